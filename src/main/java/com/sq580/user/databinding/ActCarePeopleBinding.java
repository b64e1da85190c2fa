/*
 * Exposes the header and the OptimumRecyclerView of the act_care_people layout as final fields and
 * inflates that layout. There are no binding variables, so these views are set up directly by
 * whoever holds the binding.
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

public abstract class ActCarePeopleBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final OptimumRecyclerView optimumRv;
    public ActCarePeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar
        , OptimumRecyclerView optimumRv
        ) {
        // The local field count passes through to ViewDataBinding. ActCarePeopleBindingImpl
        // supplies 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActCarePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActCarePeopleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActCarePeopleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_care_people, root, attachToRoot, bindingComponent);
    }
}
