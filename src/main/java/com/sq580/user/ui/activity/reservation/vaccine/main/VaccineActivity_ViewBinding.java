/*
 * Binds the vaccine booking screen's views into VaccineActivity: a booking calendar, time-slot
 * recycler, loading indicator, scroll container, status and remark text, empty-state views, and
 * the subscribe button whose clicks call confirmClick. The constructor looks up each id under
 * source and fails on the first one that is missing or of the wrong type. unbind may run only
 * once; it nulls every field and detaches the listener.
 */
package com.sq580.user.ui.activity.reservation.vaccine.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallavel.lib.calendar.BookingCalendarView;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.widgets.Sq580EmptyLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class VaccineActivity_ViewBinding implements Unbinder {
  public VaccineActivity vaccineActivity;

  /**
   * Holds the subscribe view so unbind can remove its listener after the activity's mSubscribeUtv
   * has been nulled.
   */
  public View subscribeView;

  public VaccineActivity_ViewBinding(final VaccineActivity vaccineActivity, View source) {
    this.vaccineActivity = vaccineActivity;
    vaccineActivity.mBookingCalendarView = Utils.findRequiredViewAsType(source, R.id.booking_calendar_view, "field 'mBookingCalendarView'", BookingCalendarView.class);
    vaccineActivity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    vaccineActivity.mReservationLl = Utils.findRequiredViewAsType(source, R.id.ll_reservation, "field 'mReservationLl'", LinearLayout.class);
    vaccineActivity.mReservationFullTv = Utils.findRequiredViewAsType(source, R.id.tv_reservation_full, "field 'mReservationFullTv'", TextView.class);
    vaccineActivity.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    // mEmptyView is a full Sq580EmptyLayout, while mEmptyLl, mEmptyStatusIv and mEmptyStatusTv
    // below bind a separate empty-status block from ll_empty_status, iv_empty_status and
    // tv_empty_status.
    vaccineActivity.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", Sq580EmptyLayout.class);
    vaccineActivity.mScheduleStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_schedule_status, "field 'mScheduleStatusTv'", TextView.class);
    View view;
    // One lookup feeds both the cast field and the listener, so the button the activity updates is
    // the same one that calls confirmClick.
    view = Utils.findRequiredView(source, R.id.subscribe_utv, "field 'mSubscribeUtv' and method 'confirmClick'");
    vaccineActivity.mSubscribeUtv = Utils.castView(view, R.id.subscribe_utv, "field 'mSubscribeUtv'", UltimaTextView.class);
    subscribeView = view;
    // The debouncing wrapper ignores a second tap that arrives before it re-enables itself on the
    // main thread, so a burst of taps reaches confirmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        vaccineActivity.confirmClick();
      }
    });
    vaccineActivity.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mRemarkTv'", TextView.class);
    vaccineActivity.mTimeLotLoadingView = Utils.findRequiredViewAsType(source, R.id.timeLot_loading_view, "field 'mTimeLotLoadingView'", AVLoadingIndicatorView.class);
    vaccineActivity.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty_status, "field 'mEmptyLl'", LinearLayout.class);
    vaccineActivity.mEmptyStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_empty_status, "field 'mEmptyStatusIv'", ImageView.class);
    vaccineActivity.mEmptyStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_status, "field 'mEmptyStatusTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VaccineActivity vaccineActivity = this.vaccineActivity;
    if (vaccineActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a second call throws at the check above.
    this.vaccineActivity = null;
    vaccineActivity.mBookingCalendarView = null;
    vaccineActivity.mRecyclerView = null;
    vaccineActivity.mReservationLl = null;
    vaccineActivity.mReservationFullTv = null;
    vaccineActivity.mNestedScrollView = null;
    vaccineActivity.mEmptyView = null;
    vaccineActivity.mScheduleStatusTv = null;
    vaccineActivity.mSubscribeUtv = null;
    vaccineActivity.mRemarkTv = null;
    vaccineActivity.mTimeLotLoadingView = null;
    vaccineActivity.mEmptyLl = null;
    vaccineActivity.mEmptyStatusIv = null;
    vaccineActivity.mEmptyStatusTv = null;

    // Removing the listener drops the anonymous class that captures vaccineActivity, so the view
    // no longer holds the activity.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
