/*
 * Binds the payment result screen's views into PaymentSuccessActivity's fields and routes three
 * clickable views to its single onClick handler, using ButterKnife helpers. All lookups happen in
 * the constructor against the given root. unbind clears the activity's fields and detaches
 * listeners through the three saved view references, and throws if called a second time.
 */
package com.sq580.user.ui.activity.shop.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;
import com.sq580.user.widgets.Sq580EmptyLayout;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
  public PaymentSuccessActivity target;

  public View viewEmptyStatus;

  public View viewSecond;

  public View viewThree;

  public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mConsumeCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_consume_code, "field 'mConsumeCodeTv'", TextView.class);
    target.mOrderInformationTv = Utils.findRequiredViewAsType(source, R.id.tv_order_information, "field 'mOrderInformationTv'", TextView.class);
    target.mOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mOrderNumberTv'", TextView.class);
    target.mTransactionModeTv = Utils.findRequiredViewAsType(source, R.id.tv_transaction_mode, "field 'mTransactionModeTv'", TextView.class);
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mOrderTimeTv'", TextView.class);
    target.mPayTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mPayTimeTv'", TextView.class);
    target.mEmptyStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_empty_status, "field 'mEmptyStatusIv'", ImageView.class);
    // The empty-state text is both a field and a click target, so it is fetched once and cast, and
    // that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_empty_status, "field 'mEmptyStatusTv' and method 'onClick'");
    target.mEmptyStatusTv = Utils.castView(view, R.id.tv_empty_status, "field 'mEmptyStatusTv'", TextView.class);
    viewEmptyStatus = view;
    // All three listeners pass the tapped view to the same onClick, so that method has to branch
    // on the view it receives to know which one was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Sq580EmptyLayout is a project widget; the lookup throws if the view at ll_empty is of
    // another class.
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", Sq580EmptyLayout.class);
    target.mPaySuccessLl = Utils.findRequiredViewAsType(source, R.id.ll_pay_success, "field 'mPaySuccessLl'", LinearLayout.class);
    target.mPayStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'mPayStatusTv'", TextView.class);
    // The two buttons have no activity fields; viewSecond and viewThree are kept only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_second, "method 'onClick'");
    viewSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_three, "method 'onClick'");
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentSuccessActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConsumeCodeTv = null;
    target.mOrderInformationTv = null;
    target.mOrderNumberTv = null;
    target.mTransactionModeTv = null;
    target.mOrderTimeTv = null;
    target.mPayTimeTv = null;
    target.mEmptyStatusIv = null;
    target.mEmptyStatusTv = null;
    target.mEmptyLl = null;
    target.mPaySuccessLl = null;
    target.mPayStatusTv = null;

    // Detaching listeners breaks the link from each view back to the activity held by the
    // anonymous callbacks.
    viewEmptyStatus.setOnClickListener(null);
    viewEmptyStatus = null;
    viewSecond.setOnClickListener(null);
    viewSecond = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
  }
}
