/*
 * Binds a payment screen. The constructor stores the price text view in mPriceTv and routes
 * debounced clicks on one further view to wetChatClick, which takes no arguments. unbind clears
 * mPriceTv and detaches that listener, and it throws if the binding was already cleared.
 */
package com.sq580.user.ui.activity.shop.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Provides unbinding capabilities for {@link OrdersPaymentActivityV42}.
 */
public class OrdersPaymentActivityV42_ViewBinding implements Unbinder {

    public OrdersPaymentActivityV42 target;

    public View wetChatView;

    public OrdersPaymentActivityV42_ViewBinding(final OrdersPaymentActivityV42 target, View source) {
        this.target = target;

        View view;
        target.mPriceTv = Utils.findRequiredViewAsType(source, 2131297243, "field 'mPriceTv'", TextView.class);
        // This view is bound for its click only, so wetChatView is the only reference unbind can
        // use to remove the listener.
        view = Utils.findRequiredView(source, 2131297828, "method 'wetChatClick'");
        wetChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wetChatClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so mPriceTv can be nulled after this.target is
        // cleared.
        OrdersPaymentActivityV42 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPriceTv = null;

        wetChatView.setOnClickListener(null);
        wetChatView = null;
    }
}
