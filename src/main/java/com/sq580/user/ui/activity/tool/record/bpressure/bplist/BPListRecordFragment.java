/*
 * Shows the signed-in user's blood pressure records for a chosen span of 1, 7, 30 or 90 days in a
 * list, and keeps that span in step with another page over the event bus. Selecting a tab updates
 * days, posts a SelectTypeEvent with source 1 and calls loadRecords. A SelectTypeEvent with source
 * 2 sets days and moves the tab without posting again. loadRecords turns days into a date range,
 * requests the records, and bindRecords refills the adapter and its per-day map. Tapping a row
 * opens that record's result page in a WebViewActivity.
 */
package com.sq580.user.ui.activity.tool.record.bpressure.bplist;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.sq580.easynet.utils.SqException;
import com.sq580.library.util.TimeUtil;
import com.sq580.library.util.ValidateUtil;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.sq580.bloodrecord.BloodRecordData;
import com.sq580.user.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.user.ui.activity.webview.WebViewActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.HttpError;
import unnamed.HttpResponse;
import unnamed.RecordRefreshEvent;
import unnamed.SelectTypeEvent;
import unnamed.HealthCallback;
import unnamed.UserSession;
import unnamed.AppUrlHelper;
import unnamed.BloodPressureListAdapter;
import unnamed.BaseRecyclerFragment;
import unnamed.ItemClickListener;

public class BPListRecordFragment extends BaseRecyclerFragment implements ItemClickListener
{
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    private BloodPressureListAdapter adapter;
    /**
     * Current span in days. It starts at 7 to match the tab added as selected, and it feeds both
     * the request range and the event posted to the other page.
     */
    private int days = 7;
    /**
     * Set only inside onTabSelected when the span really changes, and reset after the reload, so
     * reselecting the current span sends no request.
     */
    private boolean needReload = false;
    private TabLayout.Tab tabDay1;
    private TabLayout.Tab tabDay7;
    private TabLayout.Tab tabDay30;
    private TabLayout.Tab tabDay90;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_bp_list;
    }

    @Override
    protected boolean useEventBus()
    {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager()
    {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected void initViews(View view)
    {
        // The tab texts also act as the keys of the switch in onTabSelected, so changing a label
        // here means changing its case there too.
        tabDay1 = mTabLayout.newTab().setText("1天");
        tabDay7 = mTabLayout.newTab().setText("7天");
        tabDay30 = mTabLayout.newTab().setText("30天");
        tabDay90 = mTabLayout.newTab().setText("90天");
        mTabLayout.addTab(tabDay1);
        // The 7-day tab is selected before the listener is attached, so this selection triggers no
        // load; the explicit loadRecords call at the end of initViews does the first load.
        mTabLayout.addTab(tabDay7, true);
        mTabLayout.addTab(tabDay30);
        mTabLayout.addTab(tabDay90);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                switch (String.valueOf(tab.getText()))
                {
                    case "1天":
                        // When selectType has already set days and then selects the tab, this test
                        // fails, so no event goes back out and no second load runs.
                        if (days != 1)
                        {
                            days = 1;
                            needReload = true;
                        }
                        break;
                    case "7天":
                        if (days != 7)
                        {
                            days = 7;
                            needReload = true;
                        }
                        break;
                    case "30天":
                        if (days != 30)
                        {
                            days = 30;
                            needReload = true;
                        }
                        break;
                    case "90天":
                        if (days != 90)
                        {
                            days = 90;
                            needReload = true;
                        }
                        break;
                    default:
                        break;
                }

                if (needReload)
                {
                    // announce the new range with source 1 (this list page)
                    postEvent(new SelectTypeEvent(1, days));
                    loadRecords();
                    needReload = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });
        adapter = new BloodPressureListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        loadRecords();
    }

    /**
     * Runs on first display, on a tab change, on a source-2 range event and on a "Record" refresh
     * event. It always asks for the current days up to today.
     */
    private void loadRecords()
    {
        // start of the range in seconds: today minus (days - 1) days
        long timestamp = 0L;
        switch (days)
        {
            case 1:
                // For days = 1 the start is now, so the start date and end date are both today.
                timestamp = System.currentTimeMillis() / 1000;
                break;
            case 7:
                // Goes back days - 1 whole days, so the range covers days calendar days including
                // today; for 7 it is 6 × 86400 = 518400 seconds, from six days ago through today.
                timestamp = System.currentTimeMillis() / 1000 - 24 * 60 * 60 * 6;
                break;
            case 30:
                timestamp = System.currentTimeMillis() / 1000 - 24 * 60 * 60 * 29;
                break;
            case 90:
                timestamp = System.currentTimeMillis() / 1000 - 24 * 60 * 60 * 89;
                break;
            // Any other days value leaves timestamp at 0, so the start date falls at the epoch.
            default:
                break;

        }

        // Converts seconds back to milliseconds. Only the calendar date is sent, so the time of
        // day is dropped from both ends.
        String startTime = TimeUtil.longToString(timestamp * 1000, "yyyy-MM-dd");
        String endTime = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");

        Map<String, String> map = new HashMap<>();
        map.put("id", UserSession.userId);
        map.put("token", UserSession.token);
        map.put("starttime", startTime);
        map.put("endtime", endTime);
        map.put("type", "血压");
        // Asks for the full result in one response rather than one page of it.
        map.put("ispage", "0");


        Sq580Controller.INSTANCE.bloodPressureRewordData(map, mRequestTag, new HealthCallback(this)
        {
            @Override
            protected void onSuccess(Object real)
            {
                bindRecords((BloodRecordData) real);
            }

            @Override
            public Object convertResponse(HttpResponse response) throws SqException, IOException
            {
                return parseResponse(response);
            }

            protected void bindRecords(BloodRecordData bloodRecordData)
            {
                // Both the rows and the day map are cleared before refilling, so records from the
                // previous range never mix with the new ones; an empty or invalid result leaves
                // the list empty.
                adapter.clear();
                adapter.getDateMap().clear();
                if (ValidateUtil.isValidate(bloodRecordData.getRecords()))
                {
                    // remember the first record time of each day
                    HashMap<String, String> map = adapter.getDateMap();
                    for (int i = 0; i < bloodRecordData.getRecords().size(); i++)
                    {
                        RecordsBean bean = bloodRecordData.getRecords().get(i);
                        String day = TimeUtil.longToString(TimeUtil.serStrToLong(bean.getTime()), "yyyy-MM-dd");
                        // Only the first record met for each yyyy-MM-dd day is kept. With records
                        // at 08:00 and 20:00 on the same day, the one that comes first in the
                        // response is stored under that day.
                        if (!map.containsKey(day))
                        {
                            map.put(day, bean.getTime());
                        }
                    }
                    adapter.addAll(bloodRecordData.getRecords());
                }
            }

            @Override
            protected void onError(int resp, String errorDesc, HttpError httpError, Exception e)
            {
                Logger.i(errorDesc);
                BPListRecordFragment.this.showToast(errorDesc);
                // A failed request also empties the list, so rows from the previous range are not
                // left on screen under the newly selected tab.
                adapter.clear();
                adapter.getDateMap().clear();
            }

            public BloodRecordData parseResponse(HttpResponse response) throws SqException, IOException
            {
                return Sq580Controller.INSTANCE.parsePressureRewordData(response, mTag);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position)
    {
        RecordsBean recordsBean = (RecordsBean) adapter.getItem(position);
        // Points at a bundled HTML page and passes the session token, user id, record id and the
        // record time, parsed from its string form and converted to a long, as query parameters.
        String urls = "file:///android_asset/www/h5-user/pages/bloodpressure/record-result.html" + AppUrlHelper.getUrlParams() + "&pageType=2&token=" + UserSession.token + "&id=" + UserSession.userId
                + "&brid=" + recordsBean.get_id() + "&time=" + TimeUtil.dateToLong(TimeUtil.stringToDate(recordsBean.getTime()));
        Bundle bundle = new Bundle();
        bundle.putString("url", urls);
        bundle.putInt("type", 2);
        bundle.putSerializable("recordData", recordsBean);
        // Handed to WebViewActivity as the loading flag, set to false, along with type 2 and the
        // whole record as a serializable extra.
        bundle.putBoolean("showLoading", false);
        openActivity(WebViewActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(SelectTypeEvent event)
    {
        // only ranges announced with source 2 are applied here
        if (event.getSource() == 2)
        {
            days = event.getDays();
            switch (days)
            {
                case 1:
                    tabDay1.select();
                    break;
                case 7:
                    tabDay7.select();
                    break;
                case 30:
                    tabDay30.select();
                    break;
                case 90:
                    tabDay90.select();
                    break;
                default:
                    break;
            }
            loadRecords();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RecordRefreshEvent event)
    {
        // Any other target string is ignored; a match reloads the current range without changing
        // the tab.
        if (event.getTarget().equals("Record"))
        {
            loadRecords();
        }
    }

}
