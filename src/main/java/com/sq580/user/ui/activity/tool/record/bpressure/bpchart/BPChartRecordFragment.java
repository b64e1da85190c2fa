/*
 * Draws a user's blood pressure history as two line charts, with the systolic and diastolic curves
 * on one chart and pulse on the other, over a window of 1, 7, 30 or 90 days. The tab bar and
 * SelectTypeEvent messages of type 1 both set days, and each then calls requestBloodPressureData.
 * That request's callback turns server records into BloodPointBean objects and passes them to
 * showBloodPoints. showBloodPoints rebuilds the axes and the viewport for the current days before
 * it builds the lines, so both charts use the window held in days. The x axis counts seconds from
 * the left edge of that window.
 */
package com.sq580.user.ui.activity.tool.record.bpressure.bpchart;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.wigets.linechartview.model.ValueShape;
import com.sq580.lib.frame.wigets.linechartview.view.LineChartView;
import com.sq580.easynet.utils.SqException;
import com.sq580.library.util.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.sq580.bloodrecord.BloodPointBean;
import com.sq580.user.entity.sq580.bloodrecord.BloodRecordData;
import com.sq580.user.entity.sq580.bloodrecord.RecordsBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.OnValueTouchListener;
import unnamed.Axis;
import unnamed.AxisValue;
import unnamed.ReferenceLine;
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

public class BPChartRecordFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.lineChartView_pressure)
    LineChartView pressureChartView;
    @BindView(R.id.lineChartView_pulse)
    LineChartView pulseChartView;

    /**
     * The tabs are kept so that selectType can select one from code, not only by touch.
     */
    private TabLayout.Tab tab1Day;
    private TabLayout.Tab tab7Day;
    private TabLayout.Tab tab30Day;
    private TabLayout.Tab tab90Day;

    private LineChartData pressureData;
    private LineChartData pulseData;

    /**
     * Every line gets this shape, but buildLine also switches points off.
     */
    private ValueShape pointShape = ValueShape.CIRCLE;
    /**
     * Window length in days. The code handles 1, 7, 30 and 90; it starts at 7 to match the tab
     * that is added already selected.
     */
    private int days = 7;
    /**
     * Only set inside onTabSelected and cleared after the request, so it is true just while a
     * change is being handled.
     */
    private boolean daysChanged = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bp_chart;
    }

    @Override
    protected void initViews(View rootView) {
        //分别把1,7,30,90 天 加入到 tab 中
        tab1Day = mTabLayout.newTab().setText("1天");
        tab7Day = mTabLayout.newTab().setText("7天");
        tab30Day = mTabLayout.newTab().setText("30天");
        tab90Day = mTabLayout.newTab().setText("90天");
        // Tabs are added before the listener is attached, so marking the 7-day tab selected fires
        // no request; initData makes the first one.
        mTabLayout.addTab(tab1Day);
        mTabLayout.addTab(tab7Day, true);
        mTabLayout.addTab(tab30Day);
        mTabLayout.addTab(tab90Day);

        //监听事件，通过切换 days 来控制 刷新请求数据
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matching is on the tab text, so these labels must stay identical to the ones
                // passed to setText above.
                switch (String.valueOf(tab.getText())) {
                    case "1天":
                        if (days != 1) {
                            days = 1;
                            daysChanged = true;
                        }
                        break;
                    case "7天":
                        if (days != 7) {
                            days = 7;
                            daysChanged = true;
                        }
                        break;
                    case "30天":
                        if (days != 30) {
                            days = 30;
                            daysChanged = true;
                        }
                        break;
                    case "90天":
                        if (days != 90) {
                            days = 90;
                            daysChanged = true;
                        }
                        break;
                }
                // Picking the tab that already matches days, or reselecting a tab, leaves
                // daysChanged false and sends nothing.
                if (daysChanged) {
                    //通知天数已切换
                    postEvent(new SelectTypeEvent(2, days));
                    //更新请求
                    requestBloodPressureData();
                    daysChanged = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        initData();
    }

    public void initData() {
        // One listener instance serves both charts; its handlers are empty, so touching a value
        // triggers nothing here.
        ValueTouchListener valueTouchListener = new ValueTouchListener();
        pressureChartView.setOnValueTouchListener(valueTouchListener);
        pulseChartView.setOnValueTouchListener(valueTouchListener);
        //数据初始化
        pressureData = new LineChartData();
        pulseData = new LineChartData();
        initReferenceLines();
        initAxes();
        requestBloodPressureData();
        // With automatic calculation off, the charts keep the viewport that setViewportForDays
        // sets by hand instead of fitting it to the data.
        pressureChartView.setViewportCalculationEnabled(false);
        pulseChartView.setViewportCalculationEnabled(false);
        setViewportForDays(days);
    }

    /**
     * 初始化参考线
     */
    private void initReferenceLines() {
        // The pressure chart gets two bands: 90–140 for systolic and 60–90 for diastolic, both
        // drawn at alpha 120.
        List<ReferenceLine> referenceLines = new ArrayList<>();
        ReferenceLine sysLine = new ReferenceLine();
        sysLine.setColor(ChartColors.SYS_REFERENCE_COLOR);
        sysLine.setLowerValue(90.0F);
        sysLine.setUpperValue(140.0F);
        sysLine.setAlpha(120);
        referenceLines.add(sysLine);

        ReferenceLine diaLine = new ReferenceLine();
        diaLine.setColor(ChartColors.DIA_REFERENCE_COLOR);
        diaLine.setLowerValue(60.0F);
        diaLine.setUpperValue(90.0F);
        diaLine.setAlpha(120);
        referenceLines.add(diaLine);

        pressureData.setReferenceLines(referenceLines);


        // The pulse chart has its own list with a single 60–90 band.
        List<ReferenceLine> pulReferenceLines = new ArrayList<>();
        ReferenceLine pulLine = new ReferenceLine();
        pulLine.setColor(ChartColors.PUL_REFERENCE_COLOR);
        pulLine.setLowerValue(60.0F);
        pulLine.setUpperValue(90.0F);
        pulLine.setAlpha(120);
        pulReferenceLines.add(pulLine);
        pulseData.setReferenceLines(pulReferenceLines);
    }

    /**
     * 初始化坐标轴
     */
    private void initAxes() {
        // Only the x axes get ticks, from buildAxisValues, plus grid lines; the y axes are created
        // without explicit values.
        Axis pressureAxisX = new Axis().setHasLines(true);
        Axis pressureAxisY = new Axis();
        pressureAxisX.setValues(buildAxisValues(days));
        pressureData.setAxisX(pressureAxisX);
        pressureData.setAxisY(pressureAxisY);

        Axis pulseAxisX = new Axis().setHasLines(true);
        Axis pulseAxisY = new Axis();
        pulseAxisX.setValues(buildAxisValues(days));
        pulseData.setAxisX(pulseAxisX);
        pulseData.setAxisY(pulseAxisY);
    }

    /**
     * 设置视图范围
     */
    private void setViewportForDays(int days) {
        // Each chart starts from a copy of its current maximum viewport, and every edge is then
        // overwritten. The y range is fixed at 0–300 for both pressure and pulse.
        final Viewport tempPtViewPort = new Viewport(pressureChartView.getMaximumViewport());
        final Viewport tempPulseViewPort = new Viewport(pulseChartView.getMaximumViewport());
        tempPtViewPort.bottom = 0f;
        tempPtViewPort.top = 300f;
        tempPtViewPort.left = 0f;
        tempPulseViewPort.bottom = 0f;
        tempPulseViewPort.top = 300f;
        tempPulseViewPort.left = 0f;
        if (days == 1) {
            tempPtViewPort.right = 90720;
            tempPulseViewPort.right = 90720;
        } else if (days == 30 || days == 90) {
            tempPtViewPort.right = (days / 20 + days) * 24 * 60 * 60;
            tempPulseViewPort.right = (days / 20 + days) * 24 * 60 * 60;
        }
        // The switch sets the final right edge: the window in seconds plus some spare room. 1
        // gives 90720 (86400 × 1.05), and 7 gives 7 × 1.05 × 86400 = 635040. The default uses
        // integer days/20, so 30 gives 31 × 86400 = 2678400 and 90 gives 94 × 86400 = 8121600.
        switch (days) {
            case 1:
                tempPtViewPort.right = 90720;
                tempPulseViewPort.right = 90720;
                break;
            case 7://7 * 86400 = 604800
                tempPtViewPort.right = (float) (days * 1.05 * 24 * 60 * 60);
                tempPulseViewPort.right = (float) (days * 1.05 * 24 * 60 * 60);
                break;
            default:
                tempPtViewPort.right = (days / 20 + days) * 24 * 60 * 60;
                tempPulseViewPort.right = (days / 20 + days) * 24 * 60 * 60;
                break;
        }
        // The maximum and current viewports are set to the same rectangle, so the whole window is
        // shown unzoomed.
        pressureChartView.setMaximumViewport(tempPtViewPort);
        pressureChartView.setCurrentViewport(tempPtViewPort);

        pulseChartView.setMaximumViewport(tempPulseViewPort);
        pulseChartView.setCurrentViewport(tempPulseViewPort);
    }

    /**
     * 生成coordinate坐标对应的AxisValue
     */
    private List<AxisValue> buildAxisValues(int days) {

        List<AxisValue> axisValues = new ArrayList<>();
        //获取 今天 的 00:00 的秒数
        long todayOfMills = TimeUtil.stringToLong(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd") / 1000;

        switch (days) {
            // Seven ticks, one every 4 hours from 0 to 86400 seconds, labelled 00:00, 4:00 …
            // 24:00; j moves in step with i × 4 so each label matches its tick.
            case 1:
                AxisValue firstPoint = new AxisValue(0f);
                firstPoint.setLabel("00:00");
                axisValues.add(firstPoint);
                for (int i = 1, j = 0; i < 7; i++) {
                    AxisValue pointValue = new AxisValue(i * 4 * 60 * 60);
                    j = j + 4;
                    pointValue.setLabel(String.valueOf(j) + ":00");
                    axisValues.add(pointValue);
                }
                break;
            // For 7 days, the tick at x = k × 86400 is labelled with the date 7 − k days before
            // today, for k from 0 to 7. The last tick, at 604800, carries today's date.
            case 7:
                AxisValue firstItem = new AxisValue(0f);
                firstItem.setLabel(TimeUtil.longToString((todayOfMills - 86400 * days) * 1000, "MM/dd"));
                axisValues.add(firstItem);
                for (int i = 6; i > 0; i--) {
                    AxisValue pointValue = new AxisValue((days - i) * 86400);
                    pointValue.setLabel(TimeUtil.longToString((todayOfMills - 86400 * i) * 1000, "MM/dd"));
                    axisValues.add(pointValue);
                }
                //超出当天最大边界
                AxisValue lastItem = new AxisValue(days * 24 * 60 * 60);
                lastItem.setLabel(TimeUtil.longToString(todayOfMills * 1000, "MM/dd"));
                axisValues.add(lastItem);
                break;
            case 30:
                //  2592000 = 30 * 24 * 60 * 60
                for (int i = 6; i >= 0; i--) {
                    AxisValue pointValue = new AxisValue((days - i * 5) * 86400);
                    pointValue.setLabel(TimeUtil.longToString((todayOfMills - 86400 * i * 5) * 1000, "MM/dd"));
                    axisValues.add(pointValue);
                }
                break;
            case 90:
                //  7776000 = 90 * 24 * 60 * 60
                for (int i = 6; i >= 0; i--) {
                    AxisValue pointValue = new AxisValue((days - i * 15) * 86400);
                    pointValue.setLabel(TimeUtil.longToString((todayOfMills - 86400 * i * 15) * 1000, "MM/dd"));
                    axisValues.add(pointValue);
                }
                break;
        }
        return axisValues;
    }

    /**
     * 构造线
     */
    private Line buildLine(List<BloodPointBean> bloodPointBeans, int day, int btnMsg) {
        // btnMsg picks the series: 201 is systolic, 301 diastolic and 401 pulse. Any other code
        // gives a line with no points and no colour set here. Records whose time fails to parse
        // come back null from buildPoint and are skipped.
        PointValue pointValue;
        List<PointValue> points = new ArrayList<>();
        for (int i = 0; i < bloodPointBeans.size(); i++) {
            if (btnMsg == 201) {
                pointValue = buildPoint(bloodPointBeans.get(i).getTime(), bloodPointBeans.get(i).getSys(), day);
            } else if (btnMsg == 301) {
                pointValue = buildPoint(bloodPointBeans.get(i).getTime(), bloodPointBeans.get(i).getDia(), day);
            } else if (btnMsg == 401) {
                pointValue = buildPoint(bloodPointBeans.get(i).getTime(), bloodPointBeans.get(i).getPul(), day);
            } else {
                pointValue = null;
            }
            if (pointValue != null) {
                points.add(pointValue);
            }
        }
        Line line = new Line(points);
        line.setShape(pointShape);
        // Points are hidden and the line is cubic, so only a smoothed curve is drawn.
        line.setHasPoints(false);
        line.setPointsHollow(false);
        line.setHasLabels(false);
        line.setHasLabelsOnlyForSelected(false);
        line.setCubic(true);//曲线效果
        line.setHasLines(true);
        switch (btnMsg) {
            case 201:
                line.setColor(ChartColors.SYS_LINE_COLOR);
                line.setPointColor(ChartColors.SYS_POINT_COLOR);
                break;
            case 301:
                line.setColor(ChartColors.DIA_LINE_COLOR);
                line.setPointColor(ChartColors.DIA_POINT_COLOR);
                break;
            case 401:
                line.setColor(ChartColors.PUL_LINE_COLOR);
                line.setPointColor(ChartColors.PUL_POINT_COLOR);
                break;
        }
        return line;
    }

    /**
     * 点的构造
     */
    private PointValue buildPoint(String str, float value, int day) {
        PointValue point = null;
        float x;
        long secondsDay = day * 86400;
        try {
            // x is day × 86400 minus the seconds from the record to the midnight that ends today.
            // Example with day = 7 and a record at 12:00 yesterday: the gap is 36 h = 129600 s, so
            // x = 604800 − 129600 = 475200. With day = 1 this is the seconds since today's
            // midnight, which lines up with the hour ticks. str must be "yyyy-MM-dd HH:mm", the
            // format that toBloodPoint writes.
            x = secondsDay - (TimeUtil.stringToLong(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd") + 86400000 - TimeUtil.stringToLong(str, "yyyy-MM-dd HH:mm")) / 1000;
            point = new PointValue(x, value);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return point;
    }

    /**
     * 显示数据点
     */
    private void showBloodPoints(List<BloodPointBean> points) {
        // The axes are rebuilt on every redraw because their labels depend on both days and the
        // current date.
        initAxes();
        setViewportForDays(days);
        //显示sys和dia的线，脉搏的线单独显示
        List<Line> sysDiaLines = new ArrayList<>();
        Line sysLine = buildLine(points, days, 201);
        Line diaLine = buildLine(points, days, 301);
        sysDiaLines.add(sysLine);
        sysDiaLines.add(diaLine);
        pressureData.setLines(sysDiaLines);
        List<Line> pulLines = new ArrayList<>();
        pulLines.add(buildLine(points, days, 401));
        pulseData.setLines(pulLines);

        pressureData.setBaseValue(Float.NEGATIVE_INFINITY);
        pressureChartView.setLineChartData(pressureData);
        pulseData.setBaseValue(Float.NEGATIVE_INFINITY);
        pulseChartView.setLineChartData(pulseData);
    }

    //请求血压数据
    private void requestBloodPressureData() {
        // The start is days − 1 days before now, so the query covers days calendar dates ending
        // today. For example, 7 subtracts 6 days, and 1 asks for today only. Any other value
        // leaves lastdata at 0.
        long lastdata = 0;

        switch (days) {
            case 1:
                lastdata = System.currentTimeMillis() / 1000;
                break;

            case 7:
                lastdata = (System.currentTimeMillis() / 1000) - (60 * 60 * 24 * 6);
                break;

            case 30:
                lastdata = (System.currentTimeMillis() / 1000) - (60 * 60 * 24 * 29);
                break;

            case 90:

                lastdata = (System.currentTimeMillis() / 1000) - (60 * 60 * 24 * 89);
                break;
            default:
                break;
        }
        String startTime = TimeUtil.longToString(lastdata * 1000, "yyyy-MM-dd");
        String endTime = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        Map<String, String> params = new HashMap<>();
        params.put("id", UserSession.userId);
        params.put("token", UserSession.token);
        params.put("starttime", startTime);
        params.put("endtime", endTime);
        params.put("type", "血压");
        params.put("ispage", "0");
        // On success the records are converted and drawn. On failure the message is logged and an
        // empty list is drawn, so the charts lose their old lines and show only axes and bands.
        Sq580Controller.INSTANCE.bloodPressureRewordData(params, requestTag, new HealthCallback(this) {
            @Override
            public BloodRecordData parseResponse(HttpResponse httpResponse) throws SqException, IOException {
                return parsePressureData(httpResponse);
            }

            @Override
            protected void onSuccess(Object result) {
                handleRecords((BloodRecordData) result);
            }

            protected void handleRecords(BloodRecordData records) {
                List<BloodPointBean> bloodPointBeans = new ArrayList<>();
                // A null or empty record list ends the same way as a failure: an empty chart.
                if (records.getRecords() != null && records.getRecords().size() != 0) {
                    for (int i = 0; i < records.getRecords().size(); i++) {
                        bloodPointBeans.add(toBloodPoint(records.getRecords().get(i)));
                    }
                }
                showBloodPoints(bloodPointBeans);
            }

            @Override
            protected void onFailure(int code, String msg, HttpError error, Exception e) {
                Logger.i(msg);
                List<BloodPointBean> bloodPointBeans = new ArrayList<>();
                showBloodPoints(bloodPointBeans);
            }

            public BloodRecordData parsePressureData(HttpResponse httpResponse) throws SqException, IOException {
                //从  httpResponse  中解析数据到 javabean
                return Sq580Controller.INSTANCE.parsePressureRewordData(httpResponse, requestTag);
            }
        });
    }

    private BloodPointBean toBloodPoint(RecordsBean recordsBean) {
        BloodPointBean bloodPointBean = new BloodPointBean();
        // The time is reformatted to minute precision in the "yyyy-MM-dd HH:mm" form that
        // buildPoint parses.
        Date date = TimeUtil.stringToDate(recordsBean.getTime());
        String str = TimeUtil.dateToString(date, "yyyy-MM-dd HH:mm");
        bloodPointBean.setTime(str);
        // The value types bodycktype0, 1 and 2 map to systolic, diastolic and pulse, and any other
        // type is ignored. Integer.valueOf throws NumberFormatException on non-numeric text.
        for (RecordsBean.ValuesBean valuesBean : recordsBean.getValues()) {
            if (valuesBean.getType().equals("bodycktype0")) {
                bloodPointBean.setSys(Integer.valueOf(valuesBean.getValue()));
            } else if (valuesBean.getType().equals("bodycktype1")) {
                bloodPointBean.setDia(Integer.valueOf(valuesBean.getValue()));
            } else if (valuesBean.getType().equals("bodycktype2")) {
                bloodPointBean.setPul(Integer.valueOf(valuesBean.getValue()));
            }
        }
        return bloodPointBean;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    //天数选择之后来 更新请求
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(SelectTypeEvent selectTypeEvent) {
        // Only type 1 is handled; this fragment posts type 2 itself, so it ignores its own notice.
        // days is set before the tab is selected, so onTabSelected sees no change and neither
        // posts nor requests again. A value outside the four still triggers the request but
        // selects no tab.
        if (selectTypeEvent.getType() == 1) {
            days = selectTypeEvent.getDays();
            switch (days) {
                case 1:
                    tab1Day.select();
                    break;
                case 7:
                    tab7Day.select();
                    break;
                case 30:
                    tab30Day.select();
                    break;
                case 90:
                    tab90Day.select();
                    break;
            }
            requestBloodPressureData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RecordRefreshEvent recordRefreshEvent) {
        // A "Record" refresh reloads the data for the current window.
        if (recordRefreshEvent.getType().equals("Record")) {
            requestBloodPressureData();
        }
    }

    class ValueTouchListener implements OnValueTouchListener {

        private ValueTouchListener() {
        }

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {

        }

        @Override
        public void onValueDeselected() {
        }
    }
}
