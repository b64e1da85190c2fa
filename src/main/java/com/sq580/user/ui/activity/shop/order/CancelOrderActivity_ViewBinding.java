/*
 * Binds the cancel-order screen. The constructor stores a confirm button and an introduction text
 * view in the activity's fields and sends debounced confirm clicks to onConfirmClick. unbind nulls
 * those fields and detaches the listener, and a second call throws.
 */
package com.sq580.user.ui.activity.shop.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Provides unbinding capabilities for {@link CancelOrderActivity}.
 */
public class CancelOrderActivity_ViewBinding implements Unbinder {

    public CancelOrderActivity target;

    public View confirmView;

    public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the mBtnConfirm field and the click source. A missing view, or
        // one that is not a FancyButton, throws with the quoted description.
        view = Utils.findRequiredView(source, 2131296444, "field 'mBtnConfirm' and method 'onConfirmClick'");
        target.mBtnConfirm = Utils.castView(view, 2131296444, "field 'mBtnConfirm'", FancyButton.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClick(p0);
            }
        });
        target.mIntroductionTv = Utils.findRequiredViewAsType(source, 2131296898, "field 'mIntroductionTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so its view fields can
        // still be nulled below.
        CancelOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnConfirm = null;
        target.mIntroductionTv = null;

        // The listener is removed through confirmView because target.mBtnConfirm was already
        // nulled above.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
