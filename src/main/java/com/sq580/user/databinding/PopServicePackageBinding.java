/*
 * Declares the views and the two included child bindings of the pop_service_package layout, and
 * inflates it through DataBindingUtil. The concrete subclass passes in the child bindings and
 * forwards invalidation, pending checks, lifecycle owner and binding passes to them. mClick
 * reaches buyTv and closeIv only through setClick.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

/**
 * Binding for pop_service_package: the package detail and contact includes in a scroll view, and
 * the buy and close views, which call the click variable.
 */
public abstract class PopServicePackageBinding extends ViewDataBinding {
    @NonNull
    public final TextView buyTv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ScrollView scrollView;
    /**
     * A child binding rather than a view; its views are updated when the parent runs
     * executeBindings.
     */
    @NonNull
    public final IncludeServicePackageBinding serviceDetailLl;
    @NonNull
    public final IncludeServicePackageContactBinding servicePackageContactLl;

    /**
     * Set through setClick, which marks a dirty bit; writing the field directly does not reach the
     * views.
     */
    @Bindable
    public View.OnClickListener mClick;

    /**
     * All fields are final and set once here.
     */
    public PopServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buyTv, ImageView closeIv,
            ScrollView scrollView, IncludeServicePackageBinding serviceDetailLl, IncludeServicePackageContactBinding servicePackageContactLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyTv = buyTv;
        this.closeIv = closeIv;
        this.scrollView = scrollView;
        this.serviceDetailLl = serviceDetailLl;
        this.servicePackageContactLl = servicePackageContactLl;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @NonNull
    public static PopServicePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopServicePackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning the binding made for
        // R.layout.pop_service_package.
        return (PopServicePackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_service_package, root, attachToRoot, component);
    }
}
