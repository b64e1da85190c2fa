/*
 * Binds the order-details screen. The constructor fills the activity's text, image, layout,
 * empty-state and scroll-view fields from the source hierarchy. It also attaches debounced click
 * listeners to six views, and all of them call the single onClick(View) handler. Three of those
 * views are also stored in activity fields: the pay button, the copy text and the empty-status
 * text. The other three are bound for clicks only, so the handler must tell all six apart by the
 * View it receives. unbind nulls every field on the target first, then detaches and drops the six
 * listener references held here.
 */
package com.sq580.user.ui.activity.shop.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.widgets.Sq580EmptyLayout;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Provides unbinding capabilities for {@link OrdersDetailsActivity}.
 */
public class OrdersDetailsActivity_ViewBinding implements Unbinder {

    public OrdersDetailsActivity target;

    /**
     * Holds the pay button so unbind can remove its listener after target.mBtnPay has been nulled.
     */
    public View payView;

    /**
     * Holds the copy text view for the same listener cleanup in unbind.
     */
    public View copyView;

    /**
     * Holds the empty-status text view, which is clickable as well as being an activity field.
     */
    public View emptyStatusView;

    /**
     * This view is bound only for its click. No activity field refers to it, so this reference is
     * the only way unbind can reach it.
     */
    public View firstClickView;

    /**
     * Second click-only view, kept so unbind can remove its listener.
     */
    public View secondClickView;

    /**
     * Third click-only view, kept so unbind can remove its listener.
     */
    public View thirdClickView;

    /**
     * Every lookup is a required one. If the layout lacks any of these ids, or holds a view of the
     * wrong type, construction throws and leaves the fields assigned before that point set.
     */
    public OrdersDetailsActivity_ViewBinding(final OrdersDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mOrderSocialTv = Utils.findRequiredViewAsType(source, 2131297151, "field 'mOrderSocialTv'", TextView.class);
        target.mOrderStateTv = Utils.findRequiredViewAsType(source, 2131297152, "field 'mOrderStateTv'", TextView.class);
        target.mOrderIv = Utils.findRequiredViewAsType(source, 2131297144, "field 'mOrderIv'", ImageView.class);
        target.mOrderTitleTv = Utils.findRequiredViewAsType(source, 2131297156, "field 'mOrderTitleTv'", TextView.class);
        target.mOrderPriceTv = Utils.findRequiredViewAsType(source, 2131297148, "field 'mOrderPriceTv'", TextView.class);
        target.mOrderContentTv = Utils.findRequiredViewAsType(source, 2131297139, "field 'mOrderContentTv'", TextView.class);
        target.mOrderUserTv = Utils.findRequiredViewAsType(source, 2131297158, "field 'mOrderUserTv'", TextView.class);
        target.mOrderInformationTv = Utils.findRequiredViewAsType(source, 2131297143, "field 'mOrderInformationTv'", TextView.class);
        target.mOrderNumberTv = Utils.findRequiredViewAsType(source, 2131297147, "field 'mOrderNumberTv'", TextView.class);
        target.mTransactionModeTv = Utils.findRequiredViewAsType(source, 2131297645, "field 'mTransactionModeTv'", TextView.class);
        target.mOrderTimeTv = Utils.findRequiredViewAsType(source, 2131297155, "field 'mOrderTimeTv'", TextView.class);
        target.mPayAmountTv = Utils.findRequiredViewAsType(source, 2131297181, "field 'mPayAmountTv'", TextView.class);
        // The pay button is looked up once as a View, cast to FancyButton for mBtnPay, and reused
        // as the click source. The field and payView therefore point at the same view.
        view = Utils.findRequiredView(source, 2131296445, "field 'mBtnPay' and method 'onClick'");
        target.mBtnPay = Utils.castView(view, 2131296445, "field 'mBtnPay'", FancyButton.class);
        payView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the first one has
        // been dispatched, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSocialTv = Utils.findRequiredViewAsType(source, 2131297502, "field 'mSocialTv'", TextView.class);
        target.mExpressTv = Utils.findRequiredViewAsType(source, 2131296729, "field 'mExpressTv'", TextView.class);
        // The copy text is wired the same way. The field mCopyTv and the click source share one
        // lookup, and its clicks also go to onClick.
        view = Utils.findRequiredView(source, 2131296574, "field 'mCopyTv' and method 'onClick'");
        target.mCopyTv = Utils.castView(view, 2131296574, "field 'mCopyTv'", TextView.class);
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mExplainTv = Utils.findRequiredViewAsType(source, 2131296727, "field 'mExplainTv'", TextView.class);
        target.mExpressLl = Utils.findRequiredViewAsType(source, 2131296728, "field 'mExpressLl'", LinearLayout.class);
        // Each order row from here on is bound as a pair: its describe label and its containing
        // layout.
        target.mConsumeCodeLl = Utils.findRequiredViewAsType(source, 2131296556, "field 'mConsumeCodeLl'", LinearLayout.class);
        target.mOrderInformationDescribeTv = Utils.findRequiredViewAsType(source, 2131297141, "field 'mOrderInformationDescribeTv'", TextView.class);
        target.mOrderInformationLl = Utils.findRequiredViewAsType(source, 2131297142, "field 'mOrderInformationLl'", LinearLayout.class);
        target.mOrderNumberDescribeTv = Utils.findRequiredViewAsType(source, 2131297145, "field 'mOrderNumberDescribeTv'", TextView.class);
        target.mOrderNumberLl = Utils.findRequiredViewAsType(source, 2131297146, "field 'mOrderNumberLl'", LinearLayout.class);
        target.mTransactionModeDescribeTv = Utils.findRequiredViewAsType(source, 2131297643, "field 'mTransactionModeDescribeTv'", TextView.class);
        target.mTransactionModeLl = Utils.findRequiredViewAsType(source, 2131297644, "field 'mTransactionModeLl'", LinearLayout.class);
        target.mOrderTimeDescribeTv = Utils.findRequiredViewAsType(source, 2131297153, "field 'mOrderTimeDescribeTv'", TextView.class);
        target.mOrderTimeLl = Utils.findRequiredViewAsType(source, 2131297154, "field 'mOrderTimeLl'", LinearLayout.class);
        target.mPayAmountDescribeTv = Utils.findRequiredViewAsType(source, 2131297179, "field 'mPayAmountDescribeTv'", TextView.class);
        target.mPayAmountLl = Utils.findRequiredViewAsType(source, 2131297180, "field 'mPayAmountLl'", LinearLayout.class);
        target.mOrderTypeIv = Utils.findRequiredViewAsType(source, 2131297157, "field 'mOrderTypeIv'", ImageView.class);
        target.mSkuNameTv = Utils.findRequiredViewAsType(source, 2131297477, "field 'mSkuNameTv'", TextView.class);
        target.mOrderDescribeTv = Utils.findRequiredViewAsType(source, 2131297140, "field 'mOrderDescribeTv'", TextView.class);
        target.mSkuNameLl = Utils.findRequiredViewAsType(source, 2131297476, "field 'mSkuNameLl'", LinearLayout.class);
        target.mEmptyStatusIv = Utils.findRequiredViewAsType(source, 2131296683, "field 'mEmptyStatusIv'", ImageView.class);
        // The empty-status text is both a field and a click source, so a tap on the empty state
        // reaches the same onClick handler as the order actions.
        view = Utils.findRequiredView(source, 2131296684, "field 'mEmptyStatusTv' and method 'onClick'");
        target.mEmptyStatusTv = Utils.castView(view, 2131296684, "field 'mEmptyStatusTv'", TextView.class);
        emptyStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cast must match the view under this id in the layout. Otherwise castView throws
        // during construction.
        target.mEmptyLl = Utils.findRequiredViewAsType(source, 2131296680, "field 'mEmptyLl'", Sq580EmptyLayout.class);
        target.mOrderScrollView = Utils.findRequiredViewAsType(source, 2131297150, "field 'mOrderScrollView'", NestedScrollView.class);
        // The last three views are bound for clicks only. firstClickView, secondClickView and
        // thirdClickView are the only references to them.
        view = Utils.findRequiredView(source, 2131297191, "method 'onClick'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297138, "method 'onClick'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297149, "method 'onClick'");
        thirdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the fields can still
        // be nulled. A second unbind sees null and throws.
        OrdersDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, so the activity holds no bound
        // views after unbinding.
        target.mOrderSocialTv = null;
        target.mOrderStateTv = null;
        target.mOrderIv = null;
        target.mOrderTitleTv = null;
        target.mOrderPriceTv = null;
        target.mOrderContentTv = null;
        target.mOrderUserTv = null;
        target.mOrderInformationTv = null;
        target.mOrderNumberTv = null;
        target.mTransactionModeTv = null;
        target.mOrderTimeTv = null;
        target.mPayAmountTv = null;
        target.mBtnPay = null;
        target.mSocialTv = null;
        target.mExpressTv = null;
        target.mCopyTv = null;
        target.mExplainTv = null;
        target.mExpressLl = null;
        target.mConsumeCodeLl = null;
        target.mOrderInformationDescribeTv = null;
        target.mOrderInformationLl = null;
        target.mOrderNumberDescribeTv = null;
        target.mOrderNumberLl = null;
        target.mTransactionModeDescribeTv = null;
        target.mTransactionModeLl = null;
        target.mOrderTimeDescribeTv = null;
        target.mOrderTimeLl = null;
        target.mPayAmountDescribeTv = null;
        target.mPayAmountLl = null;
        target.mOrderTypeIv = null;
        target.mSkuNameTv = null;
        target.mOrderDescribeTv = null;
        target.mSkuNameLl = null;
        target.mEmptyStatusIv = null;
        target.mEmptyStatusTv = null;
        target.mEmptyLl = null;
        target.mOrderScrollView = null;

        // Listeners are removed through this binding's own view references, because the target's
        // fields are already null at this point. Each reference is dropped right after its
        // listener.
        payView.setOnClickListener(null);
        payView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        emptyStatusView.setOnClickListener(null);
        emptyStatusView = null;
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
    }
}
