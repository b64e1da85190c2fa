/*
 * Shows one day of heart-rate readings for a watch device, both as a list and as a line chart, and
 * lets the user step to other days or start a new measurement. newInstance packs the device id and
 * start date, getBundleExtras reads them back, and initViews loads that day through getHeartData.
 * Each list response stores the previous and next day links in mHeartDateExtra, which the arrow
 * buttons read. The list keeps the server order, while the chart gets a reversed copy that shares
 * the same TimeHeart objects, whose show flags pick which points get labels.
 */
package com.sq580.user.ui.activity.care.watch.heartrate;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.watch.HeartDateExtra;
import com.sq580.user.entity.care.watch.HeartNowData;
import com.sq580.user.entity.care.watch.HeartRateListData;
import com.sq580.user.entity.care.watch.TimeHeart;
import com.sq580.user.entity.care.watch.WatchChartEntry;
import com.sq580.user.entity.netbody.care.GetCarePeopleBody;
import com.sq580.user.entity.netbody.care.GetHeartRateBody;
import com.sq580.user.eventbus.care.TestHrEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.TalkingDataUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class WatchHeartRateActivity extends BaseRvHelperHeadActivity implements View.OnClickListener {
    /**
     * Device whose readings are requested and measured; an empty string when the bundle lacks it.
     */
    public String mDeviceId;
    /**
     * Start day in milliseconds from the bundle, or 0 when absent.
     */
    public long mDateLong;
    public WatchHeartRateAdapter mAdapter;
    public LineChart mLineChartView;
    public TextView mStartTestTv;
    public TextView mTodayBmpValTv;
    public TextView mDateTv;
    public ImageView mHeartRateDateLeftIv;
    public ImageView mHeartRateDateRightIv;
    public TextView mEmptyTv;
    public ImageView mEmptyIv;
    public TextView mErrorTv;
    public LoadingDialog mLoadingDialog;
    /**
     * Previous and next day links from the latest list response; null until the first response
     * arrives, which is why dateSelect checks it before use.
     */
    public HeartDateExtra mHeartDateExtra;
    /**
     * Launch day as yyyy-MM-dd; it is never reassigned, so the empty-view retry in onClick(View)
     * always reloads this day rather than the one on screen.
     */
    public String mLastDataStr = "";
    /**
     * Today as yyyy-MM-dd, fixed at launch; getHeartData compares the requested day against it to
     * choose between the today label and the plain date.
     */
    public String mNowDayStr = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_watch_heart_rate;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mDeviceId = extras.getString("deviceId", "");
        mDateLong = extras.getLong("dateLong", 0L);
    }

    /**
     * Static entry point; the two bundle keys here must match the ones getBundleExtras reads back.
     */
    public static void newInstance(BaseCompatActivity act, String deviceId, long dateLong) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putLong("dateLong", dateLong);
        act.readyGo(WatchHeartRateActivity.class, bundle);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTodayBmpValTv = (TextView) findViewById(R.id.today_bmp_val_tv);
        mStartTestTv = (TextView) findViewById(R.id.start_test_tv);
        mLineChartView = (LineChart) findViewById(R.id.line_chart_view);
        mHeartRateDateLeftIv = (ImageView) findViewById(R.id.heartRate_date_left_iv);
        mHeartRateDateRightIv = (ImageView) findViewById(R.id.heartRate_date_right_iv);
        mDateTv = (TextView) findViewById(R.id.date_tv);
        mEmptyTv = (TextView) findViewById(R.id.empty_tv);
        mErrorTv = (TextView) findViewById(R.id.error_tv);
        mEmptyIv = (ImageView) findViewById(R.id.empty_iv);
        // The test button goes to the private onClick(), not to onClick(View), which only serves
        // the list's empty view.
        mStartTestTv.setOnClickListener(v -> {
           onClick();
        });

        mHeartRateDateLeftIv.setOnClickListener(v -> {
            dateSelect(v);
        });

        mHeartRateDateRightIv.setOnClickListener(v -> {
            dateSelect(v);
        });
        // The retry text shown in the error state reuses dateSelect, which reloads the day named
        // in the date label.
        mErrorTv.setOnClickListener(v -> {
            dateSelect(v);
        });
        mAdapter = new WatchHeartRateAdapter();
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance()));
        mOptimumRecyclerView.setAdapter(mAdapter);
        // The activity handles clicks on the list's empty view itself; see onClick(View).
        mOptimumRecyclerView.setEmptyOnClick(this);

        mLineChartView.setDrawGridBackground(false);
        Description description = mLineChartView.getDescription();
        description.setEnabled(false);
        mLineChartView.setTouchEnabled(false);
        mLineChartView.setDragEnabled(false);
        mLineChartView.setScaleEnabled(true);
        mLineChartView.setPinchZoom(true);
        // All three axes are hidden, so the chart shows only the line, its fill and the labels
        // chosen by the value formatter.
        mLineChartView.getAxisRight().setEnabled(false);
        mLineChartView.getAxisLeft().setEnabled(false);
        mLineChartView.getXAxis().setEnabled(false);
        mLineChartView.setExtraOffsets(0, 0, 30, 0);
        // Both dates use the same yyyy-MM-dd pattern so getHeartData can compare them as plain
        // strings.
        mLastDataStr = TimeUtil.longToString(mDateLong, "yyyy-MM-dd");
        mNowDayStr = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        getHeartData(mLastDataStr);
        mLineChartView.animateX(1000);
        mOptimumRecyclerView.hideLoadingView();
        Legend legend = mLineChartView.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Loads one day's readings for mDeviceId and redraws the date label, arrows, list and chart
     * from the answer. dataYMD must be yyyy-MM-dd to match mNowDayStr. A match shows the today
     * label, and any other value is shown as it is, so dateSelect can later send the label text
     * back as a date. The loading dialog created here is stored so onAfter can dismiss it.
     */
    public final void getHeartData(String dataYMD) {
        if (dataYMD.equals(mNowDayStr)) {
            mDateTv.setText("今天");
        } else {
            mDateTv.setText("" + dataYMD);
        }
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        CareController.INSTANCE.getHeartRateList(GsonUtil.toJson(new GetHeartRateBody(dataYMD, mDeviceId)), mUUID, new GenericsCallback<HeartRateListData>(this) {
            @Override
            public void onCallResponse(HeartRateListData data) {
                // Arrow state is set before the list is checked, so a day with no readings still
                // gets working previous and next links.
                setDateView(data.getData().getDataExt());
                List<TimeHeart> timeHeartBeats = data.getData().getTimeHeartBeats();
                if (ValidateUtil.isValidate(timeHeartBeats)) {
                    // The adapter keeps the server order. The chart gets a separate list that is
                    // reversed, but the copy is shallow: setShow calls made on it change the
                    // adapter's items too.
                    mAdapter.update(timeHeartBeats);
                    List<TimeHeart> timeHeartBeatsCopy = new ArrayList<>();
                    for (TimeHeart item : mAdapter.getData()) {
                        timeHeartBeatsCopy.add(item);
                    }
                    Collections.reverse(timeHeartBeatsCopy);
                    setMaxAndMinValue(timeHeartBeatsCopy);
                    setLineChartView(timeHeartBeatsCopy);
                    noData(false, false);
                } else {
                    // No readings: hide the content, clear the chart and adapter, and give the
                    // list an empty type different from the one used in the error path.
                    noData(true, false);
                    mLineChartView.clear();
                    mOptimumRecyclerView.setEmptyType(Integer.MAX_VALUE - 1);
                    mAdapter.clear();
                }

            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call callee, Exception e) {
                // On failure the chart keeps its old data but is hidden by noData, and the error
                // variant shows the retry text.
                mOptimumRecyclerView.setEmptyType(Integer.MAX_VALUE);
                mAdapter.clear();
                noData(true, true);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * With isNodata true, the chart, list and average text are hidden and the empty picture and
     * text are shown. isError then picks the network-error picture and the retry text, or the
     * plain empty picture without retry. With isNodata false, every empty-state view is hidden and
     * the content is shown, whatever isError is.
     */
    public final void noData(boolean isNodata, boolean isError) {
        if (isNodata) {
            mLineChartView.setVisibility(View.GONE);
            mOptimumRecyclerView.setVisibility(View.GONE);
            mEmptyIv.setVisibility(View.VISIBLE);
            mEmptyTv.setVisibility(View.VISIBLE);
            mTodayBmpValTv.setVisibility(View.GONE);
            if (isError) {
                mEmptyIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_list_status_net_error));
                mEmptyTv.setText("网络出问题了，");
                mErrorTv.setVisibility(View.VISIBLE);
            } else {
                mEmptyIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_list_empty_result));
                mErrorTv.setVisibility(View.GONE);
                mEmptyTv.setText("暂无数据");
            }
        } else {
            mTodayBmpValTv.setVisibility(View.VISIBLE);
            mLineChartView.setVisibility(View.VISIBLE);
            mOptimumRecyclerView.setVisibility(View.VISIBLE);
            mEmptyIv.setVisibility(View.GONE);
            mEmptyTv.setVisibility(View.GONE);
            mErrorTv.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the highest and lowest readings with setShow(true) so the chart's value formatter
     * labels them. Ties go to the later index because of >= and <=: rates 70, 85, 60, 85 give max
     * index 3 and min index 2. MinVal starts at 0, and the MinVal == 0 test lets the first reading
     * seed it. The list must be non-empty and hold numeric strings, since get on an empty list and
     * Integer.valueOf on a non-number both throw. Flags set by earlier calls are not cleared here.
     */
    public final void setMaxAndMinValue(List<TimeHeart> timeHeartBeats) {
        int MaxIndex = 0;
        int MinIndex = 0;
        int MinVal = 0;
        int MaxVal = 0;
        TimeHeart timeHeartBeat;
        for (int i = 0; i < timeHeartBeats.size(); i++) {
            timeHeartBeat = timeHeartBeats.get(i);
            if (Integer.valueOf(timeHeartBeat.getHeartRate()) >= MaxVal) {
                MaxVal = Integer.valueOf(timeHeartBeat.getHeartRate());
                MaxIndex = i;
            }
            if (Integer.valueOf(timeHeartBeat.getHeartRate()) <= MinVal || MinVal== 0) {
                MinVal = Integer.valueOf(timeHeartBeat.getHeartRate());
                MinIndex = i;
            }
        }
        // When every reading is equal, e.g. 72, 72, both indexes end at 1 and only that point is
        // marked.
        if (MinIndex != MaxIndex) {
            timeHeartBeats.get(MaxIndex).setShow(true);
            timeHeartBeats.get(MinIndex).setShow(true);
        } else {
            timeHeartBeats.get(MaxIndex).setShow(true);
        }
    }

    /**
     * Each arrow is lit and enabled only when the response names a previous or next day; an empty
     * date greys it out and disables it.
     */
    public final void setDateView(HeartDateExtra heartDateExtra) {
        mHeartDateExtra = heartDateExtra;
        if (!TextUtils.isEmpty(heartDateExtra.getPrevDate())) {
            mHeartRateDateLeftIv.setEnabled(true);
            mHeartRateDateLeftIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heartrate_date_light_left));
        } else {
            mHeartRateDateLeftIv.setEnabled(false);
            mHeartRateDateLeftIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heartrate_date_gray_left));
        }
        if (!TextUtils.isEmpty(heartDateExtra.getNextDate())) {
            mHeartRateDateRightIv.setEnabled(true);
            mHeartRateDateRightIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heartrate_date_light_right));
        } else {
            mHeartRateDateRightIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heartrate_date_gray_right));
            mHeartRateDateRightIv.setEnabled(false);
        }
    }

    /**
     * Rebuilds the chart from a chronological list. Each non-empty rate becomes a WatchChartEntry
     * at x equal to its list index, so a blank reading leaves a gap in x instead of shifting later
     * points. The entry also carries the show flag set by setMaxAndMinValue.
     */
    private void setLineChartView(List<TimeHeart> timeHeartBeats) {
        mLineChartView.clear();
        ArrayList<Entry> values = new ArrayList<>();
        TimeHeart timeHeartBeat;
        int averageVal = 0;
        for (int i =0; i < timeHeartBeats.size();i++) {
            if (!TextUtils.isEmpty(timeHeartBeats.get(i).getHeartRate())) {
                timeHeartBeat = timeHeartBeats.get(i);
                averageVal += Integer.valueOf(timeHeartBeat.getHeartRate());
                values.add(new WatchChartEntry(i, Float.valueOf(timeHeartBeats.get(i).getHeartRate()), timeHeartBeat.isShow()));
            }
        }
        // The average divides by the whole list size, blank readings included, and truncates: 70,
        // 85 and 60 sum to 215 and give 71.
        if (timeHeartBeats.size()>0) {
            setTodayBpmAverageVal(averageVal/timeHeartBeats.size());
        }
        // If the chart still holds a data set, only its entries are swapped; otherwise a new data
        // set is built and styled below.
        if (mLineChartView.getData() != null && mLineChartView.getData().getDataSetCount() > 0) {
            LineDataSet set1;
            set1 = (LineDataSet) mLineChartView.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mLineChartView.getData().notifyDataChanged();
            mLineChartView.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "");
            set1.setCircleColor(ContextCompat.getColor(this, R.color.default_theme_color));
            set1.setValueTextColor(ContextCompat.getColor(this, R.color.default_theme_color));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.bg_heart_rate_fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // Labels only entries flagged by setMaxAndMinValue, as whole numbers, so 85.0 shows as
            // "85". Every other point, and any entry that is not a WatchChartEntry, gets an empty
            // label.
            data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                if (entry instanceof WatchChartEntry) {
                    if(((WatchChartEntry) entry).isShow()) {
                        return ""+(int) value;
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            });

            // set data
            mLineChartView.setData(data);
            mLineChartView.notifyDataSetChanged();
        }
    }

    /**
     * Builds the tip text plus two spaces plus the number, then styles only the number at double
     * size in the theme color. For an average of 71, both spans cover word1.length() to
     * word1.length() + 2.
     */
    public final void setTodayBpmAverageVal(int todayBpmAverageVal) {
        String word1 = getString(R.string.bpm_average_tip_str) + "  ";
        String word2 = String.valueOf(todayBpmAverageVal);
        SpannableString spannableString = new SpannableString(word1 + word2);
        spannableString.setSpan(new RelativeSizeSpan(2f), word1.length(), word1.length() + word2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.default_theme_color)), word1.length(), word1.length() + word2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTodayBmpValTv.setText(spannableString);
    }

    /**
     * Asks the watch for an immediate measurement. The button stays disabled and relabelled until
     * onAfter restores it, so repeated taps cannot start overlapping requests.
     */
    private void onClick() {
        TalkingDataUtil.onEvent("care", "照护-心率检测");
        mStartTestTv.setEnabled(false);
        mStartTestTv.setText("检测中...");
        CareController.INSTANCE.testHeartNow(GsonUtil.toJson(new GetCarePeopleBody(mDeviceId)), mUUID, new GenericsCallback<HeartNowData>(this) {

            @Override
            public void onCallResponse(HeartNowData data) {
                List<TimeHeart> timeHeartBeats = data.getData();
                if (ValidateUtil.isValidate(timeHeartBeats)) {
                    showToast("检测成功");
                    // Only the first returned reading is used; its timestamp decides whether it
                    // belongs to the list's day.
                    Date hrDateTime = TimeUtil.strToDate(timeHeartBeats.get(0).getHrDateTime(), "yyyy-MM-dd HH:mm:ss");
                    long longTime = TimeUtil.dateToLong(hrDateTime);
                    // With an empty list there is nothing to compare against, so the whole day of
                    // the new reading is loaded instead.
                    if (!ValidateUtil.isValidate(mAdapter.getData())) {
                        getHeartData(TimeUtil.longToString(longTime, "yyyy-MM-dd"));
                        return;
                    }
                    // The new reading is compared with the adapter's first item. As the existing
                    // comment says, a count of at least 1 means the two are on different days.
                    Date hrDateTime2 = TimeUtil.strToDate(mAdapter.getData().get(0).getHrDateTime(), "yyyy-MM-dd HH:mm:ss");
                    int len = TimeUtil.getDayCount(longTime, TimeUtil.dateToLong(hrDateTime2));
                    //不小于1 代表检测到的数据与列表中的数据不是同一天
                    if (len >= 1) {
                        // Points the next-day link at the measured day, then loads that day in
                        // full.
                        mHeartDateExtra.setNextDate(TimeUtil.longToString(longTime, "yyyy-MM-dd"));
                        getHeartData(TimeUtil.longToString(longTime, "yyyy-MM-dd"));
                    } else {
                        // Same day: the reading goes to position 0, the end that was just compared
                        // against. The list then scrolls to its last position, and a fresh
                        // reversed copy recomputes the marks and the chart.
                        mAdapter.insert(timeHeartBeats.get(0), 0);
                        mOptimumRecyclerView.move(mAdapter.getItemCount() - 1);
                        List<TimeHeart> timeHeartBeatsCopy = new ArrayList<>();
                        for (TimeHeart item : mAdapter.getData()) {
                            timeHeartBeatsCopy.add(item);
                        }
                        Collections.reverse(timeHeartBeatsCopy);
                        setMaxAndMinValue(timeHeartBeatsCopy);
                        //检测到的新数据刷新到了视图上
                        setLineChartView(timeHeartBeatsCopy);
                        // The reading is broadcast with the device id only on this same-day path,
                        // not when a whole day is reloaded instead.
                        postEvent(new TestHrEvent(mDeviceId, timeHeartBeats));
                    }
                } else {
                    showToast("检测不成功，请稍后重试");
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call callee, Exception e) {
                // Logs the code and message under the class tag and shows the server message; the
                // list and chart stay as they were.
                Logger.t("WatchHeartRateActivity").i("errorCode=" + errorCode + "\terrorMsg=" + errorMsg);
                showToast(errorMsg);
            }

            @Override
            public void onAfter() {
                mStartTestTv.setText("开始检测");
                mStartTestTv.setEnabled(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_status_tv) {
            mOptimumRecyclerView.showLoadingView();
            getHeartData(mLastDataStr);
        }
    }

    /**
     * The arrows load the day named in mHeartDateExtra, and the retry text reloads the label's
     * day. The today label is not a date, so it is turned back into today's yyyy-MM-dd from the
     * current clock. Any other label already holds a yyyy-MM-dd string.
     */
    public final void dateSelect(View v) {
        switch (v.getId()) {
            case R.id.heartRate_date_left_iv:
                if (mHeartDateExtra != null) {
                    getHeartData(mHeartDateExtra.getPrevDate());
                }
                break;
            case R.id.heartRate_date_right_iv:
                if (mHeartDateExtra != null) {
                    getHeartData(mHeartDateExtra.getNextDate());
                }
                break;
            case R.id.error_tv:
                if (mDateTv.getText().toString().equals("今天")) {
                    getHeartData(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"));
                } else {
                    getHeartData(mDateTv.getText().toString());
                }
                break;
        }
    }
}
