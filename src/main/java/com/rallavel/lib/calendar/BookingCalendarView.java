/*
 * Month calendar for picking a booking day: a header with previous and next arrows and a month
 * title, a seven-column row of weekday labels, and a MonthView that draws and hit-tests the days.
 * setCalendarData fixes the month range and the available days. Arrow clicks move MonthView one
 * month and then read its shared static month back into curCalendar, and day taps come back
 * through onDayChoose. Each step keeps the title, the arrows and the highlighted weekday label in
 * step with the shown month and the selected day, and the pick listeners can return true to veto a
 * day or month change.
 */
package com.rallavel.lib.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.OnDayChooseListener;
import unnamed.OnDayPickListener;
import unnamed.OnMonthPickListener;
import unnamed.WeekLabelAdapter;

public class BookingCalendarView extends LinearLayout implements View.OnClickListener, OnDayChooseListener {


    public ImageView prevButton;
    public ImageView nextButton;

    public TextView monthTitleView;
    public RecyclerView weekLabelRecycler;
    public WeekLabelAdapter weekAdapter;

    public MonthView monthView;
    /**
     * Month currently shown. After setCalendarData it is a day-1 copy of the start; after an arrow
     * click it is the very object MonthView holds; and setSelectDay sets it to the calendar passed
     * in.
     */
    public Calendar curCalendar;
    public Calendar defSelectCalendar;
    public Calendar selectedCalendar;
    /**
     * Upper and lower month bounds, stored as day-1 copies. Only updateArrowVisibility reads them,
     * and a null bound leaves its arrow visible.
     */
    public Calendar maxCalendar;
    public Calendar minCalendar;
    /**
     * Weekday column of the selected day, 0 for Sunday through 6 for Saturday, or -1 when nothing
     * is selected in the shown month.
     */
    public int selectedWeekIndex = -1;
    public List<Calendar> availableDays = new ArrayList<>();
    public List<Calendar> bookingFullDays = new ArrayList<>();
    public OnMonthPickListener monthPickListener;
    public OnDayPickListener dayPickListener;


    public static boolean isSameMonth(Calendar calendar, Calendar calendar1) {
        if (calendar != null && calendar1 != null &&
                calendar.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == calendar1.get(Calendar.MONTH)) {
            return true;
        }
        return false;
    }

    public static String formatCalendar(Calendar calendar) {
        if (calendar != null) {
            // Calendar.MONTH is zero-based and is printed as is, so the ninth day of the third
            // month comes out as year-2-9.
            return calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        }
        return "";
    }

    public Calendar getCurCalendar() {
        return curCalendar;
    }

    public BookingCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookingCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 设置时间选择回调
     *
     * @param listener
     */
    public void setOnDayPickListener(OnDayPickListener listener) {
        this.dayPickListener = listener;
    }

    /**
     * 设置月份选择回调
     *
     * @param listener
     */
    public void setOnMonthPickListener(OnMonthPickListener listener) {
        this.monthPickListener = listener;
    }

    @Override
    public boolean onDayChoose(Calendar calendar, boolean isSelected) {
        // MonthView has already changed its own selection before calling here. When the listener
        // consumes the pick, the old selectedCalendar is pushed back to undo that change.
        boolean isConsumed = dayPickListener != null ? dayPickListener.onDayPick(calendar) : false;
        if (isConsumed) {
            monthView.setSelectCalendar(selectedCalendar);
            return true;
        }
        if (isSelected) {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives the 0-6 column in the
            // label grid. A deselect arrives with a null calendar and takes the else branch, so
            // get is never called on null.
            int weekIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            setSelectedState(calendar, weekIndex);
        } else {
            setSelectedState(null, -1);
        }
        weekAdapter.setSelectedIndex(selectedWeekIndex);
        weekAdapter.notifyDataSetChanged();
        return true;
    }

    public final void updateTitle(Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // One is added because Calendar.MONTH counts from 0, so month 0 shows as 1月.
        monthTitleView.setText((calendar.get(Calendar.YEAR)) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
    }


    public Calendar copyCalendar(Calendar source, boolean isSetDayOfMonthFirst) {
        if (source == null) {
            return null;
        }
        // Only year, month and day are carried over; the time of day comes from the new instance.
        // Passing true moves the copy to day 1, from which MonthView takes the first weekday of
        // the month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, source.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, source.get(Calendar.MONTH));
        if (isSetDayOfMonthFirst) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, source.get(Calendar.DAY_OF_MONTH));
        }
        return calendar;
    }

    /**
     * 从集合中取出最后一个有效的月份
     *
     * @param list
     * @return
     */
    public final Calendar findLatestMonth(List<Calendar> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        // Year and month are compared. The result takes the current time, with the
        // day set to 1. A null or empty list gives null.
        int maxMonth = list.get(0).get(Calendar.YEAR) * 12 + list.get(0).get(Calendar.MONTH);
        Calendar latestCalendarData = Calendar.getInstance();

        for (Calendar item : list) {
            if (item.get(Calendar.YEAR) * 12 + item.get(Calendar.MONTH) > maxMonth) {
                maxMonth = item.get(Calendar.YEAR) * 12 + item.get(Calendar.MONTH);
            }
        }

        latestCalendarData.set(Calendar.YEAR, maxMonth / 12);
        latestCalendarData.set(Calendar.MONTH, maxMonth % 12);
        latestCalendarData.set(Calendar.DAY_OF_MONTH, 1);
        return latestCalendarData;
    }

    /**
     * 从集合中取出第一个有效的月份
     *
     * @param list
     * @return
     */
    public final Calendar findEarliestMonth(List<Calendar> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        // Same rule as findLatestMonth: year and month, day 1, and null for an empty
        // list.
        int minMonth = list.get(0).get(Calendar.YEAR) * 12 + list.get(0).get(Calendar.MONTH);
        Calendar earliestData = Calendar.getInstance();

        for (Calendar item : list) {
            if (item.get(Calendar.YEAR) * 12 + item.get(Calendar.MONTH) < minMonth) {
                minMonth = item.get(Calendar.YEAR) * 12 + item.get(Calendar.MONTH);
            }
        }

        earliestData.set(Calendar.YEAR, minMonth / 12);
        earliestData.set(Calendar.MONTH, minMonth % 12);
        earliestData.set(Calendar.DAY_OF_MONTH, 1);
        return earliestData;
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.include_booking_calendar_view, this);
        prevButton = (ImageView) findViewById(R.id.prev_iv);
        nextButton = (ImageView) findViewById(R.id.next_iv);
        monthTitleView = (TextView) findViewById(R.id.month_title_tv);

        weekLabelRecycler = (RecyclerView) findViewById(R.id.recycler_view);
        monthView = (MonthView) findViewById(R.id.month_view);
        monthView.setOnDayChooseListener(this);

        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        weekLabelRecycler.setLayoutManager(new GridLayoutManager(getContext(), 7));
        weekAdapter = new WeekLabelAdapter(getContext().getResources().getStringArray(R.array.week_label_array));
        weekLabelRecycler.setAdapter(weekAdapter);
        weekAdapter.notifyDataSetChanged();
    }

    public final void setSelectedState(Calendar calendar, int index) {
        this.selectedWeekIndex = index;
        this.selectedCalendar = calendar;
    }

    public void setCalendarData(List<Calendar> list, Calendar startCalendar, Calendar endCalendar) {
        // A bound stays null when it is not passed in and the list is null or empty.
        if (startCalendar == null) {
            startCalendar = findEarliestMonth(list);
        }
        if (endCalendar == null) {
            endCalendar = findLatestMonth(list);
        }
        // All three are day-1 copies, so MonthView's row count and offset start from the first of
        // the month.
        this.curCalendar = copyCalendar(startCalendar, true);
        this.maxCalendar = copyCalendar(endCalendar, true);
        this.minCalendar = copyCalendar(startCalendar, true);
        // The list is kept by reference and handed to MonthView, so both views read the same
        // available days.
        this.availableDays = list;
        monthView.setMonthData(this.curCalendar, this.availableDays);
        updateTitle(this.curCalendar);
        // Because curCalendar is a copy of startCalendar, the first check below hides the previous
        // arrow whenever a start exists, so the view opens on its earliest month. The next arrow
        // stays only when the end is a different month.
        this.prevButton.setVisibility(startCalendar == null ? GONE : VISIBLE);
        this.nextButton.setVisibility(endCalendar == null ? GONE : VISIBLE);
        if (isSameMonth(startCalendar, this.curCalendar)) {
            this.prevButton.setVisibility(GONE);
        }
        if (isSameMonth(endCalendar, this.curCalendar)) {
            this.nextButton.setVisibility(GONE);
        }
        if (isSameMonth(startCalendar, endCalendar)) {
            this.prevButton.setVisibility(GONE);
            this.nextButton.setVisibility(GONE);
        }
    }

    public void updateArrowVisibility() {
        // A hidden arrow is what keeps navigation within minCalendar and maxCalendar.
        this.prevButton.setVisibility(isSameMonth(this.minCalendar, this.curCalendar) ? GONE : VISIBLE);
        this.nextButton.setVisibility(isSameMonth(this.maxCalendar, this.curCalendar) ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // tempCalendar is a day-1 preview of the target month, offered to the listener before
        // anything moves. The lenient Calendar rolls month 0 minus 1 to month 11 of the previous
        // year, and month 11 plus 1 to month 0 of the next year.
        Calendar tempCalendar = copyCalendar(curCalendar, true);
        if (view.getId() == R.id.prev_iv) {
            tempCalendar.set(Calendar.MONTH, curCalendar.get(Calendar.MONTH) - 1);
        } else if (view.getId() == R.id.next_iv) {
            tempCalendar.set(Calendar.MONTH, curCalendar.get(Calendar.MONTH) + 1);
        }
        // When onMonthPick returns true, the shown month, the title and the arrows stay unchanged.
        boolean isConsumed = this.monthPickListener != null ? monthPickListener.onMonthPick(tempCalendar) : false;
        if (isConsumed) {
            return;
        }
        if (view.getId() == R.id.prev_iv) {
            this.monthView.previousMonth();
        } else if (view.getId() == R.id.next_iv) {
            this.monthView.nextMonth();
        }
        // MonthView changed its static month in place, so reading it back makes curCalendar the
        // same object that MonthView will shift next.
        this.curCalendar = MonthView.getCalendar();
        updateTitle(this.curCalendar);
        updateArrowVisibility();
        // The weekday highlight stays only while the selected day lies in the shown month; in any
        // other month it is cleared to -1.
        if (isSameMonth(selectedCalendar, curCalendar)) {
            selectedWeekIndex = selectedCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        } else {
            selectedWeekIndex = -1;
        }
        weekAdapter.setSelectedIndex(selectedWeekIndex);
        weekAdapter.notifyDataSetChanged();
    }

    public void setBookingFullDays(List<Calendar> bookingFullDays) {
        this.bookingFullDays = bookingFullDays;
        this.monthView.setBookFullCalList(bookingFullDays);
    }

    public void setDefSelectDay(Calendar currentDate) {
    }

    public void setSelectDay(Calendar currentDate) {
        if (currentDate != null) {
            this.defSelectCalendar = currentDate;
            this.selectedCalendar = currentDate;
            // curCalendar keeps the passed calendar with its own day, while MonthView gets a day-1
            // copy as its month. The next arrow click reads MonthView's copy back into
            // curCalendar.
            this.curCalendar = currentDate;
            this.monthView.setSelectCalendar(currentDate);
            this.weekAdapter.setSelectedIndex(currentDate.get(Calendar.DAY_OF_WEEK) - 1);
            this.weekAdapter.notifyDataSetChanged();
            this.monthView.setDefSelectCalendar(copyCalendar(currentDate, true));
            updateTitle(copyCalendar(currentDate, true));
            updateArrowVisibility();
        } else {
            // A null day clears the selection and the weekday highlight but keeps the shown month
            // and title.
            this.defSelectCalendar = null;
            this.selectedCalendar = null;
            this.monthView.setSelectCalendar(null);
            this.weekAdapter.setSelectedIndex(-1);
            this.weekAdapter.notifyDataSetChanged();
        }
    }

    public Calendar getDefSelectCalendar() {
        return defSelectCalendar;
    }

    public void setDefSelectCalendar(Calendar defSelectCalendar) {
        this.defSelectCalendar = defSelectCalendar;
    }
}
