/*
 * Lists the user's vaccination bookings with pull-to-refresh and lets the user confirm arrival for
 * an eligible booking. initViews attaches a BookingAdapter over a new list and calls loadRecords,
 * which onRefresh calls again, and the results go to BookingsCallback with this activity. Tapping
 * an eligible item opens a dialog with an ArrivalConfirmListener, and the public
 * requestConfirmArrival gives callbacks a way to reach the private confirmArrival.
 */
package com.sq580.user.ui.activity.vaccine.record;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.sq580.library.util.CustomDialogFactory;
import com.sq580.user.R;
import com.sq580.user.entity.EpiRecordData;
import com.sq580.user.ui.base.BaseRvWithHeadActivity;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.ApiConfig;
import unnamed.ArrivalConfirmListener;
import unnamed.BookingAdapter;
import unnamed.BookingsCallback;
import unnamed.ConfirmArrivalCallback;
import unnamed.ItemClickListener;

/**
 * 预约记录列表
 */

public class VaccineRecordAcitvity extends BaseRvWithHeadActivity implements ItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = VaccineRecordAcitvity.class.getSimpleName();

    /**
     * Created empty in initViews and passed to the BookingAdapter.
     */
    private List<EpiRecordData.BookingsBean> bookings;
    private BookingAdapter adapter;

    //供回调访问的方法
    public static void requestConfirmArrival(VaccineRecordAcitvity activity, EpiRecordData.BookingsBean bookingItem) {
        activity.confirmArrival(bookingItem);
    }

    // 点击确认到达
    private void confirmArrival(EpiRecordData.BookingsBean bookingItem) {


        // The analytics event is recorded before the request is sent, so it counts attempts
        // whether or not they succeed.
        TCAgent.onEvent(this, "appointment", "预约记录-确认");

        Map<String, String> params = new HashMap<String, String>();
        // Only the token is sent; the booking item goes to ConfirmArrivalCallback, not into the
        // request.
        params.put("token", ApiConfig.token);
        ApiClient.confirmArrival(params, mUUID, new ConfirmArrivalCallback(this, bookingItem));
    }

    // 加载预约记录信息
    private void loadRecords() {
        Map<String, String> params = new HashMap<String, String>();
        ApiClient.getBookings(params, mUUID, new BookingsCallback(this));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // getItem may throw for a position outside the list; such a click is logged and ignored.
        EpiRecordData.BookingsBean item = null;
        try {
            item = adapter.getItem(position);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        if (item == null) return;
        // The dialog appears only for status 1 bookings that are available and not yet confirmed;
        // any other tap does nothing.
        if (item.getStatus() == 1 && item.isAvailable() && !item.isConfirmed()) {
            // 弹出确认到达对话框
            Logger.i(item.toString());
            // The dialog has a confirm and a cancel button, and its listener receives the tapped
            // item.
            CustomDialogFactory.showAllButtonNoTitle(this, "我到了现场，已获得排队安排", getResources().getString(R.string.vaccine_confirm), getResources().getString(android.R.string.cancel), new ArrivalConfirmListener(this, item)).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_record;
    }

    @Override
    protected void initViews() {
        setBackTitle("预约记录");

        bookings = new ArrayList<>();
        adapter = new BookingAdapter(bookings);
        mSuperRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(this);
        // Pull-to-refresh calls onRefresh, which reloads the whole list.
        mSuperRecyclerView.setRefreshListener(this);

        loadRecords();
    }

    @Override
    public void onRefresh() {
        loadRecords();
    }
}
