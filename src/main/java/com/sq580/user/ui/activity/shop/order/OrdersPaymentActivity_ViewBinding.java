/*
 * Binds the order payment screen. The constructor fills the price text, new-bank-card text,
 * recycler view and scroll view fields, and attaches debounced click listeners to the
 * new-bank-card text and one further view. Both listeners call the same onClick(View), so the
 * handler tells them apart by the clicked view. unbind nulls the four fields, then detaches both
 * listeners through the references this binding holds. A second call throws.
 */
package com.sq580.user.ui.activity.shop.order;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Provides unbinding capabilities for {@link OrdersPaymentActivity}.
 */
public class OrdersPaymentActivity_ViewBinding implements Unbinder {

    public OrdersPaymentActivity target;

    public View useNewBankCardView;

    public View wetChatView;

    public OrdersPaymentActivity_ViewBinding(final OrdersPaymentActivity target, View source) {
        this.target = target;

        View view;
        target.mPriceTv = Utils.findRequiredViewAsType(source, 2131297243, "field 'mPriceTv'", TextView.class);
        // The new-bank-card text is looked up once and serves both as mUseNewBankCardTv and as the
        // click source kept in useNewBankCardView.
        view = Utils.findRequiredView(source, 2131297755, "field 'mUseNewBankCardTv' and method 'onClick'");
        target.mUseNewBankCardTv = Utils.castView(view, 2131297755, "field 'mUseNewBankCardTv'", TextView.class);
        useNewBankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297296, "field 'mRecyclerView'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, 2131297375, "field 'mScrollView'", NestedScrollView.class);
        // Bound for clicks only. No activity field receives this view, so wetChatView is the sole
        // reference left for unbind.
        view = Utils.findRequiredView(source, 2131297828, "method 'onClick'");
        wetChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the four fields can
        // still be nulled.
        OrdersPaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPriceTv = null;
        target.mUseNewBankCardTv = null;
        target.mRecyclerView = null;
        target.mScrollView = null;

        // The listeners are removed after the fields are nulled, using this binding's own
        // references, which still hold both views.
        useNewBankCardView.setOnClickListener(null);
        useNewBankCardView = null;
        wetChatView.setOnClickListener(null);
        wetChatView = null;
    }
}
