/*
 * Generated base binding for the service detail screen that only gives typed access to two views
 * found by id. With no variables there is nothing to set, so callers use the fields directly after
 * inflating. The concrete subclass resolves both views and passes them to this constructor.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;

/**
 * Holds the action bar and recycler view of act_service_detail. It declares no variables.
 */
public abstract class ActServiceDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    /**
     * This class sets no adapter or layout manager, so whoever holds the binding must set up the
     * list.
     */
    @NonNull
    public final OptimumRecyclerView optimumRv;
    /**
     * _localFieldCount is the number of observed fields, as passed by the subclass.
     */
    public ActServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }
    @NonNull
    public static ActServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.act_service_detail and returns its binding.
        return ViewDataBinding.<ActServiceDetailBinding>inflateInternal(inflater, R.layout.act_service_detail, root, attachToRoot, component);
    }
}
