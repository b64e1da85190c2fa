/*
 * Combines a month title, previous and next arrows, a row of weekday labels and a MonthView into
 * one booking calendar. setSpecialDay supplies the bookable dates and the month range, and the
 * arrows page MonthView through that range, hiding each arrow on the first or last month. Taps on
 * days come back through chooseDay, where an OnDayPickListener may reject them, and the chosen
 * date's weekday is highlighted in the label row. The shown month lives in MonthView's static
 * calendar, and mCurCalendar points at that same object after an arrow click, so paging moves both
 * together.
 */
package com.sq580.lib.frame.wigets.bookingcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.bookingcalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BookingCalendarView extends LinearLayout implements View.OnClickListener, OnDayChooseListener {
    // 前一个
    public ImageView mPrevIv;
    // 下一个
    public ImageView mNextIv;
    // 当前月的标题
    public TextView mTitleTv;
    // 周标
    public RecyclerView mRecyclerView;

    /**
     * Weekday label row; its highlighted index mirrors mSelectWeek, which is -1 for none and
     * otherwise DAY_OF_WEEK minus one.
     */
    public MonthLabelAdapter mAdapter;
    /**
     * Its static calendar is the month actually drawn; mCurCalendar follows it after arrow clicks.
     */
    public MonthView mMonthView;
    // 选中的周
    public int mSelectWeek = -1;
    // 当周年，月的标识
    public Calendar mCurCalendar;
    // 最大时间日期
    public Calendar mEndCalendar;
    // 最小时间日期
    public Calendar mStartCalendar;
    /**
     * Asked on each tap that MonthView reports; returning true rejects the tap.
     */
    public OnDayPickListener mOnDayPickListener;
    // 日期列表
    public List mCalendarList = new ArrayList<>();
    // 已经约满的列表
    public List mFullList = new ArrayList<>();
    // 默认选中的日期
    public Calendar mDefSelectCalendar;
    // 选中的年月日
    public Calendar mSelectCalendar;

    /**
     * Asked before each page change with day 1 of the target month; returning true cancels the
     * change.
     */
    public OnMonthPickListener mOnMonthPickListener;

    public BookingCalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookingCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the child layout into this LinearLayout and routes both arrows and MonthView taps
     * back to this view, so onClick and chooseDay receive them. The label grid has seven columns,
     * so seven weekday strings fill one row.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.include_booking_calendar_view, this);
        mPrevIv = findViewById(R.id.prev_iv);
        mNextIv = findViewById(R.id.next_iv);
        mTitleTv = findViewById(R.id.month_title_tv);
        mRecyclerView = findViewById(R.id.recycler_view);
        mMonthView = findViewById(R.id.month_view);
        mMonthView.setOnDayChooseListener(this);
        mPrevIv.setOnClickListener(this);
        mNextIv.setOnClickListener(this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        String[] weekArray = getContext().getResources().getStringArray(R.array.week_label_array);
        mAdapter = new MonthLabelAdapter(weekArray);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置标记有可约的日期
     */
    public void setSpecialDay(List calendarList, Calendar startDate, Calendar endDate) {
        // A missing bound falls back to the earliest or latest month in calendarList; with a null
        // or empty list it stays null and the matching arrow is hidden below.
        if (startDate == null) {
            startDate = getStartDateWhenNull(calendarList);
        }
        if (endDate == null) {
            endDate = getEndDateWhenNull(calendarList);
        }
        // formatCalendar returns separate day-1 copies, so MonthView gets a correct first-weekday
        // offset and later month comparisons ignore the day.
        mCurCalendar = formatCalendar(startDate, true);
        mEndCalendar = formatCalendar(endDate, true);
        mStartCalendar = formatCalendar(startDate, true);
        mCalendarList = calendarList;
        mMonthView.setCalendarMsg(mCurCalendar, mCalendarList);
        changeCurCalendar(mCurCalendar);
        mPrevIv.setVisibility(startDate == null ? GONE : VISIBLE);
        mNextIv.setVisibility(endDate == null ? GONE : VISIBLE);

        // The view opens on the start month, so the previous arrow is hidden whenever a start
        // exists; the next arrow hides when the end falls in that same month, and a start and end
        // in one month hide both.
        if (compareCalendar(startDate, mCurCalendar)) {
            mPrevIv.setVisibility(GONE);
        }
        if (compareCalendar(endDate, mCurCalendar)) {
            mNextIv.setVisibility(GONE);
        }
        if (compareCalendar(startDate, endDate)) {
            mPrevIv.setVisibility(GONE);
            mNextIv.setVisibility(GONE);
        }
    }

    /**
     * 获取最小月的时间
     */
    public final Calendar getStartDateWhenNull(List list) {
        // Uses the earliest year and month in the list, on day 1 at today's time. Days in March and
        // May give day 1 of March. Null or empty input gives null.
        Calendar calendar = null;
        if (list != null && list.size() != 0) {
            calendar = Calendar.getInstance();
            // Year and zero-based month fold into one count, year*12+month, so December
            // (year*12+11) sorts just before the next January ((year+1)*12); dividing by 12 and
            // taking the remainder split it back.
            int month = ((Calendar) list.get(0)).get(Calendar.YEAR) * 12 + ((Calendar) list.get(0)).get(Calendar.MONTH);

            for (Object o : list) {
                Calendar item = (Calendar) o;
                if (item.get(Calendar.YEAR) * 12 + item.get(Calendar.MONTH) < month) {
                    month = item.get(Calendar.YEAR) * 12 + item.get(Calendar.MONTH);
                }
            }
            calendar.set(Calendar.YEAR, month / 12);
            calendar.set(Calendar.MONTH, month % 12);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }

        return calendar;
    }

    /**
     * 获取最大月的时间
     */
    public final Calendar getEndDateWhenNull(List list) {
        // Mirrors getStartDateWhenNull but keeps the latest month, using the same year*12+month
        // count with a greater-than test; the result is day 1 at today's time, and null or empty
        // input gives null.
        Calendar calendar = null;
        if (list != null && list.size() != 0) {
            calendar = Calendar.getInstance();
            int month = ((Calendar) list.get(0)).get(Calendar.YEAR) * 12 + ((Calendar) list.get(0)).get(Calendar.MONTH);

            for (Object o : list) {
                Calendar item = (Calendar) o;
                if (item.get(Calendar.YEAR) * 12 + item.get(Calendar.MONTH) > month) {
                    month = item.get(Calendar.YEAR) * 12 + item.get(Calendar.MONTH);
                }
            }
            calendar.set(Calendar.YEAR, month / 12);
            calendar.set(Calendar.MONTH, month % 12);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }

        return calendar;
    }

    public void setDefSelectDay(Calendar defSelectCalendar) {

    }

    /**
     * 设置选中的天数
     */
    public void setSelectDay(Calendar calendar) {
        // A non-null date becomes the default, the selected date and the current month at once,
        // and MonthView jumps to its month.
        if (calendar != null) {
            mDefSelectCalendar = calendar;
            mSelectCalendar = calendar;
            mCurCalendar = calendar;
            mMonthView.setSelectCalendar(calendar);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives a
            // label index from 0 to 6; a Wednesday gives 3.
            mAdapter.setSelectIndex(mSelectCalendar.get(Calendar.DAY_OF_WEEK) - 1);
            mAdapter.notifyDataSetChanged();

            // MonthView gets a day-1 copy so its page starts on the first of the month, while
            // mSelectCalendar keeps the real day for the circle.
            mMonthView.setDefSelectCalendar(formatCalendar(calendar, true));
            changeCurCalendar(formatCalendar(calendar, true));
            updateChooseMonthState();
        } else {
            // Null clears the selection and the label highlight but leaves the shown month and the
            // arrows unchanged.
            mDefSelectCalendar = null;
            mSelectCalendar = null;
            mMonthView.setSelectCalendar(mSelectCalendar);
            mAdapter.setSelectIndex(-1);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加选择日期监听事件
     */
    public void setOnDayPickListener(OnDayPickListener onDayPickListener) {
        mOnDayPickListener = onDayPickListener;
    }

    /**
     * 设置已约满的日期
     */
    public void setBookingFullDays(List<Calendar> list) {
        // MonthView reads this list on its next draw; this call requests no redraw.
        mFullList = list;
        mMonthView.setBookFullCalList(mFullList);
    }

    @Override
    public void onClick(View v) {
        // The target month is built before paging so the month listener can inspect it. MONTH is
        // set one lower or higher on a day-1 copy, and the lenient Calendar rolls it over, so one
        // below January gives December of the previous year.
        Calendar calendar = formatCalendar(mCurCalendar, true);
        if (v.getId() == R.id.prev_iv) {
            calendar.set(Calendar.MONTH, mCurCalendar.get(Calendar.MONTH) - 1);
        } else if (v.getId() == R.id.next_iv) {
            calendar.set(Calendar.MONTH, mCurCalendar.get(Calendar.MONTH) + 1);
        }
        // A listener returning true ends the click here, leaving the month, title and arrows as
        // they were.
        if (mOnMonthPickListener != null) {
            if (mOnMonthPickListener.onChooseMonthClick(calendar)) {
                return;
            }
        }

        if (v.getId() == R.id.prev_iv) {
            mMonthView.setPrevCalendarPage();
        } else if (v.getId() == R.id.next_iv) {
            mMonthView.setNextCalendarPage();
        }
        // getCalendar returns MonthView's static object itself, so from here mCurCalendar shares
        // it.
        Calendar curCalendar = MonthView.getCalendar();
        //根据翻页改变日期
        mCurCalendar = curCalendar;
        changeCurCalendar(curCalendar);
        updateChooseMonthState();

        //選擇過的日期任然是選擇狀態
        if (compareCalendar(mSelectCalendar, mCurCalendar)) {
            // This class's compareCalendar matches year and month only, so the weekday highlight
            // stays only while the selected date's month is shown.
            mSelectWeek = mSelectCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        } else {
            mSelectWeek = -1;
        }
        mAdapter.setSelectIndex(mSelectWeek);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean chooseDay(Calendar calendar, boolean isSelect) {
        // A pick listener returning true rejects the tap: MonthView had already changed its
        // selection, so it is set back to this view's last accepted date.
        OnDayPickListener listener = mOnDayPickListener;
        boolean pickDay = false;
        if (listener != null) {
            pickDay = listener.onPickDay(calendar);
        }
        if (pickDay) {
            mMonthView.setSelectCalendar(mSelectCalendar);
        } else {
            // Otherwise the tap is recorded. An untap, where MonthView passes null with isSelect
            // false, clears both the date and the week index.
            if (isSelect) {
                setClickCalendarMsg(calendar, calendar.get(Calendar.DAY_OF_WEEK) - 1);
            } else {
                setClickCalendarMsg(null, -1);
            }
            mAdapter.setSelectIndex(mSelectWeek);
            mAdapter.notifyDataSetChanged();
        }
        // The result is always true, and MonthView does not read it.
        return true;
    }

    /**
     * 比较两个时间是否是同一个月份
     */
    public static boolean compareCalendar(Calendar calendar1, Calendar calendar2) {
        // Unlike MonthView.compareCalendar, this ignores the day; a null on either side gives
        // false.
        if (calendar1 == null || calendar2 == null) {
            return false;
        } else {
            return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH);
        }
    }

    public void updateChooseMonthState() {
        // A null start or end never matches, so that arrow stays visible.
        mPrevIv.setVisibility(compareCalendar(mStartCalendar, mCurCalendar) ? GONE : VISIBLE);
        mNextIv.setVisibility(compareCalendar(mEndCalendar, mCurCalendar) ? GONE : VISIBLE);
    }

    public final void changeCurCalendar(Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // MONTH is zero-based, hence the plus one; a null calendar titles the current month.
        mTitleTv.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
    }

    /**
     * 日期内容的校对
     */
    public Calendar formatCalendar(Calendar calendar, boolean isFirstDay) {
        // Returns a new Calendar at the current time of day with the source's year and month, on
        // day 1 when isFirstDay is true and on the source's day otherwise; null gives null.
        if (calendar == null) {
            return null;
        }
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        mCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        if (isFirstDay) {
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            mCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        }
        return mCalendar;
    }

    public Calendar getCurCalendar() {
        return mCurCalendar;
    }

    public Calendar getDefSelectCalendar() {
        return mDefSelectCalendar;
    }

    public void setDefSelectCalendar(Calendar defSelectCalendar) {
        this.mDefSelectCalendar = defSelectCalendar;
    }

    public void setOnMonthPickListener(OnMonthPickListener onMonthPickListener) {
        mOnMonthPickListener = onMonthPickListener;
    }

    /**
     * The parameter shadows the field of the same name; both values are stored as given.
     */
    public final void setClickCalendarMsg(Calendar calendar, int mSelectWeek) {
        this.mSelectWeek = mSelectWeek;
        mSelectCalendar = calendar;
    }

    public static String printCalendar(Calendar calendar) {
        // The month is printed zero-based, so January shows as 0; null gives an empty string.
        String content = "";
        if (calendar != null) {
            content = calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        }
        return content;
    }
}
