/*
 * Lists the reservation entries of one type for a social id, both taken from the launch extras,
 * and refreshes them on demand. loadReservationList sends the query through ApiClient, and an
 * ExpertQueryCallback holding this activity receives the result. Tapping an entry with a non-empty
 * department id opens the child reservation screen with request code 200. A result of 100 from
 * that screen reloads the list and returns 100 to this screen's own caller.
 */
package com.sq580.user.ui.activity.reservation.expert;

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
import unnamed.ExpertQueryCallback;
import unnamed.ExpertRecordClickListener;
import unnamed.ItemClickListener;
import unnamed.ReservationExpertAdapter;

public class ReservationExpertActivity extends BaseRvWithHeadActivity implements ItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public ReservationExpertAdapter adapter;
    /**
     * Shared with the adapter from initViews on; it stays null before that.
     */
    List<ReservationQueryData.DataBean> beans;
    private String socialId;
    private String reservationType;

    // Accessors used by the title click listener and the query callback
    public static String getReservationType(ReservationExpertActivity activity) {
        return activity.reservationType;
    }

    public static ActivityPresenter getPresenter(ReservationExpertActivity activity) {
        return activity.mPresenter;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        socialId = extras.getString("reservationSocialId");
        // Both extras feed every later query and the bundle for the child screen; an absent key
        // leaves the field null.
        reservationType = extras.getString("reservationType");
    }

    @Override
    protected int getLayoutId() {
        return 2130968744;
    }

    @Override
    protected void initViews() {
        // The title gets an image and a text action whose clicks go to a listener that holds this
        // activity.
        setDoubleImageTitle(getResources().getString(2131165430), 2130837590, "预约记录",
                new ExpertRecordClickListener(this));
        beans = new ArrayList<>();
        adapter = new ReservationExpertAdapter(beans);
        superRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(this);
        // A pull gesture calls onRefresh, which repeats the query with the same social id and
        // type.
        superRecyclerView.setRefreshListener(this);
        loadReservationList();
    }

    private void loadReservationList() {
        Map<String, String> paramMap = new HashMap<>();
        // Token comes from shared ApiConfig, read fresh on each load.
        paramMap.put("tokenid", ApiConfig.tokenId);
        paramMap.put("socialid", socialId);
        paramMap.put("ordtype", reservationType);
        // The callback receives this activity, and the static accessors above give it the type and
        // presenter.
        ApiClient.queryReservations(paramMap, mUUID, new ExpertQueryCallback(this));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        ReservationQueryData.DataBean b = adapter.getItem(position);
        // Taps on entries whose id is null or empty do nothing.
        if (!TextUtils.isEmpty(b.getOrddetpid())) {
            Bundle bundle = new Bundle();
            bundle.putString("reservationSocialId", socialId);
            bundle.putString("reservationType", reservationType);
            bundle.putString("orddeptid", b.getOrddetpid());
            // The same social id and type travel on, plus the tapped entry's id under orddeptid.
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
            // Any result other than 100, such as a back press, skips the reload.
            if (resultCode == 100) {
                loadReservationList();
                // Relays 100 so a caller that waits for it, like ReservationActivity, refreshes as
                // well.
                setResult(100);
            }
        }
    }
}
