/*
 * Binds the date-picking order screen. The constructor finds the calendar, the reservation labels
 * and layouts, the empty-state views, the time-slot list and its loading indicator, and stores
 * each in the activity's fields. Only the confirm view gets a listener, and its debounced clicks
 * call confirmClick. unbind nulls all eight fields and then detaches that listener through
 * confirmView, which is kept separately for this purpose.
 */
package com.sq580.user.ui.activity.shop.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallavel.lib.calendar.BookingCalendarView;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.widgets.Sq580EmptyLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Provides unbinding capabilities for {@link OrdersDatePickActivity}.
 */
public class OrdersDatePickActivity_ViewBinding implements Unbinder {

    public OrdersDatePickActivity target;

    public View confirmView;

    public OrdersDatePickActivity_ViewBinding(final OrdersDatePickActivity target, View source) {
        this.target = target;

        View view;
        target.mBookingCalendarView = Utils.findRequiredViewAsType(source, 2131296417, "field 'mBookingCalendarView'", BookingCalendarView.class);
        target.mReservationFullTv = Utils.findRequiredViewAsType(source, 2131297313, "field 'mReservationFullTv'", TextView.class);
        // The confirm view is found once as a plain View and then cast to UltimaTextView for the
        // field. The same reference is stored in confirmView so unbind can still reach it after
        // target.mConfirmUtv is nulled.
        view = Utils.findRequiredView(source, 2131296547, "field 'mConfirmUtv' and method 'confirmClick'");
        target.mConfirmUtv = Utils.castView(view, 2131296547, "field 'mConfirmUtv'", UltimaTextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on here, because confirmClick takes no argument.
                target.confirmClick();
            }
        });
        target.mReservationView = Utils.findRequiredViewAsType(source, 2131297314, "field 'mReservationView'", LinearLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, 2131296686, "field 'mEmptyView'", Sq580EmptyLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297612, "field 'mRecyclerView'", RecyclerView.class);
        target.mTimeLotLoadingView = Utils.findRequiredViewAsType(source, 2131297609, "field 'mTimeLotLoadingView'", AVLoadingIndicatorView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, 2131296680, "field 'mEmptyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so the fields below can be nulled after
        // this.target is cleared. A repeated call throws instead.
        OrdersDatePickActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBookingCalendarView = null;
        target.mReservationFullTv = null;
        target.mConfirmUtv = null;
        target.mReservationView = null;
        target.mEmptyView = null;
        target.mRecyclerView = null;
        target.mTimeLotLoadingView = null;
        target.mEmptyLl = null;

        // The listener is removed only after the target's fields are cleared. This works because
        // confirmView still holds the view.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
