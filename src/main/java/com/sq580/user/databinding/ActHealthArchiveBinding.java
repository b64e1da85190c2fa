/*
 * Declares the view holder for the act_health_archive layout, exposing its CustomHead action bar
 * and OptimumRecyclerView. The layout binds no variables, so callers use it to inflate the layout
 * and reach those two views. ActHealthArchiveBindingImpl supplies the binding logic.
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

public abstract class ActHealthArchiveBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final OptimumRecyclerView optimumRv;

    /**
     * Both views come in already located from the implementation's bindings array, in slots 1 and
     * 2.
     */
    public ActHealthArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar
        , OptimumRecyclerView optimumRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActHealthArchiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent on to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActHealthArchiveBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // Inflates act_health_archive, and with attachToRoot true the tree is added to root.
        return (ActHealthArchiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_health_archive, root, attachToRoot, bindingComponent);
    }
}
