/*
 * Declares the binding for the service record layout: it holds the action bar and the recycler
 * view. Its static inflate methods inflate act_service_record and return the concrete binding
 * chosen by the data binding library.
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

public abstract class ActServiceRecordBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final OptimumRecyclerView optimumRv;
    /**
     * _localFieldCount is the number of observed fields the subclass passes to ViewDataBinding.
     */
    public ActServiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }
    @NonNull
    public static ActServiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default DataBindingComponent registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActServiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActServiceRecordBinding>inflateInternal(inflater, R.layout.act_service_record, root, attachToRoot, component);
    }
}
