/*
 * Draws a family member's blood-pressure history as two line charts over a window of 1, 7, 30 or
 * 90 days chosen in a tab bar. The pressure chart holds systolic and diastolic lines, and the
 * pulse chart holds a pulse line. A tab change, or a ToolRecordTypeEvent with source 1, updates
 * selectDayType, and getPressureRewordData turns that into request dates. Each response is
 * converted by handleBloodRewordData and drawn by initPressureData, which rebuilds axes, viewport
 * and lines every time. X positions are seconds, placed so that the end of today sits at dayType ×
 * 86400.
 */
package com.sq580.user.ui.activity.toolkit.record.bpressure.bpchart;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.linechartview.listener.LineChartOnValueSelectListener;
import com.sq580.lib.frame.wigets.linechartview.model.Axis;
import com.sq580.lib.frame.wigets.linechartview.model.AxisValue;
import com.sq580.lib.frame.wigets.linechartview.model.ChartsRange;
import com.sq580.lib.frame.wigets.linechartview.model.Line;
import com.sq580.lib.frame.wigets.linechartview.model.LineChartData;
import com.sq580.lib.frame.wigets.linechartview.model.PointValue;
import com.sq580.lib.frame.wigets.linechartview.model.ValueShape;
import com.sq580.lib.frame.wigets.linechartview.model.Viewport;
import com.sq580.lib.frame.wigets.linechartview.view.LineChartView;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.sq580.bloodrecord.BloodPointBean;
import com.sq580.user.entity.sq580.bloodrecord.BloodRecordData;
import com.sq580.user.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.user.eventbus.BloodResultTypeEvent;
import com.sq580.user.eventbus.ToolRecordTypeEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.toolkit.record.BloodRecordConstants;
import com.sq580.user.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BPChartRecordFragment extends BaseFragment {

    public LineChartView pressureChartView;

    public LineChartView pulseChartView;

    public LineChartData pressureData;

    public LineChartData pulseData;

    /**
     * Point marker shape applied to every line that getLine builds.
     */
    public ValueShape shape = ValueShape.CIRCLE;

    /**
     * Family member uid from the arguments, sent as the familyMember request parameter.
     */
    public String mUid;

    public TabLayout mTabLayout;

    /**
     * Current window in days. Its value (1, 7, 30 or 90) drives the axis labels, viewport width,
     * point X positions and request start date. It starts at 7 to match the tab selected in
     * initViews.
     */
    public int selectDayType = 7;

    public TabLayout.Tab tab1;

    public TabLayout.Tab tab2;

    public TabLayout.Tab tab3;

    public TabLayout.Tab tab4;

    /**
     * Set by the tab listener only when the window really changes, so selecting the same window
     * again posts no event and sends no request.
     */
    public boolean isSend = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bp_chart;
    }

    /**
     * Stores the uid in the arguments, which initViews reads back under the same key.
     */
    public static BPChartRecordFragment newInstance(String mUid) {
        Bundle bundle = new Bundle();
        bundle.putString("familyMemberUid", mUid);
        BPChartRecordFragment bloodPresFragment = new BPChartRecordFragment();
        bloodPresFragment.setArguments(bundle);
        return bloodPresFragment;
    }

    @Override
    public void initViews(View rootView) {
        pressureChartView = (LineChartView) rootView.findViewById(R.id.lineChartView_pressure);
        pulseChartView = (LineChartView) rootView.findViewById(R.id.lineChartView_pulse);
        mTabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        // Missing arguments fall back to an empty uid.
        mUid = getArguments() != null ? getArguments().getString("familyMemberUid", "") : "";
        tab1 = mTabLayout.newTab().setText("1天");
        tab2 = mTabLayout.newTab().setText("7天");
        tab3 = mTabLayout.newTab().setText("30天");
        tab4 = mTabLayout.newTab().setText("90天");
        mTabLayout.addTab(tab1);
        mTabLayout.addTab(tab2);
        mTabLayout.addTab(tab3);
        mTabLayout.addTab(tab4);
        // The listener is added after the four tabs, so adding them fires no selection callback
        // here.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches on the tab label text, so these strings must stay identical to the
                // setText calls above.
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
                }
                if (isSend) {
                    // Broadcasts the new window with source 2 before reloading. selectType ignores
                    // source 2, so this fragment does not react to its own event.
                    postEvent(new ToolRecordTypeEvent(2, selectDayType));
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
        // Selecting the 7-day tab matches the default selectDayType, so no event or request fires
        // here. The first load is then the single request made in initChartView.
        mTabLayout.getTabAt(1).select();
        initChartView();
    }

    //初始化chart通用数据
    public void initChartView() {

        // One listener is shared by both charts, and its callbacks do nothing.
        ValueTouchListener valueTouchListener = new ValueTouchListener();
        pressureChartView.setOnValueTouchListener(valueTouchListener);
        pulseChartView.setOnValueTouchListener(valueTouchListener);
        // The data objects must exist before prepareChartView and initAxis, which write into them.
        pressureData = new LineChartData();
        pulseData = new LineChartData();
        prepareChartView();
        initAxis();
        getPressureRewordData();
        // Automatic viewport calculation is turned off so the fixed ranges from resetViewport are
        // kept instead of being fitted to the data.
        pressureChartView.setViewportCalculationEnabled(false);
        pulseChartView.setViewportCalculationEnabled(false);
        resetViewport(selectDayType);
    }

    /**
     * Adds shaded bands: 90–140 and 60–90 on the pressure chart, and 60–90 on the pulse chart,
     * each with transparency 120 and a colour from BloodRecordConstants. They are set once, and
     * initPressureData reuses the same data objects, so the bands persist across reloads.
     */
    public final void prepareChartView() {
        List<ChartsRange> chartsRangeList = new ArrayList<>();
        ChartsRange chartsRange = new ChartsRange();
        chartsRange.setColor(BloodRecordConstants.RANGE_SYS_COLOR);
        chartsRange.setRangeStart(90.0F);
        chartsRange.setRangeStop(140.0F);
        chartsRange.setAreaTransparency(120);
        chartsRangeList.add(chartsRange);
        chartsRange = new ChartsRange();
        chartsRange.setColor(BloodRecordConstants.RANGE_DIA_COLOR);
        chartsRange.setRangeStart(60.0F);
        chartsRange.setRangeStop(90.0F);
        chartsRange.setAreaTransparency(120);
        chartsRangeList.add(chartsRange);
        pressureData.setChartsRanges(chartsRangeList);
        List<ChartsRange> chartsRangeList2 = new ArrayList<>();
        ChartsRange chartsRange2 = new ChartsRange();
        chartsRange2.setColor(BloodRecordConstants.RANGE_PUL_COLOR);
        chartsRange2.setRangeStart(60.0F);
        chartsRange2.setRangeStop(90.0F);
        chartsRange2.setAreaTransparency(120);
        chartsRangeList2.add(chartsRange2);
        pulseData.setChartsRanges(chartsRangeList2);
    }

    /**
     * Gives each chart a new bottom axis with grid lines and labels from AxisFromDayType, plus a
     * left axis with no values set. It runs again on every data load, so the labels follow the
     * current window.
     */
    public final void initAxis() {
        Axis axisXPressure = new Axis();
        axisXPressure.setHasLines(true);
        Axis axisYPressure = new Axis();

        axisXPressure.setValues(AxisFromDayType(selectDayType));
        pressureData.setAxisXBottom(axisXPressure);
        pressureData.setAxisYLeft(axisYPressure);

        Axis axisXPulse = new Axis();
        axisXPulse.setHasLines(true);
        Axis axisYPulse = new Axis();

        axisXPulse.setValues(AxisFromDayType(selectDayType));
        pulseData.setAxisXBottom(axisXPulse);
        pulseData.setAxisYLeft(axisYPulse);
    }

    /**
     * Fixes both charts to Y 0–300 and to X from 0 to a little past dayType × 86400, leaving room
     * after the last label.
     */
    public final void resetViewport(int dayType) {
        final Viewport pressureViewport = new Viewport(pressureChartView.getMaximumViewport());
        final Viewport pulseViewport = new Viewport(pulseChartView.getMaximumViewport());
        pressureViewport.bottom = 0.0F;
        pressureViewport.top = 300.0F;
        pressureViewport.left = 0.0F;
        pulseViewport.bottom = 0.0F;
        pulseViewport.top = 300.0F;
        pulseViewport.left = 0.0F;
        if (dayType == 1) {
            pressureViewport.right = 90720.0F;
            pulseViewport.right = 90720.0F;
        } else if (dayType == 30 || dayType == 90) {
            pressureViewport.right = (dayType + (dayType / 20)) * 86400;
            pulseViewport.right = (dayType + (dayType / 20)) * 86400;
        }
        // This switch sets the final right edge. 1 day gives 90720 (1.05 × 86400), and 7 gives 7 ×
        // 1.05 × 86400 = 635040. 30 gives (30 + 30/20) × 86400 = 31 × 86400 = 2678400 with integer
        // division, and 90 gives (90 + 4) × 86400 = 8121600.
        switch (dayType) {
            case 1:
                pressureViewport.right = 90720.0F;
                pulseViewport.right = 90720.0F;
                break;
            case 7:
                pressureViewport.right = (float) (dayType * 1.05 * 24 * 60 * 60);
                pulseViewport.right = (float) (dayType * 1.05 * 24 * 60 * 60);
                break;
            case 30:
                pressureViewport.right = (dayType + (dayType / 20)) * 86400;
                pulseViewport.right = (dayType + (dayType / 20)) * 86400;
                break;
            case 90:
                pressureViewport.right = (dayType + (dayType / 20)) * 86400;
                pulseViewport.right = (dayType + (dayType / 20)) * 86400;
                break;
            default:
                pressureViewport.right = (dayType + (dayType / 20)) * 86400;
                pulseViewport.right = (dayType + (dayType / 20)) * 86400;
                break;
        }
        // Maximum and current viewports get the same rectangle, so the whole window is shown.
        pressureChartView.setMaximumViewport(pressureViewport);
        pressureChartView.setCurrentViewport(pressureViewport);
        pulseChartView.setMaximumViewport(pulseViewport);
        pulseChartView.setCurrentViewport(pulseViewport);
    }

    //获取Day类型对应的坐标轴数据
    public final List AxisFromDayType(int dayType) {
        List<AxisValue> axisValueList = new ArrayList<>();
        // Today's local midnight in seconds, found by formatting now as a date and parsing it
        // back.
        long todayTimeSecond = TimeUtil.strToLong(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd") / 1000L;
        switch (dayType) {
            // 1 day: seven labels every 14400 seconds, reading 00:00, 4:00, 8:00 and so on up to
            // 24:00.
            case 1:
                AxisValue aV = new AxisValue(0.0f);
                aV.setLabel("00:00");
                axisValueList.add(aV);
                int hour = 0;
                for (int i = 1; i < 7; i++) {
                    aV = new AxisValue(i * 14400);
                    hour = hour + 4;
                    aV.setLabel(String.valueOf(hour) + ":00");
                    axisValueList.add(aV);
                }
                break;
            // 7 days: eight labels, one per day boundary. Position (7 − d) × 86400 carries the
            // date d days before today, running from 0 (seven days back) to 604800 (today).
            case 7:
                AxisValue axisValue = new AxisValue(0.0f);
                axisValue.setLabel(TimeUtil.longToString((todayTimeSecond - (dayType * 24 * 60 * 60)) * 1000, "MM/dd"));
                axisValueList.add(axisValue);
                for (int day = 6; day > 0; day--) {
                    axisValue = new AxisValue((dayType - day) * 86400);
                    axisValue.setLabel(TimeUtil.longToString((todayTimeSecond - (day * 24 * 60 * 60)) * 1000, "MM/dd"));
                    axisValueList.add(axisValue);
                }
                axisValue = new AxisValue(dayType * 86400);
                axisValue.setLabel(TimeUtil.longToString(todayTimeSecond * 1000, "MM/dd"));
                axisValueList.add(axisValue);
                break;
            case 30:
                // 30 days: seven labels every 5 days. d = 6 gives position 0 with the date 30 days
                // back, and d = 0 gives 2592000 with today.
                for (int day = 6; day >= 0; day--) {
                    axisValue = new AxisValue((dayType - day * 5) * 86400);
                    axisValue.setLabel(TimeUtil.longToString((todayTimeSecond - (day * 5 * 24 * 60 * 60)) * 1000, "MM/dd"));
                    axisValueList.add(axisValue);
                }
                break;
            case 90:
                // 90 days: the same pattern with a 15-day step, running from 0 (90 days back) to
                // 7776000 (today).
                for (int day = 6; day >= 0; day--) {
                    axisValue = new AxisValue((dayType - day * 15) * 86400);
                    axisValue.setLabel(TimeUtil.longToString((todayTimeSecond - (day * 15 * 24 * 60 * 60)) * 1000, "MM/dd"));
                    axisValueList.add(axisValue);
                }
                break;
            default:
                break;
        }
        return axisValueList;
    }

    //获取绘制折线工具
    public final Line getLine(List<BloodPointBean> chartListData, int dayType, int pressType) {
        List<PointValue> values = new ArrayList<PointValue>();
        PointValue pointValue = null;
        for (int j = 0; j < chartListData.size(); j++) {
            if (pressType == 201) {
                pointValue = computePointValue(chartListData.get(j).getTime(), chartListData.get(j).getSys(), dayType);
            } else if (pressType == 301) {
                pointValue = computePointValue(chartListData.get(j).getTime(), chartListData.get(j).getDia(), dayType);
            } else if (pressType == 401) {
                pointValue = computePointValue(chartListData.get(j).getTime(), chartListData.get(j).getPul(), dayType);
            }
            if (pointValue != null) {
                values.add(pointValue);
            }
        }
        Line line = new Line(values);
        line.setShape(shape);
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabels(false);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(true);
        line.setHasPoints(true);
        // Line and point colours follow the same three series codes.
        switch (pressType) {
            case 201:
                line.setColor(BloodRecordConstants.LINE_SYS_COLOR);
                line.setPointColor(BloodRecordConstants.POINT_SYS_COLOR);
                break;
            case 301:
                line.setColor(BloodRecordConstants.LINE_DIA_COLOR);
                line.setPointColor(BloodRecordConstants.POINT_DIA_COLOR);
                break;
            case 401:
                line.setColor(BloodRecordConstants.LINE_PUL_COLOR);
                line.setPointColor(BloodRecordConstants.POINT_PUL_COLOR);
                break;
            default:
                break;
        }
        return line;
    }

    //将数据转化为绘图模型
    public final PointValue computePointValue(String time, float y, int dayType) {
        PointValue pointValue = null;
        long dataNum = dayType * 86400;
        try {
            // Despite its name, this holds today's midnight in milliseconds, because it is not
            // divided by 1000.
            long todayTimeSecond = TimeUtil.strToLong(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
            long pointX = TimeUtil.strToLong(time, "yyyy-MM-dd HH:mm");
            // Adds one day in milliseconds to reach tomorrow's midnight, then turns the gap into
            // seconds.
            long longX = (todayTimeSecond + 24 * 60 * 60 * 1000 - pointX) / 1000L;
            pointValue = new PointValue(dataNum - longX, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pointValue;
    }

    //初始化chart数据
    public final void initPressureData(List<BloodPointBean> chartList) {
        //重置坐标轴和坐标点
        initAxis();
        resetViewport(selectDayType);
        //血压图表数据
        List<Line> lines = new ArrayList<>();
        Line line = getLine(chartList, selectDayType, 201);
        Line line2 = getLine(chartList, selectDayType, 301);
        lines.add(line);
        lines.add(line2);
        pressureData.setLines(lines);
        //脉率图表数据
        List<Line> lines2 = new ArrayList<>();
        Line line3 = getLine(chartList, selectDayType, 401);
        lines2.add(line3);
        pulseData.setLines(lines2);
        //血压折线图填充色配置
        pressureData.setBaseValue(Float.NEGATIVE_INFINITY);
        pressureChartView.setLineChartData(pressureData);
        pulseData.setBaseValue(Float.NEGATIVE_INFINITY);
        pulseChartView.setLineChartData(pulseData);
    }

    /**
     * Registered on both charts in initChartView; both callbacks are empty, so touching a point
     * does nothing.
     */
    public class ValueTouchListener implements LineChartOnValueSelectListener {

        private ValueTouchListener() {
        }

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {

        }

        @Override
        public void onValueDeselected() {

        }
    }

    /**
     * Handles window changes sent with source 1; other sources, including the 2 that this fragment
     * posts, are ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(ToolRecordTypeEvent toolRecordTypeEvent) {
        if (toolRecordTypeEvent.getFrom() == 1) {
            // selectDayType is set before the tab is selected, so the tab listener sees no change
            // and neither posts an event back nor loads. The single load happens below.
            selectDayType = toolRecordTypeEvent.getType();
            switch (selectDayType) {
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
                default:
                    break;
            }
            getPressureRewordData();
        }
    }

    /**
     * Builds the date range for selectDayType and requests the records. Both the success path and
     * the error path end in initPressureData.
     */
    private void getPressureRewordData() {
        long queryTimeLong = 0;
        // The start is now minus (days − 1) × 86400 seconds, so the range includes today. 7 days
        // subtracts 518400 (6 days), 30 subtracts 2505600 (29 days), 90 subtracts 7689600 (89
        // days), and 1 day keeps today. Any other value leaves the start at 0 seconds since the
        // epoch.
        switch (selectDayType) {
            case 1:
                queryTimeLong = System.currentTimeMillis() / 1000;
                break;
            case 7:
                queryTimeLong = System.currentTimeMillis() / 1000 - 518400L;
                break;
            case 30:
                queryTimeLong = System.currentTimeMillis() / 1000 - 2505600L;
                break;
            case 90:
                queryTimeLong = System.currentTimeMillis() / 1000 - 7689600L;
                break;
            default:
                break;
        }
        // Both ends are plain dates, so the request covers whole days whatever the current time
        // is.
        String startTime = TimeUtil.longToString(queryTimeLong * 1000, "yyyy-MM-dd");
        String endTime = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");

        Map<String, String> params = new HashMap<>();
        params.put("id", HttpUrl.USER_ID);
        params.put("token", HttpUrl.TOKEN);
        params.put("starttime", startTime);
        params.put("endtime", endTime);
        // The type is the fixed label for blood pressure, and ispage is sent as "0" on every
        // request.
        params.put("type", "血压");
        params.put("ispage", "0");
        params.put("familyMember", mUid);
        Sq580Controller.INSTANCE.bloodPressureRewordData(params, mUUID, new GenericsCallback<BloodRecordData>(this) {

            @Override
            public void onCallResponse(BloodRecordData bloodRecordData) {
                // A null or empty record list gives an empty point list, which still clears the
                // charts through initPressureData.
                List<BloodPointBean> list = new ArrayList();
                if (bloodRecordData.getRecords() != null && bloodRecordData.getRecords().size() != 0) {
                    for (int i = 0; i < bloodRecordData.getRecords().size(); i++) {
                        list.add(handleBloodRewordData(bloodRecordData.getRecords().get(i)));
                    }
                }
                initPressureData(list);
            }

            @Override
            public BloodRecordData parseNetworkResponse(BaseResponse baseResponse) {
                try {
                    // Parse failures are rethrown unchanged through sneakyThrow, which lets a
                    // checked Throwable leave a method that declares none.
                    return Sq580Controller.INSTANCE.parsePressureRewordData(baseResponse, mErrMes);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            //原样抛出解析时的异常
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                // The unchecked cast to T lets the original throwable propagate without wrapping.
                // The RuntimeException return type only lets callers write throw in front of the
                // call.
                throw (T) throwable;
            }

            @Override
            public void onCallError(int errCode, String errMes, Call call, Exception e) {
                // On error, the message is logged and the charts are redrawn with no points, which
                // clears lines left from the previous window.
                Logger.i(errMes);
                ArrayList<BloodPointBean> list = new ArrayList();
                initPressureData(list);
            }
        });
    }

    /**
     * Converts one server record. The time is reformatted to yyyy-MM-dd HH:mm, the format
     * computePointValue parses, and value types bodycktype0, bodycktype1 and bodycktype2 fill sys,
     * dia and pulse. Other types are ignored, and a non-numeric value makes Integer.valueOf throw
     * NumberFormatException.
     */
    public final BloodPointBean handleBloodRewordData(RecordsBean recordsBean) {
        BloodPointBean recordBean = new BloodPointBean();
        recordBean.setTime(TimeUtil.dateToStr(TimeUtil.strToDate(recordsBean.getTime()), "yyyy-MM-dd HH:mm"));
        for (RecordsBean.ValuesBean recordBloodValue : recordsBean.getValues()) {
            if (recordBloodValue.getType().equals("bodycktype0")) {
                recordBean.setSys(Integer.valueOf(recordBloodValue.getValue()));
            } else if (recordBloodValue.getType().equals("bodycktype1")) {
                recordBean.setDia(Integer.valueOf(recordBloodValue.getValue()));
            } else if (recordBloodValue.getType().equals("bodycktype2")) {
                recordBean.setPul(Integer.valueOf(recordBloodValue.getValue()));
            }
        }
        return recordBean;
    }

    /**
     * A BloodResultTypeEvent of type "Record" reloads the current window; other types are ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(BloodResultTypeEvent bloodResultTypeEvent) {
        if (bloodResultTypeEvent.getType().equals("Record")) {
            getPressureRewordData();
        }
    }
}
