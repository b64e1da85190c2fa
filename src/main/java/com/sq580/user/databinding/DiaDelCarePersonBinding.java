/*
 * Declares the typed handle for the delete-care-person dialog layout: two text views set by the
 * constructor and one bound click listener whose setter a subclass implements. inflate inflates
 * R.layout.dia_del_care_person through the default or a given binding component and casts the
 * result to this type.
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

import com.sq580.user.R;

public abstract class DiaDelCarePersonBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView delCarePresonTv;
    /**
     * Holds the last listener passed to setClick and stays null until it is set. The subclass
     * reads it when binding.
     */
    public View.OnClickListener mClick;

    public DiaDelCarePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, TextView delCarePresonTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.delCarePresonTv = delCarePresonTv;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @NonNull
    public static DiaDelCarePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DiaDelCarePersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DiaDelCarePersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dia_del_care_person, root, attachToRoot, component);
    }
}
