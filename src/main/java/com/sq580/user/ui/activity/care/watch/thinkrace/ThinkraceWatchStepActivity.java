/*
 * Shows one watch device's steps for a single day: a line chart of steps against time of day, a
 * list of records and a total-step headline, with day navigation and a fresh-count request.
 * newInstance packs the device id and start date that getBundleExtras reads. initViews sets up the
 * list, spans and chart, then getDateStr loads the first day. Every load goes through getStepData.
 * It updates the date controls and fetches the day's records, converts update times to fractional
 * hours and marks the peak on the IO thread, then fills chart, total and list on the main thread.
 */
package com.sq580.user.ui.activity.care.watch.thinkrace;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.github.mikephil.charting.utils.Utils;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.databinding.ActThinkRaceWatchStepBinding;
import com.sq580.user.entity.care.watch.Step;
import com.sq580.user.entity.care.watch.WatchChartEntry;
import com.sq580.user.entity.netbody.care.GetDevStepsCountBody;
import com.sq580.user.entity.netbody.care.GetDevStepsListBody;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.SpannableUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ThinkraceWatchStepActivity extends BaseActivity<ActThinkRaceWatchStepBinding> {
    public BaseDBAdapter mAdapter;
    public String mDeviceId;
    /**
     * Epoch milliseconds of the day being viewed; getDateStr shifts it by oneDayLong and formats
     * it as yyyy-MM-dd.
     */
    public long mDateLong;
    public ForegroundColorSpan mForegroundColorSpan;
    public AbsoluteSizeSpan mAbsoluteSizeSpan;
    /**
     * Headline total: the last record's total after a non-empty load, or 0 when the day has no
     * records.
     */
    public int mStepCount;

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86400000.
     */
    public final int oneDayLong = 86400000;

    /**
     * The bundle keys here must match the ones getBundleExtras reads.
     */
    public static void newInstance(BaseCompatActivity activity, String deviceId, long dateLong) {
        Bundle bundle = new Bundle();
        bundle.putString("careDeviceId", deviceId);
        bundle.putLong("careDateLong", dateLong);
        activity.readyGo(ThinkraceWatchStepActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Missing extras fall back to an empty device id and time 0.
        mDeviceId = extras.getString("careDeviceId", "");
        mDateLong = extras.getLong("careDateLong", 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mBinding.commonActionbar.getLeftIv().setOnClickListener(view -> finish());

        mAdapter = new BaseDBAdapter<>(R.layout.item_db_step);

        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), true));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Both spans are built once here and reused by every setStepCount call to color and
        // enlarge the number.
        mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
        mAbsoluteSizeSpan = new AbsoluteSizeSpan(PixelUtil.sp2px(20));

        initChartView();

        // The flags start as data present and no error, so the content layout is visible before
        // the first response arrives.
        mBinding.setNetError(false);
        mBinding.setHaveData(true);

        mBinding.optimumRv.hideLoadingView();
        // The first load uses mDateLong unchanged, without shifting a day.
        getDateStr(true, false);
    }

    /**
     * Configures the chart once. It has no description and no Y axes, and touch is off. The X axis
     * sits at the bottom, ends at 24 hours, and has seven evenly forced labels.
     */
    private void initChartView() {
        mBinding.lineChartView.setDrawGridBackground(false);
        mBinding.lineChartView.getDescription().setEnabled(false);
        mBinding.lineChartView.setTouchEnabled(false);
        mBinding.lineChartView.setDragEnabled(false);
        mBinding.lineChartView.setScaleEnabled(true);
        mBinding.lineChartView.setPinchZoom(true);

        //不显示右边Y轴数据
        mBinding.lineChartView.getAxisRight().setEnabled(false);
        mBinding.lineChartView.getAxisLeft().setEnabled(false);


        XAxis xAxis = mBinding.lineChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 1f);
        xAxis.setAxisMaximum(24f);


        xAxis.setLabelCount(7, true);
        // Labels show the whole hour, and only the value 24 gets the 時 suffix. For example, 13.5
        // shows as 13.
        xAxis.setValueFormatter((value, axis) -> {
            if (value == 24f) {
                return "24時";
            }
            return "" + (int) value;
        });

        mBinding.lineChartView.animateX(1000);
        mBinding.lineChartView.setExtraOffsets(0, 0, 30, 0);
        mBinding.lineChartView.getLegend().setForm(Legend.LegendForm.LINE);
    }

    @SuppressWarnings("ConstantConditions")
    public final void setLineChartView(List<Step> stepList) {
        mBinding.lineChartView.clear();
        List<Entry> values = new ArrayList<>();
        if (ValidateUtil.isValidate(stepList)) {
            for (int index = 0; index < stepList.size(); index++) {
                Step step = stepList.get(index);
                values.add(new WatchChartEntry(step.getHour(), step.getSteps(), step.isShow()));
            }
        }

        // Reads the first record, so the list must not be empty; getStepData calls this only after
        // validating its list.
        mBinding.lineChartView.getXAxis().setSpaceMin(stepList.get(0).getHour());

        // Entries are sorted by x because records keep their response order, while the chart draws
        // the line in x order.
        Collections.sort(values, new EntryXComparator());

        if (mBinding.lineChartView.getData() != null && mBinding.lineChartView.getData().getDataSetCount() > 0) {
            ((LineDataSet) mBinding.lineChartView.getData().getDataSetByIndex(0)).setValues(values);
            mBinding.lineChartView.getData().notifyDataChanged();
            mBinding.lineChartView.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, " ");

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

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets


            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // Only the entry flagged as show, the peak chosen in getStepData, gets a label such as
            // 850步. Every other point gets an empty string, so a single number appears on the
            // line.
            data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) ->
                    entry instanceof WatchChartEntry && ((WatchChartEntry) entry).isShow() ? (int) value + "步" : "");

            data.setValueTextSize(PixelUtil.dp2px(5));

            // set data
            mBinding.lineChartView.setData(data);
            mBinding.lineChartView.notifyDataSetChanged();
        }
    }

    /**
     * Reached through the layout's act variable. Each case either shifts the day, requests a new
     * count or reloads the current day.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_day_iv://下一天
                getDateStr(false, true);
                break;
            case R.id.last_day_iv://上一天
                getDateStr(false, false);
                break;
            case R.id.start_test_tv://开始测试
                getCountStep();
                break;
            case R.id.error_tv://点击刷新
                refreshData(true);
                break;
            default:
                break;
        }
    }

    public final void refreshData(boolean isShowLoading) {
        // The date text reads 今天 for the current day, so it is turned back into today's yyyy-MM-dd
        // before reloading. Any other text is already a date string.
        String days = mBinding.dateTv.getText().toString().equals("今天") ? TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd") : mBinding.dateTv.getText().toString();
        getStepData(days, isShowLoading);
    }

    /**
     * With isFrist set, mDateLong loads as given. Otherwise isAdd chooses whether oneDayLong is
     * added or subtracted, and the shifted value is kept for the next click.
     */
    public final void getDateStr(boolean isFrist, boolean isAdd) {
        String days;
        if (isFrist) {
            days = TimeUtil.longToString(mDateLong, "yyyy-MM-dd");
        } else if (isAdd) {
            mDateLong = mDateLong + oneDayLong;
            days = TimeUtil.longToString(mDateLong, "yyyy-MM-dd");
        } else {
            mDateLong = mDateLong - oneDayLong;
            days = TimeUtil.longToString(mDateLong, "yyyy-MM-dd");
        }

        getStepData(days, true);
    }

    public final void getStepData(String days, boolean isShowLoading) {
        // Moving to the previous day is enabled by default and turned off below only when the date
        // is 1970-01-01.
        mBinding.setHaveLastDay(true);
        // For today, the text becomes 今天, the next-day control is disabled and the count button
        // shows. Any other day shows its date string and allows moving forward.
        if (days.equals(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"))) {
            mBinding.dateTv.setText("今天");
            mBinding.nextDayIv.setEnabled(false);
            mBinding.setHaveNextDay(false);
            mBinding.setShowTestBtn(true);

            if (days.equals("1970-01-01")) {
                mBinding.setHaveLastDay(false);
            }
        } else {
            mBinding.setShowTestBtn(false);
            mBinding.setHaveNextDay(true);
            mBinding.nextDayIv.setEnabled(true);
            mBinding.dateTv.setText(days);

            if (days.equals("1970-01-01")) {
                mBinding.lastDayIv.setEnabled(false);
                mBinding.setHaveLastDay(false);
            }
        }

        // The old line is cleared before the request, so an empty or failed load does not leave
        // the previous day's chart on screen.
        mBinding.lineChartView.clear();

        if (isShowLoading) {
            mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        }

        NetManager.INSTANCE.getCareClient().
                getDevStepsList(new GetDevStepsListBody(mDeviceId, days))
                .compose(RxNetUtil.handleResultOnIO())
                .flatMap((Function<List<Step>, ObservableSource<List<Step>>>) datas -> {
                    if (ValidateUtil.isValidate(datas)) {
                        // Tracks the record with the most steps. The >= test lets a later tie win;
                        // for example, steps 100, 300, 300 give showIndex 2.
                        int maxStepNum = 0;
                        int showIndex = 0;
                        for (int index = 0; index < datas.size(); index++) {
                            Step data = datas.get(index);
                            String updateTime = TimeUtil.longToString(data.getUpdateTime(), "HH:mm");

                            String[] times = updateTime.split(":");
                            if (data.getSteps() >= maxStepNum) {
                                maxStepNum = data.getSteps();
                                showIndex = index;
                            }

                            // Converts the HH:mm of the update time into a fractional hour for the
                            // X axis. For example, 14:30 gives 14 + 30/60 = 14.5.
                            data.setHour(Integer.valueOf(times[0]) + Float.valueOf(times[1]) / 60);
                        }
                        // Runs only for a non-empty list, so showIndex always names an existing
                        // record.
                        datas.get(showIndex).setShow(true);
                    }

                    return Observable.just(datas);
                }).compose(transformerIoToMain())
                .subscribe(new Sq580Observer<List<Step>>(this) {
                    @Override
                    public void onResponse(List<Step> data) {
                        mLoadingDialog.dismiss();
                        mBinding.errorTv.setVisibility(View.GONE);
                        mBinding.setNetError(false);

                        if (ValidateUtil.isValidate(data)) {
                            mBinding.setHaveData(true);
                            // The headline total comes from the last record in response order, not
                            // from a sum of the hourly steps.
                            mStepCount = data.get(data.size() - 1).getTotalSteps();
                            setStepCount();

                            setLineChartView(data);

                        } else {
                            mBinding.emptyIv.setImageDrawable(ContextCompat.getDrawable(ThinkraceWatchStepActivity.this, R.drawable.ic_list_empty_result));
                            mBinding.emptyTv.setText("暂无数据");
                            mBinding.setHaveData(false);
                            mStepCount = 0;
                            setStepCount();
                        }

                        // The list is filled from the same response in both the data and the empty
                        // branch.
                        mBinding.optimumRv.loadSuccess(data, Integer.MAX_VALUE - 23);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        mLoadingDialog.dismiss();
                        // The error state reuses the empty-state icon and text views with the
                        // network-error image.
                        mBinding.emptyTv.setText("网络出问题了，");
                        mBinding.emptyIv.setImageDrawable(ContextCompat.getDrawable(ThinkraceWatchStepActivity.this, R.drawable.ic_list_status_net_error));
                        mBinding.setNetError(true);
                        mBinding.setHaveData(false);

                        mBinding.optimumRv.loadFail(true, Integer.MAX_VALUE);
                    }
                });
    }

    public final void setStepCount() {
        // The count's size span starts at index 4 because 总步数 plus the following space is four
        // characters. For example, 1234 gives 总步数 1234 步, with the span covering indices 4 to 8.
        String info = "总步数 " + mStepCount + " 步";
        String tempInfo = "" + mStepCount;
        SpannableStringBuilder builder = SpannableUtil.changeTextColor(mForegroundColorSpan, info, tempInfo);
        builder.setSpan(mAbsoluteSizeSpan, 4, tempInfo.length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.stepCountTv.setText(builder);
    }

    public final void getCountStep() {
        // This dialog stays open on success: refreshData(false) opens none of its own, and
        // getStepData's response handler dismisses the dialog held in mLoadingDialog.
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        NetManager.INSTANCE.getCareClient()
                .getDevCountSteps(new GetDevStepsCountBody(mDeviceId))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Step>(this) {
                    @Override
                    public void onResponse(Step data) {
                        // After the count request succeeds, the current day is reloaded so the
                        // chart and total pick up the new data.
                        refreshData(false);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        mLoadingDialog.dismiss();
                        showToast(message);
                    }
                });
    }
}
