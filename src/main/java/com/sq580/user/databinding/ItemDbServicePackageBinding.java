/*
 * Declares the binding for the item_db_service_package layout. It exposes four views with ids (the
 * count text, the name text, the RelativeLayout container and the price text) as final fields,
 * plus item, position and itemClick fields for a generated subclass to fill. Both inflate
 * overloads load the layout through inflateInternal; the shorter one uses DataBindingUtil's
 * default component.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDbServicePackageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView serviceItemCount;

    @NonNull
    public final android.widget.TextView servicePackageName;

    @NonNull
    public final android.widget.RelativeLayout servicePackageRl;

    @NonNull
    public final android.widget.TextView servicePrice;

    /**
     * These hold the bound variables; this base stores them and never reads them.
     */
    public com.sq580.user.entity.sq580.servicepackage.ServicePackage mItem;
    public java.lang.Integer mPosition;
    public com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener mItemClick;

    public ItemDbServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView serviceItemCount
        , android.widget.TextView servicePackageName
        , android.widget.RelativeLayout servicePackageRl
        , android.widget.TextView servicePrice
    ) {
        // The local field count goes straight to ViewDataBinding, which uses it to track observed
        // variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceItemCount = serviceItemCount;
        this.servicePackageName = servicePackageName;
        this.servicePackageRl = servicePackageRl;
        this.servicePrice = servicePrice;
    }
    @NonNull
    public static ItemDbServicePackageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so the two overloads behave the same when
        // no component is needed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbServicePackageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout resource id ties this binding to its XML layout.
        return ViewDataBinding.<ItemDbServicePackageBinding>inflateInternal(inflater, com.sq580.user.R.layout.item_db_service_package, root, attachToRoot, bindingComponent);
    }
}
