/*
 * Binds the order payment-detail screen. The constructor fills the activity's layout, text, input
 * and button fields. It attaches a text watcher to the verification-code input and debounced click
 * listeners to the get-code text and the next button. Edits to the code input reach onVerifyChange
 * after each change, while both clicks go to the shared onClick(View). unbind nulls the activity's
 * fields, then removes the watcher and both click listeners using the references this binding
 * kept.
 */
package com.sq580.user.ui.activity.shop.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Provides unbinding capabilities for {@link OrdersPayDetailActivity}.
 */
public class OrdersPayDetailActivity_ViewBinding implements Unbinder {

    public OrdersPayDetailActivity target;

    public View verifyCodeView;

    /**
     * Kept so unbind can pass the same watcher instance to removeTextChangedListener. A new
     * instance would not match, and the original would stay attached.
     */
    public TextWatcher verifyCodeWatcher;

    public View getVerifyCodeView;

    public View nextView;

    public OrdersPayDetailActivity_ViewBinding(final OrdersPayDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mSelectPayMethodLl = Utils.findRequiredViewAsType(source, 2131297405, "field 'mSelectPayMethodLl'", LinearLayout.class);
        // The code input is looked up once, cast to EditText for mVerifyCodeEt, and also kept as
        // verifyCodeView for attaching and removing the watcher.
        view = Utils.findRequiredView(source, 2131296829, "field 'mVerifyCodeEt' and method 'onVerifyChange'");
        target.mVerifyCodeEt = Utils.castView(view, 2131296829, "field 'mVerifyCodeEt'", EditText.class);
        verifyCodeView = view;
        // Only afterTextChanged forwards, handing the whole Editable to onVerifyChange; the other
        // two callbacks do nothing. The view is cast to TextView to add the watcher, which holds
        // because castView has already accepted it as an EditText.
        verifyCodeWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onVerifyChange(p0);
            }
        };
        ((TextView) view).addTextChangedListener(verifyCodeWatcher);
        // This field is bound as a plain View with no cast, so any view type under this id is
        // accepted.
        target.mDividingLineView = Utils.findRequiredView(source, 2131296648, "field 'mDividingLineView'");
        view = Utils.findRequiredView(source, 2131296767, "field 'mGetVerifyCodeTv' and method 'onClick'");
        target.mGetVerifyCodeTv = Utils.castView(view, 2131296767, "field 'mGetVerifyCodeTv'", TextView.class);
        getVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The next button shares the onClick handler with the get-code text, so that handler has
        // to tell them apart by the View it receives.
        view = Utils.findRequiredView(source, 2131297099, "field 'mNextBtn' and method 'onClick'");
        target.mNextBtn = Utils.castView(view, 2131297099, "field 'mNextBtn'", FancyButton.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIdentityTv = Utils.findRequiredViewAsType(source, 2131296836, "field 'mIdentityTv'", TextView.class);
        target.mOrderPriceTv = Utils.findRequiredViewAsType(source, 2131297148, "field 'mOrderPriceTv'", TextView.class);
        target.mVerifyIdentityLl = Utils.findRequiredViewAsType(source, 2131297767, "field 'mVerifyIdentityLl'", LinearLayout.class);
        target.mBankCardTv = Utils.findRequiredViewAsType(source, 2131296391, "field 'mBankCardTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the fields can still be
        // nulled. A second call throws.
        OrdersPayDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectPayMethodLl = null;
        target.mVerifyCodeEt = null;
        target.mDividingLineView = null;
        target.mGetVerifyCodeTv = null;
        target.mNextBtn = null;
        target.mIdentityTv = null;
        target.mOrderPriceTv = null;
        target.mVerifyIdentityLl = null;
        target.mBankCardTv = null;

        ((TextView) verifyCodeView).removeTextChangedListener(verifyCodeWatcher);
        // The watcher is removed before both references are nulled, because removal needs the
        // original view and the same watcher instance.
        verifyCodeWatcher = null;
        verifyCodeView = null;
        getVerifyCodeView.setOnClickListener(null);
        getVerifyCodeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
