/*
 * Declares typed handles to the loading layout and the tip text of the act_bt_search layout, plus
 * a DeviceSearchBtActivity slot whose setter a subclass supplies. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.ui.activity.toolkit.device.DeviceSearchBtActivity;

public abstract class ActBtSearchBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout searchLoadingLl;
    @NonNull
    public final TextView tipTv;
    /**
     * ActBtSearchBindingImpl's click callback reads this activity at the moment of the click, and
     * setAct stores it.
     */
    public DeviceSearchBtActivity mAct;
    public ActBtSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout searchLoadingLl
        , TextView tipTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLoadingLl = searchLoadingLl;
        this.tipTv = tipTv;
    }
    public abstract void setAct(@Nullable DeviceSearchBtActivity Act);

    @NonNull
    public static ActBtSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The four-argument overload lets a caller pass
        // its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActBtSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActBtSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_bt_search, root, attachToRoot, bindingComponent);
    }
}
