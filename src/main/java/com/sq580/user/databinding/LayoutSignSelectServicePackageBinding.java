/*
 * Declares the views of the service-package selection layout, a RecyclerView and a StatusView,
 * plus a bindable click listener field. The two inflate overloads pass
 * R.layout.layout_sign_select_service_package to ViewDataBinding.inflateInternal. The shorter one
 * supplies DataBindingUtil's default component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.user.R;

public abstract class LayoutSignSelectServicePackageBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setClick; nothing in this class reads it.
     */
    @Bindable
    public View.OnClickListener mClick;
    @NonNull
    public final RecyclerView optimumRv;
    @NonNull
    public final StatusView statusView;


    /**
     * Receives views the subclass already found in the inflated layout; _localFieldCount is the
     * number of observable fields it watches.
     */
    public LayoutSignSelectServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 RecyclerView optimumRv, StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optimumRv = optimumRv;
        this.statusView = statusView;
    }


    @NonNull
    public static LayoutSignSelectServicePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        // Delegates with the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static LayoutSignSelectServicePackageBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                boolean attachToRoot, Object component) {
        return (LayoutSignSelectServicePackageBinding)ViewDataBinding.<LayoutSignSelectServicePackageBinding>inflateInternal(inflater, R.layout.layout_sign_select_service_package, root,
                attachToRoot, component);
    }


}
