/*
 * Binds the department booking screen's views into BookingMainActivity fields and wires three
 * clickable views to its onButterKnifeClick handler. The constructor looks up each id under source
 * and stores the view on the activity, and it also keeps the clickable views in this object's
 * fields. unbind reverses both steps. It may run only once, and afterwards the activity's view
 * fields are null.
 */
package com.sq580.user.ui.activity.reservation.department;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.widgets.Sq580EmptyLayout;

public class BookingMainActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; it is null after unbind, which is how a second unbind call is detected.
   */
  public BookingMainActivity bookingActivity;

  public View rlReadMoreView;

  public View subscribeView;

  public View clickTargetView;

  public BookingMainActivity_ViewBinding(final BookingMainActivity bookingActivity, View source) {
    this.bookingActivity = bookingActivity;
    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // from source, so a layout missing any of these views fails here instead of leaving a null
    // field.
    bookingActivity.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    bookingActivity.tvDeptDesc = Utils.findRequiredViewAsType(source, R.id.tv_dept_desc, "field 'tvDeptDesc'", TextView.class);
    bookingActivity.tvDeptRemark = Utils.findRequiredViewAsType(source, R.id.tv_dept_remark, "field 'tvDeptRemark'", TextView.class);
    bookingActivity.tvDeptDate = Utils.findRequiredViewAsType(source, R.id.tv_dept_date, "field 'tvDeptDate'", TextView.class);
    bookingActivity.edDeptUser = Utils.findRequiredViewAsType(source, R.id.ld_booking_account, "field 'edDeptUser'", EditText.class);
    bookingActivity.tvDeptUser = Utils.findRequiredViewAsType(source, R.id.tv_dept_user, "field 'tvDeptUser'", TextView.class);
    bookingActivity.imgRearStatus = Utils.findRequiredViewAsType(source, R.id.img_rear_status, "field 'imgRearStatus'", ImageView.class);
    View view;
    // The lookup is split into findRequiredView and castView so the same View both fills the field
    // and receives the listener; castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rlReadMore, "field 'rlReadMore' and method 'onButterKnifeClick'");
    bookingActivity.rlReadMore = Utils.castView(view, R.id.rlReadMore, "field 'rlReadMore'", RelativeLayout.class);
    rlReadMoreView = view;
    // All three listeners pass the clicked view along, so onButterKnifeClick must tell rlReadMore,
    // subscribe and rl_book_opts_date apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        bookingActivity.onButterKnifeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribe, "field 'mSubscribeUtv' and method 'onButterKnifeClick'");
    bookingActivity.mSubscribeUtv = Utils.castView(view, R.id.subscribe, "field 'mSubscribeUtv'", UltimaTextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        bookingActivity.onButterKnifeClick(v);
      }
    });
    bookingActivity.mReservationView = Utils.findRequiredViewAsType(source, R.id.rl_reservation_view, "field 'mReservationView'", RelativeLayout.class);
    bookingActivity.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", Sq580EmptyLayout.class);
    // No activity field is set for this view; only the listener is attached, and clickTargetView
    // keeps the reference so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.rl_book_opts_date, "method 'onButterKnifeClick'");
    clickTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        bookingActivity.onButterKnifeClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookingMainActivity bookingActivity = this.bookingActivity;
    if (bookingActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.bookingActivity = null;
    bookingActivity.tvDeptName = null;
    bookingActivity.tvDeptDesc = null;
    bookingActivity.tvDeptRemark = null;
    bookingActivity.tvDeptDate = null;
    bookingActivity.edDeptUser = null;
    bookingActivity.tvDeptUser = null;
    bookingActivity.imgRearStatus = null;
    bookingActivity.rlReadMore = null;
    bookingActivity.mSubscribeUtv = null;
    bookingActivity.mReservationView = null;
    bookingActivity.mEmptyView = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so these
    // views stop referencing it.
    rlReadMoreView.setOnClickListener(null);
    rlReadMoreView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
