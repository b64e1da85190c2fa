/*
 * Declares the binding for the watch SOS layout, holding its action bar and an OptimumRecyclerView
 * and no data variables. Both inflate methods build R.layout.act_watch_sos through the data
 * binding runtime; the three-argument form uses the default binding component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;

public abstract class ActWatchSosBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final OptimumRecyclerView optimumRv;

    /**
     * Stores the two views as resolved by the subclass; _localFieldCount goes to the base class
     * unchanged.
     */
    public ActWatchSosBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActWatchSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActWatchSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the runtime maps act_watch_sos to a subclass of this type.
        return (ActWatchSosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_watch_sos, root, attachToRoot, component);
    }
}
