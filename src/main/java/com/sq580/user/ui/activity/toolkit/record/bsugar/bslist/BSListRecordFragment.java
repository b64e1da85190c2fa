/*
 * Shows a family member's blood-sugar records for a 7, 30 or 90 day window and reloads them
 * whenever the window or the data changes. initViews builds the three window tabs, attaches the
 * adapter and makes the first load. Tab changes, ToolRecordTypeEvent from another screen, a
 * "Record" refresh event and taps on the empty view all call getPressureRewordData. That method
 * turns selectDayType into a date range, requests the records, and fills both the adapter and its
 * per-day header map. When the user picks a tab, the fragment posts its own window choice with
 * source 1 and reacts only to incoming choices with source 2.
 */
package com.sq580.user.ui.activity.toolkit.record.bsugar.bslist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.sq580.bloodrecord.BloodRecordData;
import com.sq580.user.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.user.eventbus.BloodResultTypeEvent;
import com.sq580.user.eventbus.ToolRecordTypeEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.WebUrl;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseRvHelperFragment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BSListRecordFragment extends BaseRvHelperFragment implements ItemClickListener, View.OnClickListener {

    public TabLayout mTabLayout;
    public BsListAdapter mAdapter;
    /**
     * Window length in days; it starts at 7 to match the first tab and also picks the request's
     * start date.
     */
    public int selectDayType = 7;
    public String mUid;
    /**
     * Set only when a tab changes the window, and cleared once the event is posted and the reload
     * is made.
     */
    public boolean isSend = false;
    /**
     * The tabs are kept so selectType can select one by its window length.
     */
    public TabLayout.Tab tab2;
    public TabLayout.Tab tab3;
    public TabLayout.Tab tab4;

    public static BSListRecordFragment newInstance(String uid) {
        Bundle args = new Bundle();
        args.putString("familyMemberUid", uid);
        BSListRecordFragment fragment = new BSListRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void initViews(View view) {
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Falls back to an empty member uid when no arguments were supplied.
        mUid = getArguments() != null ? getArguments().getString("familyMemberUid", "") : "";

        tab2 = mTabLayout.newTab().setText("7天");
        tab3 = mTabLayout.newTab().setText("30天");
        tab4 = mTabLayout.newTab().setText("90天");
        mTabLayout.addTab(tab2);
        mTabLayout.addTab(tab3);
        mTabLayout.addTab(tab4);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The window is chosen by matching the tab label, so these strings must stay the
                // same as the labels set above.
                switch (String.valueOf(tab.getText())) {
                    case "7天":
                        if (selectDayType != 7) {
                            selectDayType = 7;
                            isSend = true;
                        }
                        break;
                    case "30天":
                        if (selectDayType != 30) {
                            selectDayType = 30;
                            isSend = true;
                        }
                        break;
                    case "90天":
                        if (selectDayType != 90) {
                            selectDayType = 90;
                            isSend = true;
                        }
                        break;
                    default:
                        break;
                }
                // Selecting the tab that already holds the current window sends nothing, so no
                // duplicate request or event is made.
                if (isSend) {
                    postEvent(new ToolRecordTypeEvent(1, selectDayType));
                    getPressureRewordData();
                    isSend = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        mAdapter = new BsListAdapter(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        mOptimumRecyclerView.setEmptyOnClick(this);

        // selectDayType is already 7 here, so this selection sends no event or request; the call
        // below does the first load.
        mTabLayout.getTabAt(0).select();

        getPressureRewordData();
    }

    /**
     * Builds the request for the current window and refills the list. On success, records are
     * grouped by day for headers; an empty result or an error clears the list and shows an empty
     * state.
     */
    private void getPressureRewordData() {
        String endTime, startTime;
        long startSeconds;
        long endSeconds = System.currentTimeMillis() / 1000;

        // The range includes today, so it goes back one day less than the selected count
        switch (selectDayType) {
            case 7:
                startSeconds = endSeconds - (86400L * 6);
                break;
            case 30:
                startSeconds = endSeconds - 86400L * 29;
                break;
            case 90:
                startSeconds = endSeconds - 86400L * 89;
                break;
            // Type 1 (start equals end) covers only today, and an unknown type counts from time
            // zero.
            case 1:
                startSeconds = endSeconds;
                break;
            default:
                startSeconds = 0;
                break;
        }
        startTime = TimeUtil.longToString(startSeconds * 1000, "yyyy-MM-dd");
        endTime = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        Logger.i(startTime + "-" + endTime);
        Map<String, String> map = new HashMap<>();
        map.put("id", HttpUrl.USER_ID);
        map.put("token", HttpUrl.TOKEN);
        map.put("starttime", startTime);
        map.put("endtime", endTime);
        map.put("type", "血糖");
        map.put("ispage", "0");
        map.put("familyMember", mUid);
        Sq580Controller.INSTANCE.bloodPressureRewordData(map, mUUID,
                new GenericsCallback<BloodRecordData>(BSListRecordFragment.this) {
                    @Override
                    public void onCallResponse(BloodRecordData response) {
                        // The header map is cleared first so days from an earlier window don't
                        // leave stale headers behind.
                        mAdapter.getShowMap().clear();
                        if (ValidateUtil.isValidate(response.getRecords())) {
                            HashMap map = mAdapter.getShowMap();
                            for (int i = 0; i < response.getRecords().size(); i++) {
                                RecordsBean recordsBean = response.getRecords().get(i);
                                String time = TimeUtil.longToString(TimeUtil.utcStrToLong(recordsBean.getTime()), "yyyy-MM-dd");
                                // Only the first record seen for each day is stored, so only that
                                // record's row gets the date header; for two records on the same
                                // day, the first in response order wins.
                                if (!map.containsKey(time)) {
                                    map.put(time, recordsBean.getTime());
                                }
                            }
                            mAdapter.update(response.getRecords());
                        } else {
                            // This empty-state type differs from the one used in the error branch
                            // below.
                            mOptimumRecyclerView.setEmptyType(2147483635L);
                            mAdapter.clear();
                        }
                    }

                    @Override
                    public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                        Logger.i(errorMsg);
                        showToast(errorMsg);
                        mOptimumRecyclerView.setEmptyType(2147483647L);
                        mAdapter.clear();
                        // The header map is cleared together with the list so both stay in step.
                        mAdapter.getShowMap().clear();
                    }

                    @Override
                    public BloodRecordData parseNetworkResponse(BaseResponse response) throws Exception {
                        return Sq580Controller.INSTANCE.parsePressureRewordData(response, mErrMes);
                    }
                });
    }

    @Override
    public void onItemClick(View v, int position) {
        RecordsBean recordsBean = mAdapter.getItem(position);
        Bundle bundle = WebViewActivity.newInstance(true, this, "https://hybrid.app.example/user/MSUI/pages/bloodsugar/record-result.html"
                + WebUrl.getWebHostFirstParams() + "&pageType=2"
                + "&brid=" + recordsBean.get_id(), 3);
        bundle.putSerializable("recordData", recordsBean);
        bundle.putBoolean("showLoading", false);
        readyGo(WebViewActivity.class, bundle);
    }


    /**
     * Applies a window chosen on another screen (source 2). selectDayType is set before the tab is
     * selected, so the tab listener sees no change: it posts no event back and sends no second
     * request, and the explicit load below does the work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(ToolRecordTypeEvent event) {
        if (event.getFrom() == 2) {
            selectDayType = event.getType();
            switch (selectDayType) {
                case 7:
                    tab2.select();
                    break;
                case 30:
                    tab3.select();
                    break;
                case 90:
                    tab4.select();
                    break;
            }
            getPressureRewordData();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(BloodResultTypeEvent event) {
        if (event.getType().equals("Record")) {
            getPressureRewordData();
        }
    }

    @Override
    public void onClick(View v) {
        mOptimumRecyclerView.showLoadingView();
        getPressureRewordData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bs_list;
    }
}
