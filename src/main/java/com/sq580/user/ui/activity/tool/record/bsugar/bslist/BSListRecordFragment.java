/*
 * Shows the user's blood sugar records for the last 7, 30 or 90 days, and opens a record's detail
 * page when a row is tapped. The tab listener, the event-bus handler selectType and refreshEvent
 * all end in loadRecords. loadRecords turns the shared days field into a start and end date,
 * requests the records, and in its callback refills the adapter and the adapter's per-date map. A
 * tab change also posts a SelectTypeEvent with source 1. selectType acts only on source 2, so the
 * fragment's own posts don't come back into it.
 */
package com.sq580.user.ui.activity.tool.record.bsugar.bslist;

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

import unnamed.AppUrlHelper;
import unnamed.BSRecordAdapter;
import unnamed.BaseListFragment;
import unnamed.HealthCallback;
import unnamed.HttpError;
import unnamed.HttpResponse;
import unnamed.ItemClickListener;
import unnamed.RecordRefreshEvent;
import unnamed.SelectTypeEvent;
import unnamed.UserSession;

public class BSListRecordFragment extends BaseListFragment implements ItemClickListener
{
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    /**
     * Length of the record window in days, starting at 7 to match the first tab. loadRecords also
     * accepts 1, meaning the current day only.
     */
    private int               days         = 7;
    /**
     * Set only inside onTabSelected when the chosen window differs from days, and reset after the
     * reload. Reselecting the current window therefore does nothing.
     */
    private boolean           needsReload  = false;
    private BSRecordAdapter adapter;
    private TabLayout.Tab       tab7Day;
    private TabLayout.Tab       tab30Day;
    private TabLayout.Tab       tab90Day;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_bs_list;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager()
    {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected boolean useEventBus()
    {
        return true;
    }

    @Override
    protected void initViews(View view)
    {
        // The labels double as keys, because onTabSelected switches on the tab text. Changing a
        // label here needs the same change in its case.
        tab7Day = mTabLayout.newTab().setText("7天");
        tab30Day = mTabLayout.newTab().setText("30天");
        tab90Day = mTabLayout.newTab().setText("90天");
        mTabLayout.addTab(tab7Day);
        mTabLayout.addTab(tab30Day);
        mTabLayout.addTab(tab90Day);
        // The listener is added after the three tabs. TabLayout selects the first tab added to an
        // empty layout, and that selection fires no callback here. The first load therefore comes
        // from the explicit loadRecords call at the end of initViews.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                switch (String.valueOf(tab.getText()))
                {
                    case "7天":
                        if (days != 7)
                        {
                            days = 7;
                            needsReload = true;
                        }
                        break;
                    case "30天":
                        if (days != 30)
                        {
                            days = 30;
                            needsReload = true;
                        }
                        break;
                    case "90天":
                        if (days != 90)
                        {
                            days = 90;
                            needsReload = true;
                        }
                        break;
                    default:
                        break;
                }
                // Example: on the 7-day tab, picking 30 sets days to 30 and needsReload to true,
                // so the window is posted as source 1 and reloaded. Picking 30 again leaves
                // needsReload false.
                if (needsReload)
                {
                    postEvent(new SelectTypeEvent(1, days));
                    loadRecords();
                    needsReload = false;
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
        // The adapter gets this fragment as its ItemClickListener, so row taps arrive in
        // onItemClick.
        adapter = new BSRecordAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        loadRecords();
    }

    /**
     * Works in Unix seconds. Each window ends today and reaches back days minus 1 whole days. For
     * days 7 it subtracts 6 × 86400 = 518400 seconds, so the range covers seven calendar dates
     * counting today.
     */
    private void loadRecords()
    {
        long startTime = 0;
        switch (days)
        {
            case 1://表示当天
                startTime = System.currentTimeMillis() / 1000;
                break;
            case 7:
                startTime = System.currentTimeMillis() / 1000 - 86400 * 6;
                break;
            case 30:
                startTime = System.currentTimeMillis() / 1000 - 86400 * 29;
                break;
            case 90:
                startTime = System.currentTimeMillis() / 1000 - 86400 * 89;
                break;
            default:

                break;
        }
        // startTime is in seconds but longToString is given milliseconds here, so it is multiplied
        // back by 1000. Both bounds are formatted as yyyy-MM-dd, dropping the time of day.
        String stime = TimeUtil.longToString(startTime * 1000, "yyyy-MM-dd");
        String etime = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        Logger.i(stime + "-" + etime);
        Map<String, String> options = new HashMap<>();
        options.put("id", UserSession.userId);
        options.put("token", UserSession.token);
        options.put("starttime", stime);
        options.put("endtime", etime);
        options.put("type", "血糖");
        options.put("ispage", "0");
        // parseData turns the response into a BloodRecordData through parseRecordData. onSuccess
        // then receives that object and casts it back, so the two must agree on the type.
        Sq580Controller.INSTANCE.bloodPressureRewordData(options, mTag, new HealthCallback(this)
        {
            @Override
            public Object parseData(HttpResponse response) throws SqException, IOException
            {
                return parseRecordData(response);
            }

            @Override
            protected void onSuccess(Object data)
            {
                bindRecords((BloodRecordData) data);
            }

            // Rebuilds the list from scratch. The adapter and its date map are cleared first, so a
            // reload never mixes in rows from the old window. For each record the time is reduced
            // to its yyyy-MM-dd date. The map keeps, per date, the raw time of the first record in
            // list order; later records on the same date are skipped by containsKey. If the
            // records fail ValidateUtil, the list stays empty.
            protected void bindRecords(BloodRecordData data)
            {
                adapter.clear();
                adapter.getDateMap().clear();
                if (ValidateUtil.isValidate(data.getRecords()))
                {
                    HashMap<String, String> indexStringHashMap = adapter.getDateMap();
                    for (int i = 0; i < data.getRecords().size(); i++)
                    {
                        RecordsBean recordsBean = data.getRecords().get(i);
                        String ステータス = TimeUtil.longToString(TimeUtil.serStrToLong(recordsBean.getTime()), "yyyy-MM-dd");
                        if (!indexStringHashMap.containsKey(ステータス))
                        {
                            indexStringHashMap.put(ステータス, recordsBean.getTime());
                        }
                    }
                    adapter.addData(data.getRecords());
                }
            }

            // The message is logged and shown, and the list is emptied so rows from the previous
            // window are not left beside the error.
            @Override
            protected void onFailure(int code, String message, HttpError error, Exception e)
            {
                Logger.i(message);
                showToast(message);
                adapter.clear();
                adapter.getDateMap().clear();
            }

            public BloodRecordData parseRecordData(HttpResponse response) throws SqException, IOException
            {
                return Sq580Controller.INSTANCE.parsePressureRewordData(response, mTag);
            }
        });
    }

    /**
     * Opens the bundled HTML result page for the tapped record. The URL carries the common params,
     * pageType 2, the session token and user id, and the record id as brid. The record itself also
     * goes into the bundle as recordData, with type 3 and showLoading false.
     */
    @Override
    public void onItemClick(View view, int position)
    {
        RecordsBean bloodRecordBean = (RecordsBean) adapter.getItem(position);
        String url = "file:///android_asset/www/h5-user/pages/bloodsugar/record-result.html"
                + AppUrlHelper.getCommonParams()
                + "&pageType=2"
                + "&token=" + UserSession.token
                + "&id=" + UserSession.userId
                + "&brid=" + bloodRecordBean.get_id();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("type", 3);
        bundle.putSerializable("recordData", bloodRecordBean);
        bundle.putBoolean("showLoading", false);
        openActivity(WebViewActivity.class, bundle);
    }

    /**
     * Follows window changes posted with source 2. days is set before the tab is selected, so any
     * resulting onTabSelected sees no change: it leaves needsReload false and neither reposts nor
     * reloads. The only load is the explicit call below. A days value other than 7, 30 or 90 still
     * reloads but selects no tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(SelectTypeEvent event)
    {
        if (event.getSource() == 2)
        {
            this.days = event.getDays();
            switch (days)
            {
                case 7:
                    tab7Day.select();
                    break;
                case 30:
                    tab30Day.select();
                    break;
                case 90:
                    tab90Day.select();
                    break;
                default:
                    break;
            }
            loadRecords();
        }
    }

    /**
     * Reloads only for events whose type is "Record"; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RecordRefreshEvent event)
    {
        if (event.getType().equals("Record"))
        {
            loadRecords();
        }
    }
}
