/*
 * Holds the two id-bearing views of the family member list layout, a header and a recycler view,
 * and inflates that layout; it declares no variables of its own.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public abstract class ActFamilyMemberListBinding extends ViewDataBinding {
    @NonNull
    public final com.sq580.lib.frame.wigets.customhead.CustomHead customHead;
    @NonNull
    public final com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView optimumRv;

    /**
     * Stores views already located by the caller; _localFieldCount is passed straight on to
     * ViewDataBinding.
     */
    public ActFamilyMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sq580.lib.frame.wigets.customhead.CustomHead customHead
        , com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView optimumRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customHead = customHead;
        this.optimumRv = optimumRv;
    }
    @NonNull
    public static ActFamilyMemberListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActFamilyMemberListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates act_family_member_list and returns the binding mapped to it,
        // which the cast expects to be this type.
        return (ActFamilyMemberListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_family_member_list, root, attachToRoot, bindingComponent);
    }
}
