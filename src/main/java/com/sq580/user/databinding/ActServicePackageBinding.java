/*
 * Declares the binding type for the act_service_package layout, holding final references to the
 * app bar, toolbar, action bar, drop-down menu, a rounded image view and a title text view. Three
 * variables (a social name, a social image string and a getTagSuccess flag) are written by
 * abstract setters that the implementing subclass backs with dirty bits and rebinds. Both inflate
 * overloads inflate R.layout.act_service_package through ViewDataBinding.inflateInternal, using
 * the default DataBindingUtil component when none is given.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.dropdownmenu.SlideDropDownMenu;
import com.sq580.user.R;

public abstract class ActServicePackageBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appLayout;
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final SlideDropDownMenu dropDownMenu;
    @NonNull
    public final RoundedImageView socialIv;
    @NonNull
    public final TextView socialTitleTv;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Current variable values, read by the subclass when it rebinds; only getTagSuccess has a
     * getter here.
     */
    public String mSocialName;
    public String mSocialImg;
    public Boolean mGetTagSuccess;

    public ActServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appLayout
            , CustomHead commonActionbar
            , SlideDropDownMenu dropDownMenu
            , RoundedImageView socialIv
            , TextView socialTitleTv
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The subclass passes 0 here, as this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appLayout = appLayout;
        this.commonActionbar = commonActionbar;
        this.dropDownMenu = dropDownMenu;
        this.socialIv = socialIv;
        this.socialTitleTv = socialTitleTv;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the value, set a dirty bit, notify the property id and request a
     * rebind.
     */
    public abstract void setSocialName(@Nullable String SocialName);

    public abstract void setSocialImg(@Nullable String SocialImg);

    public abstract void setGetTagSuccess(@Nullable Boolean GetTagSuccess);

    @Nullable
    public Boolean getGetTagSuccess() {
        // Returns the stored flag, which may be null; the rebind treats null as false.
        return mGetTagSuccess;
    }

    @NonNull
    public static ActServicePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActServicePackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.act_service_package and returns its binding cast to this type.
        return ViewDataBinding.<ActServicePackageBinding>inflateInternal(inflater, R.layout.act_service_package, root, attachToRoot, component);
    }
}
