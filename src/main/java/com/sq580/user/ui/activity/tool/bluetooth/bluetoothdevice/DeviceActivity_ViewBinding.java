/*
 * Butter Knife binding for DeviceActivity: looks up the list and the buy link in the inflated
 * view, wires the link's clicks to shopBuyClick, and clears everything again in unbind.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothdevice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class DeviceActivity_ViewBinding<T extends DeviceActivity> implements Unbinder {
    protected T target;

    private View shopBuyView;

    public DeviceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecycler'", RecyclerView.class);
        View view;
        // findRequiredView throws if the view is missing, so the layout must contain shop_buy_tv.
        view = Utils.findRequiredView(source, R.id.shop_buy_tv, "field 'mShopBuyTv' and method 'shopBuyClick'");
        target.mShopBuyTv = Utils.castView(view, R.id.shop_buy_tv, "field 'mShopBuyTv'", TextView.class);
        shopBuyView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap opens the store only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shopBuyClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecycler = null;
        target.mShopBuyTv = null;
        shopBuyView.setOnClickListener(null);
        shopBuyView = null;
        this.target = null;
    }
}
