/*
 * Shows a vaccination booking calendar that pages by month and lets the user book or cancel an
 * appointment. initViews sends requests for the current booking state and for the clinic schedules
 * through ApiClient, and each callback gets this activity. setSchedule, updateSubscribeView and
 * updateMonthTitle are public so those callbacks can update the screen. buildDayList turns one
 * month plus a date-keyed schedule map into day cells, each marked with a type code, and
 * createMonthView shows those cells in a seven-column grid. The subscribe button reads the shared
 * subscribed, selectedDate and schedule fields, and a result from the booking screen loads the
 * booking state again.
 */
package com.sq580.user.ui.activity.vaccine.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sq580.library.util.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.entity.EpiScheduleData;
import com.sq580.user.entity.EpiScheduleData.ScheduleBean;
import com.sq580.user.entity.VaccineDayData;
import com.sq580.user.ui.activity.vaccine.book.VaccineBookActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.widgets.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.BookConfirmCallback;
import unnamed.CalendarAdapter;
import unnamed.CalendarHelper;
import unnamed.DayClickListener;
import unnamed.HeaderRightListener;
import unnamed.LastVaccineEvent;
import unnamed.MonthAdapter;
import unnamed.MonthScrollListener;
import unnamed.NoTimeslotCallback;
import unnamed.ScheduleCallback;
import unnamed.SubscriptionCallback;
import unnamed.VaccineMainPresenter;

/**
 * 计划免疫预约主界面
 *
 */

public class VaccineMainActivity extends BaseHeadActivity {
    private static final String TAG = VaccineMainActivity.class.getSimpleName();

    @BindView(R.id.mMonthTextView)
    public TextView mMonthTextView;   //月份
    @BindView(R.id.mPrevMonth)
    public ImageView mPrevMonth;    //上一个月按钮
    @BindView(R.id.mNextMonth)
    public ImageView mNextMonth;    //下一个月按钮
    @BindView(R.id.mMyCalendarpager)
    public ViewPager mMyCalendarpager;  //日历的viewpager
    @BindView(R.id.mRemarkTextView)
    public TextView mRemarkTextView;    // 备注文字框
    @BindView(R.id.mSubscribeTimeLinearlayout)
    public LinearLayout mSubscribeTimeLinearlayout; //预约时间容器
    @BindView(R.id.mSubscribeTimeTextview)
    public TextView mSubscribeTimeTextview; //预约时间
    @BindView(R.id.mSubscribeButton)
    public Button mSubscribeButton; // 预约按钮


    private CalendarAdapter calendarAdapter;

    private VaccineMainPresenter presenter;

    /**
     * Replaced in getBundleExtras by the vaccineSocialId extra, which is null if that extra is
     * absent; sent as socialid when loading the booking state and passed on to the booking screen.
     */
    private String socialId = ""; // 儿童社保卡号

    /**
     * Set only by updateSubscribeView; when true, clickBookButton offers cancelling and
     * buildDayList marks the booked cell.
     */
    private boolean subscribed = false; //是否已预约
    /**
     * Parsed with TimeUtil's default pattern, both for the time label and for matching a calendar
     * cell.
     */
    private String selectedDate = "";
    public String monthTitle = "";

    private Calendar today; // 今天的日期
    /**
     * Keyed by yyyy-MM-dd strings, the same form buildDayList builds for each cell, so lookups
     * only hit when the formats agree.
     */
    private HashMap<String, EpiScheduleData.ScheduleBean> scheduleMap;
    /**
     * Null means no bookable day is known, and the book button then shows the no-schedule alert
     * instead of opening the booking screen.
     */
    private EpiScheduleData.ScheduleBean schedule;
    /**
     * currentYear, currentMonth and currentDay are set only by updateMonthTitle; the month is
     * 1-based.
     */
    private int currentYear = 0;
    // 当月
    private int currentMonth = 0;
    // 当日
    private int currentDay = 0;

    //供回调访问的方法
    public static ScheduleBean setSchedule(VaccineMainActivity activity, ScheduleBean schedule) {
        // Returns its argument so a callback can assign and use the value in one expression.
        activity.schedule = schedule;
        return schedule;
    }


    //建立View
    private View createMonthView(List<VaccineDayData> dayDatas, Calendar calendar) {
        // 创建日历视图
        MonthAdapter adapter = new MonthAdapter(dayDatas, new DayClickListener(this), calendar);

        // Inflated without a parent, so the root's XML layout params take effect only once the
        // pager adds the view.
        View view = getLayoutInflater().inflate(R.layout.vaccine_calendar_recyclerview, null);
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.vaccineCalendarRecyclerView);
        // Seven columns, one per weekday; buildDayList pads the list so that every row is a full
        // week.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 7);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new MonthScrollListener(this));
        adapter.notifyDataSetChanged();
        // The adapter is stored as the view's tag so that whoever holds the page view can get its
        // MonthAdapter back.
        view.setTag(adapter);

        return view;
    }

    /**
     * Builds every grid cell for the month: firstWeekDay cells from the previous month, then each
     * day of the month, then trailing days up to the end of the last week. With 30 days,
     * firstWeekDay 3 and a last day on Thursday (DAY_OF_WEEK 5), cells is 30 + 3 + 2 = 35, five
     * full rows. Type codes: 1 holiday, 2 fully booked, 3 the user's booking, 4 not bookable. A
     * bookable day in the window keeps its default type and carries its ScheduleBean.
     */
    private List<VaccineDayData> buildDayList(Calendar calendar, HashMap<String, ScheduleBean> scheduleMap) {
        List<VaccineDayData> result = new ArrayList<>();

        CalendarHelper calendarHelper = new CalendarHelper();

        // 年
        int year = calendar.get(Calendar.YEAR);
        // 月
        int month = calendar.get(Calendar.MONTH) + 1;
        // 是否是闰年
        boolean isLeapYear = calendarHelper.isLeapYear(year);
        // 获取当月的天数
        int days = calendarHelper.getDaysInMonth(isLeapYear, month);
        // 获取那个月一号是星期几
        int firstWeekDay = calendarHelper.getFirstWeekday(year, month);

        // 获取最后一天
        String lastDateStr = String.format("%s-%02d-%02d", year, month, days);
        // The month's last day is parsed back to a Calendar only to read its weekday, which sets
        // how many trailing cells are needed.
        Calendar lastDay = Calendar.getInstance();
        Date date = TimeUtil.stringToDate(lastDateStr, "yyyy-MM-dd");
        lastDay.setTime(date);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so 7 - lastWeek counts the days left
        // in that week.
        int lastWeek = lastDay.get(Calendar.DAY_OF_WEEK);

        // 获取上一个月的天数
        int lastDays = 0;

        // The previous month of January is December, which always has 31 days; every other
        // previous month is in the same year, so the same leap flag applies.
        if (month == 1) {
            // 传回来的月是1月
            lastDays = 31;
        } else {
            lastDays = calendarHelper.getDaysInMonth(isLeapYear, month - 1);
        }

        // 需要新月份的天数
        int tmpDays = 7 - lastWeek;

        // 总共需要生成的空格数
        int cells = days + firstWeekDay + tmpDays;

        // Counts the day number of the trailing cells, starting at 1.
        int extendDay = 1;

        for (int i = 0; i < cells; i++) {
            VaccineDayData dayData = new VaccineDayData();

            String ymd = "";

            boolean isCurrentMonth = false;
            // Leading cells are the last days of the previous month: with lastDays 31 and
            // firstWeekDay 3, i = 0, 1, 2 give 29, 30, 31.
            if (i < firstWeekDay) {
                // 需要加上上一个月的时间
                if (month == 1) {
                    // A January calendar takes its leading days from December of the year before.
                    ymd = String.format("%s-%02d-%02d", year - 1, 12, lastDays - firstWeekDay + 1 + i);
                } else {
                    ymd = String.format("%s-%02d-%02d", year, month - 1, lastDays - firstWeekDay + 1 + i);
                }
            } else if (i < (firstWeekDay + days)) {
                isCurrentMonth = true;
                // Maps i = firstWeekDay to day 1 and the last cell of this range to day days.
                ymd = String.format("%s-%02d-%02d", year, month, i - firstWeekDay + 1);
            } else {
                ymd = String.format("%s-%02d-%02d", year, month + 1, extendDay);
                extendDay++;
            }

            Date tempDate = TimeUtil.stringToDate(ymd, "yyyy-MM-dd");

            dayData.setDate(tempDate);

            Calendar itemDate = Calendar.getInstance();
            itemDate.setTime(dayData.getDate());

            // Example: if today is Dec 30 in a 365-day year, it is day 364; Jan 2 of the next year
            // becomes 2 + 365 = 367, three days ahead.
            int itemDateOfYear = itemDate.get(Calendar.DAY_OF_YEAR);
            int todayDateOfYear = today.get(Calendar.DAY_OF_YEAR);
            // Days in another year are shifted by that year's length so the window spans a year end.
            itemDateOfYear += (itemDate.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * today.getActualMaximum(Calendar.DAY_OF_YEAR);

            // 今天之后31天以内
            boolean isAfterToday = false;
            // Today itself is excluded: with today as day 100, only days 101 to 131 count as
            // bookable.
            if (itemDateOfYear > todayDateOfYear && (itemDateOfYear - todayDateOfYear) <= 31) {
                isAfterToday = true;
            }

            // A date missing from the map, or a cell outside this month, falls to type 4.
            ScheduleBean tempSchedule = scheduleMap.get(ymd);


            if (tempSchedule != null && isCurrentMonth) {
                if (isAfterToday) {
                    if (tempSchedule.isHoliday()) {
                        // 节假日
                        dayData.setType(1);
                    } else {
                        if (!tempSchedule.isAvailable()) {
                            // 不可预约
                            dayData.setType(4);
                        } else {
                            // Remaining capacity is resource minus books; at zero or below the day
                            // is marked full, otherwise its type is left as is and the day can be
                            // booked.
                            int usefulNum = tempSchedule.getResource() - tempSchedule.getBooks();
                            if (usefulNum <= 0) {
                                // 已约满
                                dayData.setType(2);
                            }
                        }
                    }

                    // Only days inside the 31-day window get the schedule attached, whatever their
                    // type.
                    dayData.setScheduleBean(tempSchedule);
                } else {
                    // Past days and days beyond the window still show holidays, but everything
                    // else there is type 4.
                    if (tempSchedule.isHoliday()) {
                        dayData.setType(1);
                    } else {
                        dayData.setType(4);
                    }
                }

            } else {
                dayData.setType(4);
            }

            // 添加已预约项
            if (subscribed) {
                // The stored date is reformatted to yyyy-MM-dd so it can be compared with the cell
                // string; a match overrides any earlier type with 3 and selects the cell.
                String sdate = TimeUtil.dateToString(TimeUtil.stringToDate(selectedDate), "yyyy-MM-dd");
                if (sdate.equals(ymd)) {
                    dayData.setType(3);
                    dayData.setSelect(true);
                }
            }


            result.add(dayData);
        }

        return result;
    }

    /**
     * 获取下一个月的日历
     *
     * @param calendar 当月的日历
     * @return 下一个月的日历
     */
    private Calendar getNextMonth(Calendar calendar) {
        //当前月
        int year = calendar.get(Calendar.YEAR);
        // Converts the 0-based MONTH to 1..12; month 12 of year Y rolls over to "(Y+1)-1".
        int month = calendar.get(Calendar.MONTH) + 1;

        //计算下个月的月份,如果当前为12月，则下个月为次年的1月；否则为当年当月+1
        String nextMonth;

        if (month == 12) {
            nextMonth = (year + 1) + "-" + 1;
        } else {
            nextMonth = year + "-" + (month + 1);
        }

        Calendar newCalendar = Calendar.getInstance();

        // The string has no day part, so the parsed date is taken from the year and month alone.
        newCalendar.setTime(TimeUtil.stringToDate(nextMonth, "yyyy-MM"));
        return newCalendar;

    }


    // 加载预约情况
    private void loadSubscription() {
        // Cleared before the request so that a book tap during the reload shows the no-schedule
        // alert instead of using an old day.
        schedule = null;
        Map<String, String> params = new HashMap<String, String>();
        params.put("socialid", socialId);


        ApiClient.getSubscriptionState(params, mUUID, new SubscriptionCallback(this));
    }

    // 加载日历
    private void loadSchedules() {
        Map<String, String> params = new HashMap<String, String>();
        // Sent with no parameters; the result reaches ScheduleCallback with this activity.
        ApiClient.getSchedules(params, mUUID, new ScheduleCallback(this));
    }

    // 更新月份标题
    public void updateMonthTitle(final Calendar dateCalendar) {
        // Example: a calendar whose MONTH index is 4 gives currentMonth 5 and a title ending in
        // 5月.
        currentYear = dateCalendar.get(Calendar.YEAR);
        currentMonth = dateCalendar.get(Calendar.MONTH) + 1;
        currentDay = dateCalendar.get(Calendar.DAY_OF_MONTH);
        monthTitle = currentYear + "年" + currentMonth + "月";

        mMonthTextView.setText(monthTitle);
    }

    //  更新预约情况的文本显示
    public void updateSubscribeView(boolean subscribed, String selectedDate) {
        // Stored for later use by buildDayList and clickBookButton, not only for the labels below.
        this.subscribed = subscribed;
        this.selectedDate = selectedDate;
        if (subscribed) {
            mSubscribeTimeLinearlayout.setVisibility(View.VISIBLE);
            mSubscribeButton.setText(R.string.vaccine_cancel);
            // Shows the booking with its time of day, while the calendar match uses only the date
            // part.
            mSubscribeTimeTextview.setText(String.format("%s", "已预约时间: " + TimeUtil.dateToString(TimeUtil.stringToDate(selectedDate), "yyyy年MM月dd日HH:mm")));
        } else {
            // INVISIBLE rather than GONE, so the layout keeps the row's space.
            mSubscribeTimeLinearlayout.setVisibility(View.INVISIBLE);
            mSubscribeButton.setText(R.string.vaccine_book);
        }
    }

    // 立即预约or取消预约
    @OnClick(R.id.mSubscribeButton)
    public void clickBookButton() {
        // While booked, the button asks for confirmation, and BookConfirmCallback handles the
        // answer; otherwise it opens booking for the known schedule day.
        if (subscribed) {
            showNoTitleCallback(getString(R.string.vaccine_alert_cancel_subscribe_title), getString(R.string.vaccine_iknow), getString(R.string.vaccine_alert_cancel_subscribe_cancel), new BookConfirmCallback(this));
        } else {
            if (schedule != null) {
                Bundle bundle = new Bundle();
                bundle.putString("vaccineSelectDateString", TimeUtil.dateToString(TimeUtil.stringToDate(schedule.getDate()), "yyyy-MM-dd"));
                bundle.putString("vaccineSocialId", socialId);
                // Request code 200 is the value onActivityResult checks before it refreshes the
                // booking state.
                readyGoForResult(VaccineBookActivity.class, 200, bundle);
            } else {
                showOnlyConfirmCallback(getString(R.string.vaccine_no_schedule_alert), getString(R.string.vaccine_iknow), new NoTimeslotCallback(this));
            }
        }
    }

    // 前一个月
    @OnClick(R.id.mPrevMonth)
    public void clickPrevMonth() {
        // Moves the pager to page 0, which the previous and next buttons treat as the earlier
        // month, with page 1 as the later one.
        mMyCalendarpager.setCurrentItem(0);
    }

    // 后一个月
    @OnClick(R.id.mNextMonth)
    public void clicknextMonth() {
        mMyCalendarpager.setCurrentItem(1);
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // getString gives null when the extra is missing, which replaces the "" default.
        socialId = extras.getString("vaccineSocialId");
    }

    /**
     * Runs on the main thread whenever a LastVaccineEvent is posted, and loads the booking state
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLastVaccineData(LastVaccineEvent event) {
        loadSubscription();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_main;
    }

    @Override
    protected void initViews() {

        setTitleWithImageButton("计划免疫", R.drawable.ic_help_white, "预约记录", new HeaderRightListener(this));

        presenter = new VaccineMainPresenter();

        // 暂定为空的hashmap
        scheduleMap = new HashMap<>();


        // The booking state and schedules load on start; scheduleMap stays empty until filled.
        loadSubscription();
        // The two requests are sent back to back, and their callbacks can arrive in either order.
        loadSchedules();


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 200 combined with result code 100 loads the state again; other results
        // leave the screen as is.
        if (requestCode == 200 && resultCode == 100) {
            // 刷新预约状态
            loadSubscription();

        }
    }
}
