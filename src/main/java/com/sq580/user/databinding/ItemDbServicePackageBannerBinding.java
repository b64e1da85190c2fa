/*
 * Declares the binding for the item_db_service_package_banner layout. It exposes the rounded image
 * and the title by id and holds a ServicePackage item, a position and a click listener for the
 * generated subclass. Both inflate overloads go through inflateInternal; the three-argument one
 * supplies DataBindingUtil's default component.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDbServicePackageBannerBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView socialIv;

    @NonNull
    public final android.widget.TextView socialTitleTv;

    /**
     * Written by the subclass; in the implementation shown, only setItem triggers a rebind.
     */
    public com.sq580.user.entity.sq580.servicepackage.ServicePackage mItem;
    public java.lang.Integer mPosition;
    public com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener mItemClick;

    public ItemDbServicePackageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView socialIv
        , android.widget.TextView socialTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.socialIv = socialIv;
        this.socialTitleTv = socialTitleTv;
    }
    @NonNull
    public static ItemDbServicePackageBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbServicePackageBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout resource passed here ties this binding class to its XML.
        return ViewDataBinding.<ItemDbServicePackageBannerBinding>inflateInternal(inflater, com.sq580.user.R.layout.item_db_service_package_banner, root, attachToRoot, bindingComponent);
    }
}
