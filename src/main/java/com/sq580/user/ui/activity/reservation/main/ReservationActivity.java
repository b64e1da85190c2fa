/*
 * Lists the reservation types offered for a social id and opens the matching screen when one is
 * tapped. The id comes from the launch extras and is forwarded to the next screen under a
 * different key. Types are fetched by loadReservationTypes, whose result goes to a
 * ReservationTypeCallback built around this activity. They are fetched again when a launched
 * screen returns 100.
 */
package com.sq580.user.ui.activity.reservation.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sq580.user.entity.ReservationTypeData;
import com.sq580.user.ui.activity.reservation.child.ReservationChildActivity;
import com.sq580.user.ui.activity.reservation.department.ReservationDepartmentActivity;
import com.sq580.user.ui.activity.reservation.expert.ReservationExpertActivity;
import com.sq580.user.ui.base.BaseRvWithHeadActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityPresenter;
import unnamed.ApiClient;
import unnamed.ApiConfig;
import unnamed.ItemClickListener;
import unnamed.ReservationTypeAdapter;
import unnamed.ReservationTypeCallback;

public class ReservationActivity extends BaseRvWithHeadActivity implements ItemClickListener {
    public ReservationTypeAdapter adapter;
    /**
     * Backing list handed to the adapter; null before initViews.
     */
    List<ReservationTypeData.DataBean> beans;
    private String socialId;

    // Accessor used by the reservation type callback
    public static ActivityPresenter getPresenter(ReservationActivity activity) {
        return activity.mPresenter;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Read here under the vaccine key, but forwarded in onItemClick under reservationSocialId,
        // the key the type screens read.
        socialId = extras.getString("vaccineSocialId");
    }

    @Override
    protected int getLayoutId() {
        return 2130968741;
    }

    @Override
    protected void initViews() {
        setBackTitle(getResources().getString(2131165434));

        beans = new ArrayList<>();
        adapter = new ReservationTypeAdapter(beans);
        superRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(this);
        loadReservationTypes();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        ReservationTypeData.DataBean b = adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("reservationSocialId", socialId);
        bundle.putString("reservationType", b.getOrdtype());
        // The type code picks the screen: "chdh" opens the child screen, "drs" the expert list and
        // "hdept" the department list. Any other code opens nothing, and a null code would throw
        // here.
        if (b.getOrdtype().equals("chdh")) {
            // All three launches share request code 200, so onActivityResult handles them alike.
            readyGoForResult(ReservationChildActivity.class, 200, bundle);
        } else if (b.getOrdtype().equals("drs")) {
            readyGoForResult(ReservationExpertActivity.class, 200, bundle);
        } else if (b.getOrdtype().equals("hdept")) {
            readyGoForResult(ReservationDepartmentActivity.class, 200, bundle);
        }
    }

    public void loadReservationTypes() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("tokenid", ApiConfig.tokenId);
        paramMap.put("socialid", socialId);

        // The outcome goes to the callback, which holds this activity and reaches the presenter
        // through getPresenter.
        ApiClient.queryReservationTypes(paramMap, mUUID, new ReservationTypeCallback(this));
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // Any of the three screens can produce 100; the two lists relay it after their own
            // child screen reports 100.
            if (resultCode == 100) {
                loadReservationTypes();
            }
        }
    }
}
