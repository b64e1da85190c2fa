/*
 * Shows a family member's blood-pressure records for a chosen span of 1, 7, 30 or 90 days and
 * opens a record's detail page on tap. A tab change or a matching event sets selectDayType, and
 * getPressureRewordData turns it into a date range and requests the records. The response fills
 * the adapter's show map before the list, so each day's first record gets a date header. Tab
 * changes are broadcast as ToolRecordTypeEvent with from 1; only events with from 2 are applied
 * here, so this fragment does not react to its own broadcasts.
 */
package com.sq580.user.ui.activity.toolkit.record.bpressure.bplist;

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

public class BPListRecordFragment extends BaseRvHelperFragment implements ItemClickListener, View.OnClickListener {
    public TabLayout mTabLayout;
    public BpListAdapter mAdapter;
    // 选中的天数：1、7、30、90
    public int selectDayType = 7;
    public boolean isSend = false;
    public String mUid;
    public TabLayout.Tab tab1, tab2, tab3, tab4;

    public static BPListRecordFragment newInstance(String userUid) {

        Bundle bundle = new Bundle();
        // initViews reads the uid back under this key and falls back to an empty string, which is
        // then sent as the familyMember parameter.
        bundle.putString("familyMemberUid", userUid);
        BPListRecordFragment fragment = new BPListRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bp_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void initViews(View rootView) {
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mUid = (getArguments() != null) ? getArguments().getString("familyMemberUid", "") : "";
        tab1 = mTabLayout.newTab().setText("1天");
        tab2 = mTabLayout.newTab().setText("7天");
        tab3 = mTabLayout.newTab().setText("30天");
        tab4 = mTabLayout.newTab().setText("90天");
        mTabLayout.addTab(tab1);
        mTabLayout.addTab(tab2);
        mTabLayout.addTab(tab3);
        mTabLayout.addTab(tab4);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Cases match the tab labels set above, so renaming a label also needs the
                // matching case changed.
                switch (String.valueOf(tab.getText())) {
                    case "1天":
                        if (selectDayType != 1) {
                            selectDayType = 1;
                            isSend = true;
                        }
                        break;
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
                // A reselect or a selection that leaves the span unchanged sends nothing, so
                // selectType can select a tab without a second request or a repeated event.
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
        mAdapter = new BpListAdapter(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        mOptimumRecyclerView.setEmptyOnClick(this);
        // The listener sees no change because selectDayType already starts at 7, so the explicit
        // call below does the first load.
        mTabLayout.getTabAt(1).select();
        getPressureRewordData();
    }

    public final void getPressureRewordData() {
        long start = 0;
        // The window includes today, so N days start N-1 days back: for 7, start is now minus
        // 518,400 s (6 days), giving today plus the six previous dates. Any other value leaves
        // start at 0.
        switch (selectDayType) {
            case 1:
                start = System.currentTimeMillis() / 1000;
                break;
            case 7:
                start = System.currentTimeMillis() / 1000 - 24 * 60 * 60 * 6;
                break;
            case 30:
                start = System.currentTimeMillis() / 1000 - 24 * 60 * 60 * 29;
                break;
            case 90:
                start = System.currentTimeMillis() / 1000 - 24 * 60 * 60 * 89;
                break;
            default:
                break;
        }
        // start is in seconds and is multiplied back to milliseconds; only the day part is sent.
        String startData = TimeUtil.longToString(start * 1000, "yyyy-MM-dd");
        String endData = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        Map<String, String> params = new HashMap<>();
        params.put("id", HttpUrl.USER_ID);
        params.put("token", HttpUrl.TOKEN);
        params.put("starttime", startData);
        params.put("endtime", endData);
        params.put("type", "血压");
        params.put("ispage", "0");
        params.put("familyMember", mUid);
        Sq580Controller.INSTANCE.bloodPressureRewordData(params, mUUID, new GenericsCallback<BloodRecordData>(this) {
            @Override
            public BloodRecordData parseNetworkResponse(BaseResponse response) throws Exception {
                return Sq580Controller.INSTANCE.parsePressureRewordData(response, mErrMes);
            }

            @Override
            public void onCallResponse(BloodRecordData response) {
                // The adapter and the show map are emptied first, so a new span never mixes with
                // the old rows or headers.
                mAdapter.clear();
                mAdapter.getShowMap().clear();
                if (ValidateUtil.isValidate(response.getRecords())) {
                    HashMap map = mAdapter.getShowMap();
                    for (int i = 0; i < response.getRecords().size(); i++) {
                        RecordsBean data = response.getRecords().get(i);
                        // The first record met for each calendar day claims that day's key, and
                        // its time string becomes the value that bindView matches to show the
                        // header.
                        String key = TimeUtil.longToString(TimeUtil.utcStrToLong(data.getTime()), "yyyy-MM-dd");
                        if (!map.containsKey(key)) {
                            map.put(key, data.getTime());
                        }
                    }
                    // The map is filled before update, so the rebound rows already see the
                    // headers.
                    mAdapter.update(response.getRecords());
                } else {
                    // 无数据
                    mOptimumRecyclerView.setEmptyType(2147483635L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int errType, String mess, Call call, Exception e) {
                Logger.i(mess);
                // 请求出错
                mOptimumRecyclerView.setEmptyType(2147483647L);
                mAdapter.clear();
                mAdapter.getShowMap().clear();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        RecordsBean data = mAdapter.getItem(position);
        Bundle bundle = WebViewActivity.newInstance(true, this,
                "https://hybrid.health-app.example/user/MSUI/pages/bloodpressure/record-result.html"
                        + WebUrl.getWebHostFirstParams() + "&pageType=2&brid=" + data.get_id() + "&time="
                        + TimeUtil.dateToLong(TimeUtil.strToDate(data.getTime())), 2);
        bundle.putSerializable("recordData", data);
        bundle.putBoolean("showLoading", false);
        readyGo(WebViewActivity.class,bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(ToolRecordTypeEvent event) {
        if (event.getFrom() == 2) {
            // selectDayType is set before the tab is selected, so the tab listener sees no change
            // and neither posts back nor loads. The single load then happens below.
            selectDayType = event.getType();
            switch (event.getType()){
                case 1:
                    tab1.select();
                    break;
                case 7:
                    tab2.select();
                    break;
                case 30:
                    tab3.select();
                    break;
                case 90:
                    tab4.select();
                    break;
                default:break;
            }
            getPressureRewordData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(BloodResultTypeEvent event) {
        // Reloads the current span when a "Record" result event arrives.
        if (event.getType().equals("Record")) {
            getPressureRewordData();
        }
    }


    @Override
    public void onClick(View v) {
        // Set as the empty view's click handler in initViews, so tapping the empty or error state
        // shows loading and retries with the same span.
        mOptimumRecyclerView.showLoadingView();
        getPressureRewordData();
    }
}
