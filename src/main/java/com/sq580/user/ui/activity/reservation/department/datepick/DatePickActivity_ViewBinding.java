/*
 * Binds the date-picking screen's calendar, time-slot list, loading indicator, empty-state and
 * confirm views into DatePickActivity fields, and routes clicks on the confirm view to
 * confirmClick. The constructor fills the fields and attaches the listener. unbind clears both and
 * may run only once.
 */
package com.sq580.user.ui.activity.reservation.department.datepick;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallavel.lib.calendar.BookingCalendarView;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DatePickActivity_ViewBinding implements Unbinder {
  public DatePickActivity datePickActivity;

  /**
   * Kept separately from mConfirmUtv so unbind can still remove the listener after it has nulled
   * the activity's field.
   */
  public View confirmView;

  public DatePickActivity_ViewBinding(final DatePickActivity datePickActivity, View source) {
    this.datePickActivity = datePickActivity;
    datePickActivity.mBookingCalendarView = Utils.findRequiredViewAsType(source, R.id.booking_calendar_view, "field 'mBookingCalendarView'", BookingCalendarView.class);
    datePickActivity.mReservationFullTv = Utils.findRequiredViewAsType(source, R.id.tv_reservation_full, "field 'mReservationFullTv'", TextView.class);
    View view;
    // The confirm view is looked up once and used both as the field value, after a checked cast to
    // UltimaTextView, and as the listener target.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirmUtv' and method 'confirmClick'");
    datePickActivity.mConfirmUtv = Utils.castView(view, R.id.confirm, "field 'mConfirmUtv'", UltimaTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // confirmClick takes no argument because only this one view routes to it, so no id check
        // is needed.
        datePickActivity.confirmClick();
      }
    });
    datePickActivity.mReservationLl = Utils.findRequiredViewAsType(source, R.id.ll_reservation, "field 'mReservationLl'", LinearLayout.class);
    // mEmptyView is typed RelativeLayout here, so the layout's empty_view must be a RelativeLayout
    // or the lookup throws.
    datePickActivity.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    datePickActivity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    datePickActivity.mTimeLotLoadingView = Utils.findRequiredViewAsType(source, R.id.timeLot_loading_view, "field 'mTimeLotLoadingView'", AVLoadingIndicatorView.class);
    datePickActivity.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DatePickActivity datePickActivity = this.datePickActivity;
    if (datePickActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first makes a repeated unbind hit the check above and throw.
    this.datePickActivity = null;
    datePickActivity.mBookingCalendarView = null;
    datePickActivity.mReservationFullTv = null;
    datePickActivity.mConfirmUtv = null;
    datePickActivity.mReservationLl = null;
    datePickActivity.mEmptyView = null;
    datePickActivity.mRecyclerView = null;
    datePickActivity.mTimeLotLoadingView = null;
    datePickActivity.mEmptyLl = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
