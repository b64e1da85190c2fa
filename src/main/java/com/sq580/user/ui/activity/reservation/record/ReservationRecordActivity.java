/*
 * Shows the booking records for one reservation type and lets a record be confirmed on site. The
 * type from the launch extras picks the endpoint in both loadBookingRecords and confirmBooking.
 * initViews and pull-to-refresh load the records through a BookingRecordCallback. Tapping a
 * qualifying record opens a two-button dialog whose listener holds this activity and the record.
 * The static helpers expose the adapter, presenter, tag, a reload and the confirm request to code
 * outside this class.
 */
package com.sq580.user.ui.activity.reservation.record;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sq580.library.util.CustomDialogFactory;
import com.sq580.user.entity.ReservationRecordChildBookingBean;
import com.sq580.user.ui.base.BaseRvWithHeadActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityPresenter;
import unnamed.ApiClient;
import unnamed.BookingRecordCallback;
import unnamed.ConfirmBookingCallback;
import unnamed.ConfirmBookingClickListener;
import unnamed.ConfirmDialog;
import unnamed.ItemClickListener;
import unnamed.ReservationRecordAdapter;

public class ReservationRecordActivity extends BaseRvWithHeadActivity implements ItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = ReservationRecordActivity.class.getSimpleName();
    private ReservationRecordAdapter adapter;
    private List<ReservationRecordChildBookingBean> bookings;
    /**
     * getBundleExtras overwrites this default with the launch extra before initViews triggers the
     * first load.
     */
    private String reservationType = "";

    // Accessors used by the dialog listener and the request callbacks
    public static ReservationRecordAdapter getAdapter(ReservationRecordActivity activity) {
        return activity.adapter;
    }

    /**
     * The only route to the private confirmBooking from outside, taking the dialog to be handed to
     * the confirm callback.
     */
    public static void requestConfirmBooking(ReservationRecordActivity activity, ConfirmDialog dialog, String ordeptid) {
        activity.confirmBooking(dialog, ordeptid);
    }

    public static ActivityPresenter getPresenter(ReservationRecordActivity activity) {
        return activity.mPresenter;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Lets outside code rerun the record query for the current type.
     */
    public static void reloadBookingRecords(ReservationRecordActivity activity) {
        activity.loadBookingRecords();
    }

    public static ActivityPresenter getRecordPresenter(ReservationRecordActivity activity) {
        return activity.mPresenter;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        reservationType = extras.getString("reservationType");
    }

    @Override
    protected int getLayoutId() {
        return 2130968628;
    }

    @Override
    protected void initViews() {
        setBackTitle("预约记录");
        bookings = new ArrayList<>();
        adapter = new ReservationRecordAdapter(bookings);
        superRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(this);
        superRecyclerView.setRefreshListener(this);
        loadBookingRecords();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        final ReservationRecordChildBookingBean b = adapter.getItem(position);
        // The confirm dialog appears only when all three checks pass: status 1, available and not
        // yet confirmed. A status-1 record that is already confirmed ignores the tap.
        if (b.getStatus() == 1 && b.isAvailable() && !b.isConfirmed()) {
            // The positive button's listener is built with this activity and the tapped record;
            // the negative button uses the platform's cancel string.
            CustomDialogFactory.showAllButtonNoTitle(this, "我到了现场，已获得排队安排", getResources().getString(2131165281),
                    getResources().getString(android.R.string.cancel), new ConfirmBookingClickListener(this, b)).show();
        }
    }

    @Override
    public void onRefresh() {
        loadBookingRecords();
    }

    private void loadBookingRecords() {
        // Sent with no parameters; only the endpoint differs between types.
        HashMap<String, String> requestParam = new HashMap<>();
        String api = "";
        // "chdh" selects the child record path, "hdept" the department path and "drs" the expert
        // path. Any other type keeps api at its initial value.
        if (reservationType.equals("chdh")) {
            api = "/user/ord/chdh_bookingrecord";
        } else if (reservationType.equals("hdept")) {
            api = "/user/ord/hdept_bookingrecord";
        } else if (reservationType.equals("drs")) {
            api = "/user/ord/drs_bookingrecord";
        }
        // The callback gets this activity, so results reach the adapter and presenter through the
        // static accessors.
        ApiClient.queryBookingRecords(requestParam, api, mUUID, new BookingRecordCallback(this));
    }

    private void confirmBooking(ConfirmDialog dialog, String ordeptid) {
        Map<String, String> paramMap = new HashMap<>();
        String api = "";
        // The endpoint follows the same type mapping as loadBookingRecords.
        if (reservationType.equals("chdh")) {
            api = "/user/ord/chdh_confirmbooking";
        } else if (reservationType.equals("hdept")) {
            api = "/user/ord/hdept_confirmbooking";
            // Only the department and expert confirms send the id; a child confirm goes out with
            // an empty map.
            paramMap.put("orddeptid", ordeptid);
        } else if (reservationType.equals("drs")) {
            api = "/user/ord/drs_confirmbooking";
            paramMap.put("orddeptid", ordeptid);
        }
        // The dialog travels with this activity into the callback, together with the chosen
        // endpoint and parameters.
        ApiClient.confirmBooking(paramMap, api, mUUID, new ConfirmBookingCallback(this, dialog));
    }
}
