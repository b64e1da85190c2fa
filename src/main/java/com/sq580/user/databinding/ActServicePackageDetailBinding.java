/*
 * Declares the binding type for the act_service_package_detail layout, holding final references to
 * the bespeakTv text view, the action bar, a recycler view, a nested scroll view, an included
 * package binding, a status view and a tag group. Two variables, a click listener and a
 * ServicePackageDetail, are written by abstract setters that a subclass implements to drive
 * rebinding. Both inflate overloads inflate R.layout.act_service_package_detail through
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component when none is passed.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.lib.frame.wigets.taggroup.TagGroup;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;

public abstract class ActServicePackageDetailBinding extends ViewDataBinding {
    @NonNull
    public final UltimaTextView bespeakTv;
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Binding of an included layout, so its views are reached through this object rather than
     * directly.
     */
    @NonNull
    public final IncludeServicePackageBinding servicePackageLl;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TagGroup tagGroup;
    /**
     * Current variable values, set through the abstract setters and read when the subclass
     * rebinds.
     */
    public android.view.View.OnClickListener mClick;
    public ServicePackageDetail mPackageDetail;

    public ActServicePackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , UltimaTextView bespeakTv
            , CustomHead commonActionbar
            , RecyclerView recyclerView
            , NestedScrollView scrollView
            , IncludeServicePackageBinding servicePackageLl
            , StatusView statusView
            , TagGroup tagGroup
    ) {
        // The local field count sets how many observable slots the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bespeakTv = bespeakTv;
        this.commonActionbar = commonActionbar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.servicePackageLl = servicePackageLl;
        this.statusView = statusView;
        this.tagGroup = tagGroup;
    }

    /**
     * Implemented by the subclass, which decides when the listener reaches the views.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    /**
     * Takes the detail object whose data this layout displays; null is allowed.
     */
    public abstract void setPackageDetail(@Nullable ServicePackageDetail PackageDetail);

    @NonNull
    public static ActServicePackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActServicePackageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.act_service_package_detail and returns its binding cast to this type.
        return ViewDataBinding.<ActServicePackageDetailBinding>inflateInternal(inflater, R.layout.act_service_package_detail, root, attachToRoot, component);
    }
}
