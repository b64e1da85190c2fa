/*
 * Shows a refreshable list of reservation entries for one social id and reservation type, both
 * read from the launch extras before initViews builds the list. Every load goes through
 * loadReservationList, whose result ApiClient delivers to a DepartmentQueryCallback built around
 * this activity. initViews, pull-to-refresh and a successful child result all trigger a load.
 * Tapping an entry that has a department id opens ReservationChildActivity with request code 200.
 * When that screen returns 100, the list reloads and 100 is passed back to whichever screen
 * started this one.
 */
package com.sq580.user.ui.activity.reservation.department;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.sq580.user.entity.ReservationQueryData;
import com.sq580.user.ui.activity.reservation.child.ReservationChildActivity;
import com.sq580.user.ui.base.BaseRvWithHeadActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityPresenter;
import unnamed.ApiClient;
import unnamed.ApiConfig;
import unnamed.DepartmentQueryCallback;
import unnamed.DepartmentRecordClickListener;
import unnamed.ItemClickListener;
import unnamed.ReservationDepartmentAdapter;

public class ReservationDepartmentActivity extends BaseRvWithHeadActivity implements ItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public ReservationDepartmentAdapter adapter;
    /**
     * Backing list shared with the adapter; it is null until initViews creates it empty.
     */
    List<ReservationQueryData.DataBean> beans;
    private String socialId;
    private String reservationType;

    // Accessors used by the title click listener and the query callback
    public static String getReservationType(ReservationDepartmentActivity activity) {
        return activity.reservationType;
    }

    public static ActivityPresenter getPresenter(ReservationDepartmentActivity activity) {
        return activity.mPresenter;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing key gives null, and loadReservationList puts both values into the request
        // unchanged.
        socialId = extras.getString("reservationSocialId");
        reservationType = extras.getString("reservationType");
    }

    @Override
    protected int getLayoutId() {
        return 2130968744;
    }

    @Override
    protected void initViews() {
        setDefaultTitle(getResources().getString(2131165429));
        // Sets the same title string again, this time with an image and a second text action whose
        // clicks go to a listener built around this activity.
        setDoubleImageTitle(getResources().getString(2131165429), 2130837590, "预约记录",
                new DepartmentRecordClickListener(this));

        beans = new ArrayList<>();
        adapter = new ReservationDepartmentAdapter(beans);
        superRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(this);
        // Pull-to-refresh calls onRefresh, which repeats the same query.
        superRecyclerView.setRefreshListener(this);
        loadReservationList();
    }

    private void loadReservationList() {
        Map<String, String> paramMap = new HashMap<>();
        // The token is read from shared ApiConfig at call time, so every reload sends the token
        // that is current then.
        paramMap.put("tokenid", ApiConfig.tokenId);
        paramMap.put("socialid", socialId);
        paramMap.put("ordtype", reservationType);

        // Nothing is returned here; the outcome goes to the callback, which gets this activity so
        // it can reach the static accessors above.
        ApiClient.queryReservations(paramMap, mUUID, new DepartmentQueryCallback(this));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        ReservationQueryData.DataBean b = adapter.getItem(position);
        // TextUtils.isEmpty treats null and "" alike, so an entry with no department id ignores
        // taps.
        if (!TextUtils.isEmpty(b.getOrddetpid())) {
            Bundle bundle = new Bundle();
            bundle.putString("reservationSocialId", socialId);
            bundle.putString("reservationType", reservationType);
            bundle.putString("orddeptid", b.getOrddetpid());
            // Request code 200 is the one onActivityResult checks for.
            readyGoForResult(ReservationChildActivity.class, 200, bundle);
        }
    }

    @Override
    public void onRefresh() {
        loadReservationList();
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // Only result 100 counts as a change; a cancel or any other code leaves the list as it
            // is.
            if (resultCode == 100) {
                loadReservationList();
                // Passing 100 upward lets the launching screen react; ReservationActivity, for
                // example, reloads its types when it sees 100 for request 200.
                setResult(100);
            }
        }
    }
}
