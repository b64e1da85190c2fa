/*
 * Shows a month calendar of booking schedules for one of three reservation types, chosen from the
 * launching intent, and lets the user open a booking or cancel one. initViews sets the title and
 * calls loadSchedules, which posts to a type-specific endpoint; its callback and the day click
 * listener receive this activity and write back through the public fields, updateMonth,
 * updateBookingState and setSelectedSchedule. buildDays turns a month plus the date-keyed schedule
 * map into grid cells, and buildMonthView wraps those cells in a seven-column page. A successful
 * booking returns result 100, which reloads the schedules and passes 100 on to this screen's
 * caller.
 */
package com.sq580.user.ui.activity.reservation.child;

import android.content.Intent;
import android.os.Bundle;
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
import com.sq580.user.entity.ReservationDayData;
import com.sq580.user.entity.ReservationSchduleBean;
import com.sq580.user.ui.activity.reservation.book.ReservationBookActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.widgets.FullyGridLayoutManager;
import com.sq580.user.widgets.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LastVaccineEvent;
import unnamed.ApiConfig;
import unnamed.ApiClient;
import unnamed.RecordClickListener;
import unnamed.ScheduleCallback;
import unnamed.ConfirmCallback;
import unnamed.NoScheduleCallback;
import unnamed.CancelCallback;
import unnamed.DayClickListener;
import unnamed.DayAdapter;
import unnamed.ScrollListener;
import unnamed.ReservationPresenter;
import unnamed.CalendarHelper;
import unnamed.DateCalculator;

public class ReservationChildActivity extends BaseHeadActivity {

    @BindView(R.id.month_tv)
    public TextView mMonthTextView;

    @BindView(R.id.imgdown)
    public ImageView mPrevMonth;

    @BindView(R.id.imgUp)
    public ImageView mNextMonth;

    @BindView(R.id.my_calendarpager)
    public WrapContentHeightViewPager mMyCalendarpager;

    @BindView(R.id.btn_subscribe)
    public Button mSubscribeButton;

    @BindView(R.id.tv_vaccineinfo)
    public TextView mRemarkTextView;

    @BindView(R.id.ll_subscribetime)
    public LinearLayout mSubscribeTimeLinearlayout;

    @BindView(R.id.tv_subscribetime)
    public TextView mSubscribeTimeTextview;

    @BindView(R.id.tv_sqdept)
    public TextView tvDept;

    @BindView(R.id.tv_deptdesc)
    public TextView tvDeptdesc;

    private ReservationPresenter presenter;

    /**
     * Keyed by "yyyy-MM-dd" strings, the same format buildDays builds for each cell before looking
     * it up.
     */
    private HashMap<String, ReservationSchduleBean> schedules;

    private Calendar today;

    private CalendarHelper calendarHelper;

    private String socialId = "";

    private String reservationType = "";

    private String deptId = "";

    private String dept = "";

    private String deptDesc = "";

    private boolean dateSelected = false;

    private String selectedDate = "";

    private String title;

    public String monthTitle = "";

    private int year = 0;

    private int month = 0;

    private int dayOfMonth = 0;

    /**
     * Cleared on every reload; clickBookButton only opens the booking screen while this is
     * non-null.
     */
    private ReservationSchduleBean selectedSchedule;

    private static final String className = ReservationChildActivity.class.getSimpleName();

    // Accessor used by the day click listener
    public static ReservationSchduleBean setSelectedSchedule(ReservationChildActivity activity, ReservationSchduleBean schedule) {
        // Returning the schedule lets the listener use the assignment as an expression.
        activity.selectedSchedule = schedule;
        return schedule;
    }

    /**
     * Builds one cell per grid slot: leading days of the previous month, every day of this month,
     * then trailing days of the next month. Only current-month days with a schedule can carry a
     * schedule bean.
     */
    private List<ReservationDayData> buildDays(Calendar calendar, HashMap<String, ReservationSchduleBean> scheduleMap) {
        List<ReservationDayData> days = new ArrayList<>();
        DateCalculator dateCalculator = new DateCalculator();
        int yr = calendar.get(Calendar.YEAR);
        int mo = calendar.get(Calendar.MONTH) + 1;
        boolean isLeapYear = dateCalculator.isLeapYear(yr);
        int daysInMonth = dateCalculator.getDaysInMonth(isLeapYear, mo);
        // startDay is the number of leading padding cells, and endDay is the Calendar weekday (1
        // to 7) of the month's last day.
        int startDay = dateCalculator.getStartOffset(yr, mo);
        String lastDateText = String.format("%s-%02d-%02d", yr, mo, daysInMonth);
        Calendar lastDate = Calendar.getInstance();
        lastDate.setTime(TimeUtil.stringToDate(lastDateText, "yyyy-MM-dd"));
        int endDay = lastDate.get(Calendar.DAY_OF_WEEK);

        int i;
        int k;
        int m = 1;
        // i is the previous month's length, and January always looks back to December's 31 days.
        if (mo == 1) {
            i = 31;
        } else {
            i = dateCalculator.getDaysInMonth(isLeapYear, mo - 1);
        }

        // The grid is padded with the previous month's last days and the next month's first days
        int j = daysInMonth + startDay + (7 - endDay);
        for (int h = 0; h < j; ++h) {
            boolean isCurrentMonth = true;
            ReservationDayData dayData = new ReservationDayData();
            String dateString;
            if (h < startDay) {
                isCurrentMonth = false;
                // With i = 30 and startDay = 3, k is 28, so cells h = 0, 1, 2 get days 28, 29 and
                // 30 of the previous month.
                k = i - startDay + 1;
                if (mo == 1) {
                    dateString = String.format("%s-%02d-%02d", yr - 1, 12, k + h);
                } else {
                    dateString = String.format("%s-%02d-%02d", yr, mo - 1, k + h);
                }
            } else if (h < daysInMonth + startDay) {
                dateString = String.format("%s-%02d-%02d", yr, mo, h - startDay + 1);
            } else {
                isCurrentMonth = false;
                // m counts the trailing days up from 1.
                dateString = String.format("%s-%02d-%02d", yr, mo + 1, m);
                m++;
            }
            Date date = TimeUtil.stringToDate(dateString, "yyyy-MM-dd");
            dayData.setDate(date);
            Calendar time = Calendar.getInstance();
            time.setTime(dayData.getDate());
            // Strictly after today, so today itself counts as past and is never bookable.
            boolean afterToday = time.get(Calendar.YEAR) > today.get(Calendar.YEAR)
                    || (time.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && time.get(Calendar.DAY_OF_YEAR) > today.get(Calendar.DAY_OF_YEAR));
            ReservationSchduleBean scheduleBean = scheduleMap.get(dateString);
            if (scheduleBean != null && isCurrentMonth) {
                // Future days get code 1 for a holiday, 4 when unavailable, or 2 when resource
                // minus books is zero or less. Otherwise the type keeps the cell's default. The
                // bean is attached in each of these cases.
                if (afterToday) {
                    if (scheduleBean.isHoliday()) {
                        dayData.setType(1);
                    } else if (!scheduleBean.isAvailable()) {
                        dayData.setType(4);
                    } else if ((scheduleBean.getResource() - scheduleBean.getBooks()) <= 0) {
                        dayData.setType(2);
                    }
                    dayData.setmScheduleBean(scheduleBean);
                } else if (scheduleBean.isHoliday()) {
                    dayData.setType(1);
                } else {
                    dayData.setType(4);
                }
            } else {
                dayData.setType(4);
            }
            // The selected date overrides whatever type was set above with code 3 and marks the
            // cell selected.
            if (dateSelected) {
                String selectedDateString = TimeUtil.dateToString(TimeUtil.stringToDate(selectedDate), "yyyy-MM-dd");
                if (selectedDateString.equals(dateString)) {
                    dayData.setType(3);
                    dayData.setSelect(true);
                }
            }
            days.add(dayData);
        }

        return days;
    }


    /**
     * The adapter is stored as the page's tag so later code can reach it from the page view alone.
     */
    private View buildMonthView(List<ReservationDayData> days, Calendar calendar) {

        DayAdapter dayAdapter = new DayAdapter(days, new DayClickListener(this), calendar);
        View page = getLayoutInflater().inflate(R.layout.view_day_page, null);
        RecyclerView recyclerView = (RecyclerView) page.findViewById(R.id.my_calendar_recyclerview);
        FullyGridLayoutManager mFullyGridLayoutManager = new FullyGridLayoutManager(this, 7);
        recyclerView.setLayoutManager(mFullyGridLayoutManager);
        recyclerView.setAdapter(dayAdapter);
        recyclerView.addOnScrollListener(new ScrollListener(this));
        dayAdapter.notifyDataSetChanged();
        page.setTag(dayAdapter);
        return page;
    }


    private Calendar getNextMonth(Calendar calendar) {
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;

        String nextDateString = "";
        // December rolls over to January of the following year, and the "y-m" text is parsed back
        // into a Calendar.
        if (m == 12) {
            nextDateString = String.format("%s-%s", y + 1, 1);
        } else {
            nextDateString = String.format("%s-%s", y, m + 1);
        }

        Date date = TimeUtil.stringToDate(nextDateString, "yyyy-MM");
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.setTime(date);
        return nextMonth;
    }

    /**
     * Hides both month arrows and forgets the selection before the request. The callback receives
     * this activity and is left to restore the page.
     */
    private void loadSchedules() {

        mNextMonth.setVisibility(View.INVISIBLE);
        mPrevMonth.setVisibility(View.INVISIBLE);
        selectedSchedule = null;
        String url = "";
        Map<String, String> params = new HashMap<>();
        params.put("socialid", socialId);
        params.put("token", ApiConfig.token);
        // "chdh" sends only socialid and token, while "hdept" and "drs" also send the department
        // id. Any other type leaves the url empty.
        if (reservationType.equals("chdh")) {
            url = "/user/ord/chdh_bookingschedule";
        } else if (reservationType.equals("hdept")) {
            params.put("orddeptid", deptId);
            url = "/user/ord/hdept_bookingschedule";
        } else if (reservationType.equals("drs")) {
            params.put("orddeptid", deptId);
            url = "/user/ord/drs_bookingschedule";
        }
        ApiClient.post(params, url, mUUID, new ScheduleCallback(this));
    }

    /**
     * Uses the same type-to-endpoint mapping and socialid and token as loadSchedules.
     */
    private void cancelBooking() {
        String url = "";
        Map<String, String> params = new HashMap<>();
        params.put("socialid", socialId);
        params.put("token", ApiConfig.token);
        if (reservationType.equals("chdh")) {
            url = "/user/ord/chdh_cancelbooking";
        } else if (reservationType.equals("hdept")) {
            params.put("orddeptid", deptId);
            url = "/user/ord/hdept_cancelbooking";
        } else if (reservationType.equals("drs")) {
            params.put("orddeptid", deptId);
            url = "/user/ord/drs_cancelbooking";
        }
        // Unlike loadSchedules this uses ApiClient.send, and the result goes to CancelCallback
        // with this activity.
        ApiClient.send(params, url, mUUID, new CancelCallback(this));
    }


    /**
     * Caches the year, the 1-based month and the day, then shows the title, e.g. Calendar.MONTH 0
     * of year Y becomes "Y年1月".
     */
    public void updateMonth(Calendar calendar) {
        year = calendar.get(calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        dayOfMonth = calendar.get(calendar.DAY_OF_MONTH);
        monthTitle = year + "年" + month + "月";
        mMonthTextView.setText(monthTitle);
    }

    public void updateBookingState(boolean isBooking, String bookDateString) {

        // A booking shows its time row, formatted as "yyyy年MM月dd日HH:mm", and turns the button into
        // cancel.
        if (isBooking) {
            mSubscribeTimeLinearlayout.setVisibility(View.VISIBLE);
            mSubscribeButton.setText(R.string.cancelbook);
            mSubscribeTimeTextview.setText(String.format("%s", "已预约时间: " + TimeUtil.dateToString(TimeUtil.stringToDate(bookDateString), "yyyy年MM月dd日HH:mm")));
        } else {
            // INVISIBLE keeps the row's space, so the layout does not jump when the state toggles.
            mSubscribeTimeLinearlayout.setVisibility(View.INVISIBLE);
            mSubscribeButton.setText(R.string.booking_button);
        }

    }


    @OnClick(R.id.btn_subscribe)
    public void clickBookButton() {

        // An existing selection turns the button into cancel, so a confirm dialog is shown instead
        // of opening the booking screen.
        if (dateSelected) {
            showNoTitleCallback(getString(R.string.cancel), getString(R.string.confirm), getString(R.string.cancelbook_confirm_info), new ConfirmCallback(this));
            return;
        }

        if (selectedSchedule != null) {

            Bundle bundle = new Bundle();
            bundle.putString("vaccineSelectDateString", TimeUtil.dateToString(TimeUtil.stringToDate(selectedSchedule.getDate()), "yyyy-MM-dd"));
            bundle.putString("vaccineSocialId", socialId);
            bundle.putString("reservationType", reservationType);
            bundle.putString("orddeptid", deptId);
            bundle.putString("dept", dept);
            bundle.putString("deptdesc", deptDesc);
            // Request code 200 is what onActivityResult checks before reloading.
            readyGoForResult(ReservationBookActivity.class, 200, bundle);
        } else {
            // A press with no chosen schedule only shows the no-work notice.
            showOnlyConfirmCallback(getString(R.string.no_work), getString(R.string.confirm), new NoScheduleCallback(this));
        }

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // initViews branches on reservationType, so these extras must already be read when it
        // runs.
        socialId = extras.getString("reservationSocialId");
        reservationType = extras.getString("reservationType");
        deptId = extras.getString("orddeptid");
    }

    /**
     * EventBus delivers this on the main thread, where loadSchedules can touch the arrow views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLastVaccineData(LastVaccineEvent event) {
        loadSchedules();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_reserve;
    }


    @Override
    protected void initViews() {

        // Any type other than these three leaves title null.
        if (reservationType.equals("drs")) {
            title = "专家预约";
        } else if (reservationType.equals("hdept")) {
            title = "科室预约";
        } else if (reservationType.equals("chdh")) {
            title = "儿童保健";
        }

        initHead(title, R.drawable.ico_back, "预约记录", new RecordClickListener(this));
        calendarHelper = new CalendarHelper();
        // Creates the helper and the empty map before the first loadSchedules, whose callback
        // fills them.
        schedules = new HashMap<>();
        loadSchedules();
    }

    @OnClick(R.id.imgdown)
    public void clickPrevMonth() {
        // The arrows jump straight to the pager's first or second page and do not step relative to
        // the current one.
        mMyCalendarpager.setCurrentItem(0);
    }

    @OnClick(R.id.imgUp)
    public void clicknextMonth() {
        mMyCalendarpager.setCurrentItem(1);
    }

    @OnClick({R.id.tv_deptdesc, R.id.tv_vaccineinfo})
    public void clickDeptIntro(View view) {
        switch (view.getId()) {
            case R.id.tv_deptdesc:
                // A view showing exactly two lines is treated as collapsed and expanded to 100;
                // any other count collapses it back to two.
                if (tvDeptdesc.getLineCount() == 2) {
                    tvDeptdesc.setMaxLines(100);
                } else {
                    tvDeptdesc.setMaxLines(2);
                }
                break;
            case R.id.tv_vaccineinfo:
                if (mRemarkTextView.getLineCount() == 2) {
                    mRemarkTextView.setMaxLines(100);
                } else {
                    mRemarkTextView.setMaxLines(2);
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 100 from the booking screen started with code 200 reloads the
        // schedules, and the same 100 is passed back to this screen's caller.
        if (requestCode == 200 && resultCode == 100) {
            loadSchedules();
            setResult(100);
        }
    }
}
