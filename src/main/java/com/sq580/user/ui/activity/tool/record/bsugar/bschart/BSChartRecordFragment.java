/*
 * Fetches blood-sugar records for a 7, 30 or 90 day window, turns each into a coloured point
 * tagged with a time-of-day interval, and draws them as one line chart whose x axis is seconds
 * from the start of the window. The loaded set lives in sugarPoints; filterByInterval copies the
 * subset for selectedInterval into filteredPoints and redraws. Tab clicks change timeRangeDays,
 * post a SelectTypeEvent marked source 2 and reload. A SelectTypeEvent from source 1 syncs the
 * tabs and reloads, and a RecordRefreshEvent tagged "Record" reloads. initChart must create
 * chartData before setupAxes or refreshChart touch it.
 */
package com.sq580.user.ui.activity.tool.record.bsugar.bschart;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.wigets.linechartview.model.ValueShape;
import com.sq580.lib.frame.wigets.linechartview.view.LineChartView;
import com.sq580.easynet.utils.SqException;
import com.sq580.library.util.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.sq580.bloodrecord.BloodRecordData;
import com.sq580.user.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.user.entity.sq580.bloodrecord.SugarPointBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.OnValueTouchListener;
import unnamed.Axis;
import unnamed.AxisValue;
import unnamed.Line;
import unnamed.LineChartData;
import unnamed.PointValue;
import unnamed.Viewport;
import unnamed.HttpResponse;
import unnamed.RecordRefreshEvent;
import unnamed.SelectTypeEvent;
import unnamed.HealthCallback;
import unnamed.UserSession;
import unnamed.ChartColors;
import unnamed.BaseFragment;
import unnamed.HttpError;

public class BSChartRecordFragment extends BaseFragment {
    @BindView(R.id.lineChartView)
    LineChartView chartView;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.tv_time_interval)
    TextView tvTimeInterval;

    private LineChartData chartData;
    private ValueShape pointShape = ValueShape.CIRCLE;
    /**
     * Kept as fields so selectType can select a tab programmatically.
     */
    private TabLayout.Tab tabSevenDays, tabThirtyDays, tabNinetyDays;

    /**
     * Only 7, 30 and 90 have cases in setViewport, buildAxisValues and loadRecords.
     */
    private int timeRangeDays = 7;
    /**
     * Set by the tab listener only when the range really changed, and reset right after the
     * reload.
     */
    private boolean needReload = false;
    private List<SugarPointBean> sugarPoints = new ArrayList<>();
    /**
     * Order matters: the left and right arrows step through this list, and the first entry means
     * no filtering.
     */
    private String[] timeIntervals = new String[]{"全天", "早餐前", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡觉前"};
    private List<String> timeIntervalList = Arrays.asList(timeIntervals);
    /**
     * Must be one of timeIntervalList's entries, since the step methods look it up with indexOf.
     */
    private String selectedInterval = "全天";
    private List<SugarPointBean> filteredPoints = new ArrayList<>();

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bs_chart;
    }


    @Override
    protected void initViews(View view) {
        tabSevenDays = mTabLayout.newTab().setText("7天");
        tabThirtyDays = mTabLayout.newTab().setText("30天");
        tabNinetyDays = mTabLayout.newTab().setText("90天");
        mTabLayout.addTab(tabSevenDays);
        mTabLayout.addTab(tabThirtyDays);
        mTabLayout.addTab(tabNinetyDays);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches on the tab texts given just above.
                switch (String.valueOf(tab.getText())) {
                    case "7天":
                        if (timeRangeDays != 7) {
                            timeRangeDays = 7;
                            needReload = true;
                        }
                        break;
                    case "30天":
                        if (timeRangeDays != 30) {
                            timeRangeDays = 30;
                            needReload = true;
                        }
                        break;
                    case "90天":
                        if (timeRangeDays != 90) {
                            timeRangeDays = 90;
                            needReload = true;
                        }
                        break;
                }
                // selectType sets timeRangeDays before calling select(), so a programmatic select
                // finds no change here and neither posts nor reloads again.
                if (needReload) {
                    // Source 2 marks this fragment as sender; its own selectType ignores anything
                    // but source 1.
                    postEvent(new SelectTypeEvent(2, timeRangeDays));
                    loadRecords();
                    needReload = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        initChart();
    }

    /**
     * Clamps at the first entry, so stepping left from 全天 stays on 全天.
     */
    private String getPreviousInterval(String current) {
        int index = timeIntervalList.indexOf(current);
        if (index != 0) index--;
        return timeIntervalList.get(index);
    }

    /**
     * Clamps at the last entry; stepping right from 睡觉前 stays there.
     */
    private String getNextInterval(String current) {
        int index = timeIntervalList.indexOf(current);
        if (index != timeIntervalList.size() - 1) index++;
        return timeIntervalList.get(index);
    }

    @OnClick({R.id.img_right, R.id.img_left})
    void selectTime(View view) {
        switch (view.getId()) {
            case R.id.img_right:
                selectedInterval = getNextInterval(selectedInterval);
                tvTimeInterval.setText(selectedInterval);
                filterByInterval(selectedInterval);
                break;
            case R.id.img_left:
                selectedInterval = getPreviousInterval(selectedInterval);
                tvTimeInterval.setText(selectedInterval);
                filterByInterval(selectedInterval);
                break;
        }
    }

    /**
     * Rebuilds filteredPoints from the full set each time, so switching intervals never loses
     * points.
     */
    private void filterByInterval(String interval) {
        filteredPoints.clear();
        if (interval.equals("全天")) {
            filteredPoints.addAll(sugarPoints);
        } else {
            for (SugarPointBean bean : sugarPoints) {
                // Points whose type had no mapping were tagged 全天, so they only appear in the
                // all-day view.
                if (bean.getTimeInterval().equals(interval)) {
                    filteredPoints.add(bean);
                }
            }
        }
        refreshChart(filteredPoints);
    }



    /**
     * Both callbacks are empty, so touching a point has no effect.
     */
    class ChartValueTouchListener implements OnValueTouchListener {
        @Override
        public void onValueClicked(int lineIndex, int pointIndex, PointValue value) {
        }

        @Override
        public void onValueDeselected() {
        }
    }

    /**
     * 创建chart，首先定义一个OnValueTouchListener，该类负责处理与chart的交互，
     * 例如当点击chart上点后后的相应，需要实现该OnValueTouchListener
     */
    public void initChart() {
        //设置监听
        ChartValueTouchListener mOnValueTouchListener = new ChartValueTouchListener();
        // The viewport is set right after the load request is sent, without waiting for data, and
        // refreshChart sets it again when data arrives.
        chartView.setOnValueTouchListener(mOnValueTouchListener);
        chartData = new LineChartData();
        //底部坐标系
        setupAxes();
        loadRecords();

        //是否根据数据自适应大小
        chartView.setViewportCalculationEnabled(false);
        setViewport(timeRangeDays);
    }

    /**
     * Rebuilt on every refresh so the x ticks follow the current timeRangeDays.
     */
    private void setupAxes() {
        Axis axisX = new Axis().setHasLines(true);
        Axis axisY = new Axis();

        axisX.setValues(buildAxisValues(timeRangeDays));
        chartData.setAxisXBottom(axisX);
        chartData.setAxisYLeft(axisY);
    }

    /**
     * 设置视窗范围，利用chart本身的范围去计算
     */
    private void setViewport(int days) {
        // The y range is fixed at 0 to 22 regardless of the data.
        final Viewport v = new Viewport(chartView.getMaximumViewport());
        v.bottom = 0;
        v.top = 22f;
        v.left = 0;

        // The right edge leaves a margin past the last tick. For 7 days: 7 × 1.05 × 86400 =
        // 635040. Others use integer division: 30/20 = 1 gives 31 days (2678400 s), and 90/20 = 4
        // gives 94 days (8121600 s).
        switch (days) {
            case 7:
                v.right = (float) (days * 1.05 * 24 * 60 * 60);
                break;
            default:
                v.right = (days / 20 + days) * 24 * 60 * 60;
                break;
        }
        chartView.setMaximumViewport(v);
        chartView.setCurrentViewport(v);
    }

    /**
     * 生成x轴刻度
     */
    private List<AxisValue> buildAxisValues(int days) {
        List<AxisValue> axisValues = new ArrayList<>();
        // Formats then reparses the date to drop the time of day, giving today's local midnight in
        // seconds.
        long nowTime = TimeUtil.stringToLong(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd") / 1000;
        // Each case yields eight or seven ticks from x = 0 to days × 86400. With 30 days the step
        // is 5 days, so i = 6 gives x = 0 labelled thirty days ago and i = 0 gives x = 2592000
        // labelled today. Any other range returns an empty list.
        switch (days) {
            case 7:
                AxisValue leftV = new AxisValue(0);
                leftV.setLabel(TimeUtil.longToString((nowTime - days * 24 * 60 * 60) * 1000, "MM/dd"));
                axisValues.add(leftV);
                for (int i = 6; i > 0; i--) {
                    AxisValue value = new AxisValue(((days - i) * 24 * 60 * 60));
                    value.setLabel(TimeUtil.longToString((nowTime - i * 24 * 60 * 60) * 1000, "MM/dd"));
                    axisValues.add(value);
                }
                AxisValue rightV = new AxisValue(days * 24 * 60 * 60);
                rightV.setLabel(TimeUtil.longToString(nowTime * 1000, "MM/dd"));
                axisValues.add(rightV);
                break;
            case 30:
                for (int i = 6; i >= 0; i--) {
                    AxisValue value = new AxisValue(((days - i * 5) * 24 * 60 * 60));
                    value.setLabel(TimeUtil.longToString((nowTime - i * 5 * 24 * 60 * 60) * 1000, "MM/dd"));
                    axisValues.add(value);
                }
                break;
            case 90:
                for (int i = 6; i >= 0; i--) {
                    AxisValue value = new AxisValue(((days - i * 15) * 24 * 60 * 60));
                    value.setLabel(TimeUtil.longToString((nowTime - i * 15 * 24 * 60 * 60) * 1000, "MM/dd"));
                    axisValues.add(value);
                }
                break;
        }
        return axisValues;
    }

    /**
     * Points whose time cannot be parsed come back null and are skipped, so the line may hold
     * fewer values than the input.
     */
    private Line buildLineChartData(List<SugarPointBean> points, int days) {

        List<PointValue> values = new ArrayList();
        for (int i = 0; i < points.size(); i++) {
            PointValue pointValue = createPointValue(points.get(i), days);
            if (pointValue != null) {
                values.add(pointValue);
            }
        }

        Line line = new Line(values);

        line.setShape(pointShape);
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabels(false);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setColor(ChartColors.LINE_COLOR);

        return line;
    }

    /**
     * x is window length minus seconds from the point to the end of today. With 7 days and a point
     * at today 00:00: xShould = 86400, x = 604800 − 86400 = 518400, the tick for the day before
     * today. Any parse error is caught and yields null.
     */
    private PointValue createPointValue(SugarPointBean point, int days) {
        long time = days * 24 * 60 * 60;
        PointValue value = null;
        try {
            // Local midnight today in milliseconds; adding a day below gives the end of today.
            long nowTime = TimeUtil.stringToLong(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
            long pointTime = TimeUtil.stringToLong(point.getTime(), "yyyy-MM-dd HH:mm");
            long xShould = (nowTime + 24 * 60 * 60 * 1000 - pointTime) / 1000;
            float x = time - xShould;

            value = new PointValue(x, point.getValue());
            value.setPointColor(point.getColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Rebuilds axes, viewport and the single line on each call, replacing whatever lines chartData
     * held.
     */
    private void refreshChart(List<SugarPointBean> points) {
        setupAxes();
        setViewport(timeRangeDays);
        List<Line> lineList = new ArrayList<>();
        lineList.add(buildLineChartData(points, timeRangeDays));
        chartData.setLines(lineList);
        chartData.setBaseValue(Float.NEGATIVE_INFINITY);
        chartView.setLineChartData(chartData);
    }

    private void loadRecords() {
        long startLongTime = 0;
        // The start is days − 1 back so the window includes today; 7 days reaches back 6 days. An
        // unlisted range leaves the start at 0.
        switch (timeRangeDays) {
            case 7:
                startLongTime = System.currentTimeMillis() / 1000 - 6 * 24 * 3600;
                break;
            case 30:
                startLongTime = System.currentTimeMillis() / 1000 - 29 * 24 * 3600;
                break;
            case 90:
                startLongTime = System.currentTimeMillis() / 1000 - 89 * 24 * 3600;
                break;
        }
        final String startTime = TimeUtil.longToString(startLongTime * 1000, "yyyy-MM-dd");
        final String endTime = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        Map<String, String> map = new HashMap<>();
        map.put("id", UserSession.userId);
        map.put("token", UserSession.token);
        map.put("starttime", startTime);
        map.put("endtime", endTime);
        map.put("type", "血糖");
        map.put("ispage", "0");

        // The response is parsed in parseResponse and passed to onSuccess as a BloodRecordData.
        Sq580Controller.INSTANCE.bloodPressureRewordData(map, requestTag, new HealthCallback(this) {
            @Override
            public Object parseResponse(HttpResponse response) throws SqException, IOException {
                return parseBloodRecord(response);
            }

            @Override
            protected void onSuccess(Object t) {
                handleRecords((BloodRecordData) t);
            }

            protected void handleRecords(BloodRecordData data) {
                // Replaces rather than appends, so each response fully defines the data set; the
                // chart is then drawn with the selected time-of-day interval applied.
                sugarPoints.clear();
                // A null or empty list leaves sugarPoints empty, so the filter below draws an
                // empty chart.
                if (data.getRecords() == null || data.getRecords().size() == 0) {
                } else {
                    for (int i = 0; i < data.getRecords().size(); i++) {
                        sugarPoints.add(toSugarPoint(data.getRecords().get(i)));
                    }
                }
                // Reapplies the current interval, so the user's arrow choice survives a reload.
                filterByInterval(selectedInterval);
            }

            @Override
            protected void onFailure(int code, String msg, HttpError error, Exception result) {
                Logger.i(msg);
                // Clears the data and draws an empty line so stale points are not shown after a
                // failed load.
                sugarPoints.clear();
                refreshChart(sugarPoints);
            }

            public BloodRecordData parseBloodRecord(HttpResponse response) throws SqException, IOException {
                return Sq580Controller.INSTANCE.parsePressureRewordData(response, requestTag);
            }
        });
    }

    /**
     * The time is rewritten as yyyy-MM-dd HH:mm because createPointValue parses exactly that
     * pattern. Only the first entry of getValues() is read, and Float.valueOf throws
     * NumberFormatException on a non-numeric value.
     */
    private SugarPointBean toSugarPoint(RecordsBean recordsBean) {
        SugarPointBean pointBean = new SugarPointBean();
        pointBean.setTime(TimeUtil.dateToString(TimeUtil.stringToDate(recordsBean.getTime()), "yyyy-MM-dd HH:mm"));
        pointBean.setValue(Float.valueOf(recordsBean.getValues().get(0).getValue()));
        pointBean.setColor(getLevelColor(recordsBean.getLevel()));
        pointBean.setTimeInterval(getIntervalName(recordsBean.getValues().get(0).getType()));
        return pointBean;
    }

    /**
     * Any code without a case falls back to 全天.
     */
    private String getIntervalName(String type) {
        String name = "全天";
        switch (type) {
            case "bodycktype4":
                name = "早餐前";
                break;
            case "bodycktype5":
                name = "早餐后";
                break;
            case "bodycktype6":
                name = "午餐前";
                break;
            case "bodycktype7":
                name = "午餐后";
                break;
            case "bodycktype8":
                name = "晚餐前";
                break;
            case "bodycktype9":
                name = "晚餐后";
                break;
            case "bodycktype10":
                name = "睡觉前";
                break;
        }
        return name;
    }

    /**
     * Levels 1 and 2 share the low colour, 4 gets the high colour, and 3 or any other level gets
     * the normal colour.
     */
    private int getLevelColor(String level) {
        int color;
        switch (level) {
            case "1":
            case "2":
                color = ChartColors.LOW_LEVEL_COLOR;
                break;
            case "3":
                color = ChartColors.NORMAL_LEVEL_COLOR;
                break;
            case "4":
                color = ChartColors.HIGH_LEVEL_COLOR;
                break;
            default:
                color = ChartColors.NORMAL_LEVEL_COLOR;
        }
        return color;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(SelectTypeEvent event) {
        // Reacts only to source 1, so the event this fragment posts with source 2 is not handled
        // again here.
        if (event.getSource() == 1) {
            // Set before select() so the tab listener sees no change and does not post back. A
            // range without a case selects no tab but still reloads.
            timeRangeDays = event.getDays();
            switch (timeRangeDays) {
                case 7:
                    tabSevenDays.select();
                    break;
                case 30:
                    tabThirtyDays.select();
                    break;
                case 90:
                    tabNinetyDays.select();
                    break;
            }
            loadRecords();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RecordRefreshEvent event) {
        // Other tags are ignored.
        if (event.getTag().equals("Record")) {
            loadRecords();
        }
    }
}
