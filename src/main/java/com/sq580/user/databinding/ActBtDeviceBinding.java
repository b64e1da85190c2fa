/*
 * Declares the binding type for the act_bt_device layout: the header, a RecyclerView and the
 * shopBuyTv text view, plus the DeviceTypeActivity given through the abstract setAct. The inflate
 * methods build the concrete binding through ViewDataBinding.inflateInternal, and the shorter form
 * supplies DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.ui.activity.toolkit.device.DeviceTypeActivity;

public abstract class ActBtDeviceBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead customHead;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView shopBuyTv;
    /**
     * Holds the activity last passed to setAct; how it is used is left to the implementation of
     * setAct.
     */
    public DeviceTypeActivity mAct;

    public ActBtDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead customHead, RecyclerView recyclerView, TextView shopBuyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customHead = customHead;
        this.recyclerView = recyclerView;
        this.shopBuyTv = shopBuyTv;
    }

    public abstract void setAct(@Nullable DeviceTypeActivity act);

    @NonNull
    public static ActBtDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActBtDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.act_bt_device with root and attachToRoot as in
        // LayoutInflater.inflate and returns that layout's binding, typed as this class.
        return ViewDataBinding.<ActBtDeviceBinding>inflateInternal(inflater, R.layout.act_bt_device, root, attachToRoot, component);
    }
}
