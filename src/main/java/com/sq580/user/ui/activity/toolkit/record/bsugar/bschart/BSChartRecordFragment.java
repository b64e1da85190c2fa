/*
 * Plots a family member's blood sugar readings over the last 7, 30 or 90 days as one line on a
 * fixed 0 to 22 scale, with left and right arrows that filter points by meal time slot. Three
 * things trigger getPressureRewordData, which asks Sq580Controller for the range's records:
 * changing the day tab, a ToolRecordTypeEvent from another sender, or a "Record"
 * BloodResultTypeEvent. The response becomes SugarPointBean items in linePointList. refreshChart
 * copies the ones matching nowTimeIntervalList into linePointTime, and initPressureData rebuilds
 * the axis, viewport and line from them. selectDayType is the shared state that sizes the axis,
 * the viewport, the point x positions and the query range.
 */
package com.sq580.user.ui.activity.toolkit.record.bsugar.bschart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.linechartview.listener.LineChartOnValueSelectListener;
import com.sq580.lib.frame.wigets.linechartview.model.Axis;
import com.sq580.lib.frame.wigets.linechartview.model.AxisValue;
import com.sq580.lib.frame.wigets.linechartview.model.Line;
import com.sq580.lib.frame.wigets.linechartview.model.LineChartData;
import com.sq580.lib.frame.wigets.linechartview.model.PointValue;
import com.sq580.lib.frame.wigets.linechartview.model.ValueShape;
import com.sq580.lib.frame.wigets.linechartview.model.Viewport;
import com.sq580.lib.frame.wigets.linechartview.view.LineChartView;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.sq580.bloodrecord.BloodRecordData;
import com.sq580.user.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.user.entity.sq580.bloodrecord.SugarPointBean;
import com.sq580.user.eventbus.BloodResultTypeEvent;
import com.sq580.user.eventbus.ToolRecordTypeEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.toolkit.record.BloodRecordConstants;
import com.sq580.user.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc :血糖图表
 */
public class BSChartRecordFragment extends BaseFragment {

    public LineChartView chartView;//折线图
    public LineChartData chartData;//折线数据

    public TabLayout mTabLayout;
    /**
     * Only 7, 30 and 90 are handled by the axis, query and tab code. It starts at 7, which matches
     * the first tab.
     */
    public int selectDayType = 7;// 默认7天
    /**
     * Set only when a tab picks a day type different from selectDayType, and cleared after the
     * fetch, so reselecting the current range does not fetch again.
     */
    public boolean isSend;
    public TextView tvTimeInterval;

    public TabLayout.Tab tab2; //7天
    public TabLayout.Tab tab3; //30天
    public TabLayout.Tab tab4; //90天

    public ValueShape shape = ValueShape.CIRCLE;//折线点圆形


    public String mUid;

    /**
     * Every point fetched for the current day range, before filtering by time slot. It is rebuilt
     * on each response and cleared on error.
     */
    public List linePointList = new ArrayList();//原始折线点
    /**
     * Order matters: the left and right arrows step through this array, clamped at "全天" and "睡觉前".
     */
    public String[] timeIntervals = {"全天", "早餐前", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡觉前"};//时间段
    public List timeIntervalList = Arrays.asList(timeIntervals);
    public String nowTimeIntervalList = "全天"; // 当前时间段
    /**
     * The filtered subset of linePointList that is actually drawn. refreshChart clears and refills
     * it on every call.
     */
    public List linePointTime = new ArrayList(); //折线点时间段

    public static BSChartRecordFragment newInstance(String uid) {
        Bundle args = new Bundle();
        args.putString("familyMemberUid", uid);
        BSChartRecordFragment fragment = new BSChartRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bs_chart;
    }

    @Override
    public void initViews(View rootView) {

        chartView = ((LineChartView) rootView.findViewById(R.id.lineChartView));
        mTabLayout = ((TabLayout) rootView.findViewById(R.id.tab_layout));
        tvTimeInterval = rootView.findViewById(R.id.tv_time_interval);

        rootView.findViewById(R.id.img_left).setOnClickListener(view -> selectTime(view));
        rootView.findViewById(R.id.img_right).setOnClickListener(view -> selectTime(view));

        if (getArguments() != null) {
            mUid = getArguments().getString("familyMemberUid", "");
        } else {
            mUid = "";
        }

        tab2 = mTabLayout.newTab().setText("7天"); //默认
        tab3 = mTabLayout.newTab().setText("30天");
        tab4 = mTabLayout.newTab().setText("90天");
        mTabLayout.addTab(tab2);
        mTabLayout.addTab(tab3);
        mTabLayout.addTab(tab4);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
                if (isSend) {
                    // The event is posted with from 2. selectType only reacts to from 1, so this
                    // fragment does not handle its own post.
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
        // selectDayType already equals 7, so selecting the 7-day tab here leaves isSend false and
        // sends nothing. The first fetch comes from initChartView below.
        mTabLayout.getTabAt(0).select();
        initChartView();
    }

    /**
     * 得到左边的时间段
     */
    public final String getLeftTimeInterval(String timeInterval) {

        // Example: "早餐前" (index 1) gives "全天". "全天" itself stays put, because index 0 is not
        // decremented.
        int index = timeIntervalList.indexOf(timeInterval);
        if (index != 0) {
            index--;
        }
        return (String) timeIntervalList.get(index);
    }

    /**
     * 得到右边的时间段
     */
    public final String getRightTimeInterval(String timeInterval) {
        // Example: "晚餐后" (index 6) gives "睡觉前". The last slot returns itself.
        int index = timeIntervalList.indexOf(timeInterval);
        if (index != timeIntervalList.size() - 1) {
            index++;
        }
        return (String) timeIntervalList.get(index);
    }

    /**
     * 点击切换时间
     */
    public final void selectTime(View view) {

        if (view.getId() == R.id.img_left) {
            nowTimeIntervalList = getLeftTimeInterval(nowTimeIntervalList);
            tvTimeInterval.setText(nowTimeIntervalList);
            // The label and the chart change together, using points already fetched; no new
            // request is made.
            refreshChart(nowTimeIntervalList);
        }

        if (view.getId() == R.id.img_right) {
            nowTimeIntervalList = getRightTimeInterval(nowTimeIntervalList);
            tvTimeInterval.setText(nowTimeIntervalList);
            refreshChart(nowTimeIntervalList);
        }
    }


    /**
     * 更新图表数据
     */
    public final void refreshChart(String timeInterval) {

        linePointTime.clear();

        //全部时间段
        if (timeInterval.equals("全天")) {
            // "全天" shows every point whatever its slot. Other slots need an exact match, so a
            // point whose slot is "全天" appears only in this view.
            linePointTime.addAll(linePointList);
        } else {
            for (SugarPointBean sugarPointBean : (List<SugarPointBean>) linePointList) {
                if (sugarPointBean.getTimeInterval().equals(timeInterval)) {
                    linePointTime.add(sugarPointBean);
                }
            }
        }

        initPressureData(linePointTime);
    }

    /**
     * 初始化折线图 X Y 轴
     */
    public void initChartView() {

        ValueTouchListener mValueTouchListener = new ValueTouchListener();
        chartView.setOnValueTouchListener(mValueTouchListener);//设置表格点击事件监听器

        // This single chartData is reused: initAxis and initPressureData replace its axes and
        // lines on each redraw.
        chartData = new LineChartData();//初始化图表数据

        initAxis();//初始化X-Y轴

        // The fetch answers through a callback, which later draws through refreshChart or
        // initPressureData. Both rebuild the axis and viewport again.
        getPressureRewordData();

        // With automatic range calculation off, the viewport set by resetViewport stays fixed
        // instead of following the data.
        chartView.setViewportCalculationEnabled(false);//关闭自动计算表格范围值功能

        // 重置表格边界
        resetViewport(selectDayType);
    }

    /**
     * 初始化X轴
     */
    private void initAxis() {

        Axis axisX = new Axis();

        Axis axisY = new Axis();
        axisX.setHasLines(true);//是否显示分割线
        // The axis is rebuilt on every redraw, so its labels follow the current selectDayType and
        // today's date.
        axisX.setValues(AxisFromDayType(selectDayType));

        chartData.setAxisXBottom(axisX);
        chartData.setAxisYLeft(axisY);
    }

    /**
     * 重置图表的视图边界，即可视区域
     */
    private void resetViewport(int dayType) {
        // 纵向范围 0 到 22
        final Viewport v = new Viewport(chartView.getMaximumViewport());
        v.bottom = 0;
        v.top = 22;
        v.left = 0;
        // 横向范围以秒为单位，右侧略留余量
        if (dayType != 7) {
            // Integer division adds one day per 20 days. 30 days gives 31 * 86400 = 2678400
            // seconds; 90 days gives 94 * 86400 = 8121600.
            v.right = (dayType + dayType / 20) * 86400;
        } else {
            // 7 / 20 is 0 in integers, so the 7-day case uses a 5% margin instead: 7.35 * 86400 =
            // 635040 seconds.
            v.right = (float) ((dayType * 1.05) * 24 * 60 * 60);
        }
        chartView.setMaximumViewport(v);
        chartView.setCurrentViewport(v);
    }

    /**
     * 获得血糖的X轴
     */
    private List AxisFromDayType(int dayType) {

        List mPointValues = new ArrayList();

        // Start of today: the current time is formatted to a date, parsed back, then divided by
        // 1000 into seconds. All labels count back from it.
        long currentTime = TimeUtil.strToLong(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd") / 1000;

        int totalDay = dayType - 1;
        switch (dayType) {
            case 7:
                totalDay = dayType;
                // Eight ticks, one per day, at x = i days. x = 0 is labelled seven days ago and x
                // = 604800 is labelled today.
                for (int i = 0; i <= (totalDay); i++) {
                    if (i == 0) {
                        AxisValue c = new AxisValue(0);
                        c.setLabel(TimeUtil.longToString((currentTime - (totalDay * 24 * 60 * 60)) * 1000, "MM/dd"));//第一天
                        mPointValues.add(c);
                    } else if (i == (totalDay)) {
                        AxisValue d = new AxisValue(totalDay * 60 * 60 * 24);//最后一天
                        d.setLabel(TimeUtil.longToString((currentTime) * 1000, "MM/dd"));
                        mPointValues.add(d);
                    } else {
                        AxisValue value = new AxisValue(i * 60 * 60 * 24);
                        value.setLabel(TimeUtil.longToString((currentTime - ((totalDay - i) * 24 * 60 * 60)) * 1000, "MM/dd"));
                        mPointValues.add(value);
                    }
                }
                break;
            case 30:
                totalDay = dayType;
                // For 30 days, i runs from 6 down to 0. That gives ticks at 0, 5, ..., 30 days,
                // each labelled today minus 5 * i days, so the rightmost tick is today.
                for (int i = totalDay / 5; i >= 0; i--) {
                    //每5天为一个间隔
                    AxisValue m = new AxisValue((dayType - (i * 5)) * 60 * 60 * 24);
                    m.setLabel(TimeUtil.longToString(((currentTime - (i * 5 * 24 * 60 * 60))) * 1000, "MM/dd"));
                    mPointValues.add(m);
                }

                break;
            case 90:
                totalDay = dayType;
                // The same pattern for 90 days: i runs from 6 down to 0, with ticks at 0, 15, ...,
                // 90 days, labelled today minus 15 * i days.
                for (int i = totalDay / 15; i >= 0; i--) {
                    int a = totalDay - i * 15;
                    AxisValue m = new AxisValue(a * 60 * 60 * 24);
                    m.setLabel(TimeUtil.longToString((currentTime - (i * 15 * 24 * 60 * 60)) * 1000, "MM/dd"));//-15天
                    mPointValues.add(m);
                }
                break;
            // Any other day type gets no tick values.
            default:
                break;
        }
        return mPointValues;
    }


    /**
     * 初始化折线点，原始点
     */
    public final Line getLine(List sbpList, int dayType) {

        List<PointValue> sbpPoints = new ArrayList<PointValue>();

        //1. 加载历史折线的点
        for (int i = 0; i < sbpList.size(); i++) {
            PointValue mPointValue = computePointValue((SugarPointBean) sbpList.get(i), dayType);
            // Points whose time could not be parsed come back null and are skipped, so the line
            // holds only parsed points.
            if (mPointValue != null)
                sbpPoints.add(mPointValue);
        }

        Line projectLine = new Line(sbpPoints);
        projectLine.setShape(shape);
        projectLine.setCubic(false);//是否设置为弧线
        projectLine.setFilled(false);//是否填充
        projectLine.setHasLabels(false);//是否显示点的标签
        projectLine.setHasLabelsOnlyForSelected(false);//是否只为选中的点显示标签
        projectLine.setHasLines(true);//设置是否用线连接点 false则只有点 true有点有线
        projectLine.setHasPoints(true);//是否显示圆点 false则没有原点
        projectLine.setColor(BloodRecordConstants.LINE_PUL_COLOR);
        return projectLine;
    }

    /**
     * 计算点的坐标数据
     */
    public final PointValue computePointValue(SugarPointBean pointBean, int dayType) {
        float x = 0.0f;//X轴以秒为单位
        PointValue mPointValue = null;
        try {
            long ss = dayType * 24 * 60 * 60;
            long date11 = TimeUtil.strToLong(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");//当前日期一致的时间戳
            long date2 = TimeUtil.strToLong(pointBean.getTime(), "yyyy-MM-dd HH:mm");//具体的时间戳
            // x counts seconds from the left edge. The end of today (midnight plus one day) maps
            // to dayType days, and earlier readings move left by their age in seconds. Example for
            // 7 days: a reading at 12:00 today is 43200 seconds before the end of today, so x =
            // 604800 - 43200 = 561600.
            x = (float) (ss - ((date11 + (1 * 24 * 60 * 60 * 1000)) - date2) / 1000);//秒值

            mPointValue = new PointValue(x, pointBean.getValue());
            mPointValue.setPointColor(pointBean.getColor());//设置点颜色
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPointValue;
    }

    /**
     * 初始化折线数据
     */
    private void initPressureData(List linePointList) {
        // The axis and viewport are rebuilt before the line, so a day-range change shows the new
        // scale even when there are no points.
        initAxis();
        resetViewport(selectDayType);
        List<Line> lines = new ArrayList<Line>();
        lines.add(getLine(linePointList, selectDayType));
        chartData.setLines(lines);
        chartData.setBaseValue(Float.NEGATIVE_INFINITY);
        chartView.setLineChartData(chartData);
    }

    /**
     * 获取血糖记录数据
     */
    private void getPressureRewordData() {

        long endTime;
        long startTime;
        switch (selectDayType) {
            case 7:
                endTime = System.currentTimeMillis() / 1000;
                // 518400 seconds is 6 days, so the start date plus today spans 7 calendar days.
                // 2505600 (29 days) and 7689600 (89 days) do the same for the other ranges.
                startTime = endTime - 518400;

                break;
            case 30:
                endTime = System.currentTimeMillis() / 1000;
                startTime = endTime - 2505600;
                break;
            case 90:
                endTime = System.currentTimeMillis() / 1000;
                startTime = endTime - 7689600;

                break;
            default:
                // For any other day type the start falls back to 0, which formats as the epoch
                // date. The end date is always taken from the current time below.
                startTime = 0;
                break;
        }
        String starttime = TimeUtil.longToString(startTime * 1000, "yyyy-MM-dd");
        String endtime = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");

        Map<String, String> params = new HashMap<>();
        params.put("id", HttpUrl.USER_ID);
        params.put("token", HttpUrl.TOKEN);
        params.put("starttime", starttime);
        params.put("endtime", endtime);
        params.put("type", "血糖");
        params.put("ispage", "0");
        // mUid is empty when no member uid was passed in.
        params.put("familyMember", mUid);

        Sq580Controller.INSTANCE.bloodPressureRewordData(params, mUUID, new GenericsCallback<BloodRecordData>(this) {
            @Override
            public BloodRecordData parseNetworkResponse(BaseResponse response) {
                try {
                    return Sq580Controller.INSTANCE.parsePressureRewordData(response, mErrMes);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // 不声明受检异常而原样抛出
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            @Override
            public void onCallResponse(BloodRecordData bloodRecordData) {
                linePointList.clear();
                // Null or empty records leave linePointList empty, so the chart shows the axes
                // with no points.
                if (bloodRecordData.getRecords() != null && bloodRecordData.getRecords().size() != 0) {
                    for (int i = 0; i < bloodRecordData.getRecords().size(); i++) {
                        linePointList.add(handleBloodRewordData(bloodRecordData.getRecords().get(i)));
                    }
                }

                // This redraws with the fetched points of the currently selected time slot.
                refreshChart(nowTimeIntervalList);
            }

            @Override
            public void onCallError(int errorNum, String errorMsg, Call call, Exception e) {
                Logger.i(errorMsg);
                linePointList.clear();
                // On failure the points are cleared and the chart is redrawn directly, without
                // going through the time slot filter.
                initPressureData(linePointList);
            }
        });
    }

    /**
     * 处理服务器返回的数据
     */
    public final SugarPointBean handleBloodRewordData(RecordsBean records) {
        SugarPointBean mSBPPointBean = new SugarPointBean();
        // The time is normalised to "yyyy-MM-dd HH:mm", the exact format that computePointValue
        // parses.
        mSBPPointBean.setTime(TimeUtil.dateToStr(TimeUtil.strToDate(records.getTime()), "yyyy-MM-dd HH:mm"));
        // Only the first entry of values is used. An empty values list or a non-numeric value
        // throws here, inside the response callback.
        mSBPPointBean.setValue(Float.valueOf(records.getValues().get(0).getValue()));
        mSBPPointBean.setColor(getPointColor(records.getLevel()));
        mSBPPointBean.setTimeInterval(getRangeType(records.getValues().get(0).getType()));//时间段
        return mSBPPointBean;
    }

    /**
     * Maps the record type codes to the slot names used in timeIntervals. Any other code becomes
     * "全天", so such points show only when the whole day is selected.
     */
    public final String getRangeType(String values) {
        String str;
        switch (values) {
            case "bodycktype4":
                str = "早餐前";
                break;
            case "bodycktype5":
                str = "早餐后";
                break;
            case "bodycktype6":
                str = "午餐前";
                break;
            case "bodycktype7":
                str = "午餐后";
                break;
            case "bodycktype8":
                str = "晚餐前";
                break;
            case "bodycktype9":
                str = "晚餐后";
                break;
            case "bodycktype10":
                str = "睡觉前";
                break;
            default:
                str = "全天";
                break;
        }
        return str;
    }

    /**
     * 得到点的颜色
     */
    public final int getPointColor(String level) {
        int color;
        // Levels 1 and 2 share the low colour. Any unlisted level is drawn as normal.
        switch (level) {
            case "1":
            case "2":
                color = BloodRecordConstants.POINT_SUGAR_LOW;//低血糖
                break;
            case "3":
                color = BloodRecordConstants.POINT_SUGAR_NORMAL;//正常
                break;
            case "4":
                color = BloodRecordConstants.POINT_SUGAR_HIGH;//高血糖
                break;

            default:
                color = BloodRecordConstants.POINT_SUGAR_NORMAL;//正常
                break;
        }
        return color;
    }

    /**
     * 选择不同日期，获取数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(ToolRecordTypeEvent event) {
        // Only events with from 1 are handled. selectDayType is set before the tab is selected, so
        // onTabSelected sees no change: it posts nothing back and does not fetch, leaving the
        // single fetch below.
        if (event.getFrom() == 1) {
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
                default:
                    break;
            }
            getPressureRewordData();
        }
    }

    /**
     * 记录变更后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(BloodResultTypeEvent event) {
        // Only "Record" events fetch again. The current time slot is kept, because refreshChart
        // filters by nowTimeIntervalList.
        if (event.getType().equals("Record")) {
            getPressureRewordData();
        }
    }

    /**
     * 折线点点击监听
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
}
