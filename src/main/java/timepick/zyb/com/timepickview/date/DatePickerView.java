/*
 * Shows one calendar month in a RelativeLayout, with a SimpleMonthView grid and previous and next
 * arrow buttons pinned to the top corners. The arrows move displayedMonth by one month and call
 * refreshMonthView. That method hides an arrow at the edge of the minDate–maxDate range and passes
 * year, 0-based month, selected day and week start to the grid through a shared parameter map. The
 * class implements DayRules, answering which days are disabled, selectable, highlighted or special
 * and which colours to use, and it is handed to the grid it creates, which reports taps to
 * onDayClick. A tap becomes the selection only after the DatePickListener accepts it; selectDay
 * then moves displayedMonth to that day and redraws.
 */
package timepick.zyb.com.timepickview.date;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import timepick.zyb.com.timepickview.R;

import unnamed.DatePickListener;
import unnamed.DayRules;
import unnamed.DateUtils;
import unnamed.SelectedDay;
import unnamed.SpecialDay;

public class DatePickerView extends RelativeLayout implements DayRules,
        MonthView.OnDayClickListener {
    private Context context;
    private ImageView nextImage;
    private ImageView prevImage;
    private MonthView monthView;
    private SelectedDay selectedDay;
    /**
     * Reused across refreshes: it is cleared and refilled each time, then handed to the grid with
     * setMonthParams.
     */
    private HashMap<String, Integer> monthParams = null;
    View.OnClickListener navigationListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both arrows share this listener, and the view ids assigned in init tell them apart.
            int id = view.getId();
            if (id == R.id.img_next) {
                // The day of month is kept and add() clamps it, so Jan
                // 31 plus one month becomes the last day of February.
                DatePickerView.this.displayedMonth.add(Calendar.MONTH, 1);
                DatePickerView.this.refreshMonthView(DatePickerView.this.displayedMonth);
            } else if (id == R.id.img_prev) {
                DatePickerView.this.displayedMonth.add(Calendar.MONTH, -1);
                // After either step refreshMonthView re-evaluates arrow visibility, so stepping
                // onto a range edge hides that arrow.
                DatePickerView.this.refreshMonthView(DatePickerView.this.displayedMonth);
            }
        }
    };
    /**
     * The month currently shown, with its time of day zeroed; navigation, setDate and setDateRange
     * all mutate this one instance in place.
     */
    private Calendar displayedMonth = clearTime(Calendar.getInstance());
    private Calendar minDate = Calendar.getInstance();
    private Calendar maxDate = Calendar.getInstance();
    /**
     * Read from displayedMonth during field initialization, so displayedMonth must stay declared
     * above this field. The value comes from the Calendar's default week start and is not
     * reassigned anywhere in this class.
     */
    private int firstDayOfWeek = this.displayedMonth.getFirstDayOfWeek();
    /**
     * Each day list is stored as passed in after its setter sorts it and clears the times. Null
     * means no such list, and for selectableDays null means every day is selectable.
     */
    private Calendar[] disabledDays;
    private Calendar[] highlightedDays;
    private Calendar[] selectableDays;
    private List<SpecialDay> specialDays;
    //是否禁用
    private boolean disabled = false;
    //默认年份范围
    private int minYear = 1900;
    private int maxYear = 2100;
    private DatePickListener datePickListener;
    //今天的颜色
    private int toDayColor = Color.parseColor("#ff212121");
    //圆颜色
    private int circleColor = Color.parseColor("#0ccdde");

    public DatePickerView(Context paramContext) {
        super(paramContext);
        init(paramContext);
    }

    public DatePickerView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init(paramContext);
    }

    public DatePickerView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init(paramContext);
    }

    /**
     * 带日期选择回调的构造方法
     *
     * @param paramContext
     */
    public DatePickerView(Context paramContext, DatePickListener datePickListener) {
        super(paramContext);
        this.datePickListener = datePickListener;
        init(paramContext);
    }

    /**
     * 初始化方法
     *
     * @param paramContext
     */
    private void init(Context paramContext) {
        // Runs after the field initializers, so displayedMonth, minDate and maxDate already exist.
        // The range is set first, and the grid is added before the arrows so the arrows are drawn
        // over it. refreshMonthView comes last because it touches both arrows.
        this.context = paramContext;
        //设置默认的时间范围
        setDefaultRange();
        //初始化控件
        monthView = new SimpleMonthView(this.context, null, this);
        //布局高度设置
        AbsListView.LayoutParams localLayoutParams = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.monthView.setLayoutParams(localLayoutParams);
        this.monthView.setClickable(true);
        //添加点击日期的接口
        this.monthView.setOnDayClickListener(this);
        this.addView(this.monthView);
        //实例化下一月的视图
        this.nextImage = new ImageView(this.context);
        //设置右边的图片按钮
        this.nextImage.setImageResource(R.drawable.time_pick_right);
        this.nextImage.setPadding(30, 30, 30, 30);
        RelativeLayout.LayoutParams nextLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        nextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        this.nextImage.setLayoutParams(nextLayoutParams);
        this.nextImage.setId(R.id.img_next);
        this.nextImage.setOnClickListener(this.navigationListener);
        this.addView(this.nextImage);
        //显示方向布局
        this.prevImage = new ImageView(this.context);
        this.prevImage.setImageResource(R.drawable.time_pick_left);
        this.prevImage.setPadding(30, 30, 30, 30);
        RelativeLayout.LayoutParams prevLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        prevLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        prevLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        this.prevImage.setLayoutParams(prevLayoutParams);
        this.prevImage.setId(R.id.img_prev);
        this.prevImage.setOnClickListener(this.navigationListener);
        this.addView(this.prevImage);
        refreshMonthView(this.displayedMonth);
    }

    /**
     * 刷新月份视图
     *
     * @param date 时间
     */
    private void refreshMonthView(Calendar date) {
        //显示日历月份
        this.nextImage.setVisibility(View.VISIBLE);
        // Both arrows are shown first and then hidden one by one. An arrow hidden at a range edge
        // therefore reappears once the month moves away from that edge.
        this.prevImage.setVisibility(View.VISIBLE);
        //时间判断
        if (isBeforeMin(this.displayedMonth)) this.prevImage.setVisibility(View.GONE);
        if (isAfterMax(this.displayedMonth)) this.nextImage.setVisibility(View.GONE);
        //判断是否包含时间HashMap，绘制日历
        if (this.monthParams == null) this.monthParams = new HashMap();
        this.monthParams.clear();
        // Month is 0-based here, and selectedDay's month is
        // compared against this value.
        int month = date.get(Calendar.MONTH);
        int year = date.get(Calendar.YEAR);
        // Stays -1 unless the stored selection is in the displayed year and month, so -1 is sent
        // whenever the selection lies in another month.
        int selectedDayNumber = -1;
        if (this.selectedDay != null && isSelectedYearMonth(year, month))
            selectedDayNumber = this.selectedDay.getDay();
        this.monthView.onSelectionChanged();
        this.monthParams.put("selected_day", Integer.valueOf(selectedDayNumber));
        this.monthParams.put("year", Integer.valueOf(year));
        this.monthParams.put("month", Integer.valueOf(month));
        // The week start is the value captured from the Calendar when the view was built.
        this.monthParams.put("week_start", Integer.valueOf(getFirstDayOfWeek()));
        this.monthView.setMonthParams(this.monthParams);
        this.monthView.invalidate();
    }

    /**
     * 选中当前月份
     *
     * @param year  年份，year
     * @param month 月份，month
     * @return 返回是否选中
     */
    private boolean isSelectedYearMonth(int year, int month) {
        // Needs a non-null selectedDay; refreshMonthView checks for that before calling.
        return (this.selectedDay.getYear() == year) && (this.selectedDay.getMonth() == month);
    }

    /**
     * 设置选择的天
     *
     * @param selectedDay 选择的天，selectedDay
     */
    public void setSelectedDay(SelectedDay selectedDay) {
        // Replaces the selection without moving displayedMonth. A day in another month is stored
        // but not marked until that month is shown.
        this.selectedDay = selectedDay;
        refreshMonthView(this.displayedMonth);
    }

    /**
     * 设置禁用样式
     */
    public void setDisable(boolean disabled) {
        // Only stores the flag, which the grid reads through isDisabled; no redraw is triggered
        // here.
        this.disabled = disabled;
    }

    /**
     * 设置默认的日期范围，1900 - 2100
     */
    private void setDefaultRange() {
        // Writes into the Calendars created by the field initializers rather than replacing them.
        // The month holding the upper bound is the last one the next arrow reaches.
        this.minDate.setTime(DateUtils.parse("1900-01-01", "yyyy-MM-dd"));
        this.maxDate.setTime(DateUtils.parse("2100-01-01", "yyyy-MM-dd"));
    }

    /**
     * 设置日期点击的接口回调
     *
     * @param datePickListener 时间选择的回调接口
     */
    public void setDatePickListener(DatePickListener datePickListener) {
        this.datePickListener = datePickListener;
    }

    /**
     * 设置日历显示范围
     *
     * @param startDate 起始时间
     * @param endDate   终止时间
     */
    public void setDateRange(Calendar startDate, Calendar endDate) {
        //日期判断
        if (startDate.after(endDate)) {
            // Reversed bounds are swapped. The caller's Calendar objects are kept, not copied, so
            // changing them later moves the range. If displayedMonth falls outside the new range,
            // it jumps to minDate's instant before the redraw.
            this.minDate = endDate;
            this.maxDate = startDate;
        } else {
            this.minDate = startDate;
            this.maxDate = endDate;
        }
        //显示月份不在开始和结束时期范围内，就用开始的时间来绘图
        if ((this.displayedMonth.before(this.minDate)) || (this.displayedMonth.after(this.maxDate)))
            this.displayedMonth.setTime(this.minDate.getTime());
        //刷新布局
        refreshMonthView(this.displayedMonth);
    }

    public void setToDayColor(int toDayColor) {
        this.toDayColor = toDayColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    /**
     * 设置禁用日期
     *
     * @param paramArrayOfCalendar 不可选日期，paramArrayOfCalendar
     */
    public void setDisabledDays(Calendar[] paramArrayOfCalendar) {
        // Sorts the caller's array in place by instant and zeroes each element's time, which
        // changes the caller's objects. The ascending order is what the early exits in containsDay
        // rely on.
        Arrays.sort(paramArrayOfCalendar);
        for (Calendar cale : paramArrayOfCalendar) {
            clearTime(cale);
        }
        this.disabledDays = paramArrayOfCalendar;
        refreshMonthView(this.displayedMonth);
    }

    /**
     * 设置特殊日期
     *
     * @param paramArrayOfCalendar 特殊日期，paramArrayOfCalendar
     */
    public void setSpecialDays(List<SpecialDay> paramArrayOfCalendar) {
        // Each entry's Calendar has its time zeroed in place before the list is stored and the
        // month is redrawn.
        for (SpecialDay cale : paramArrayOfCalendar) {
            clearTime(cale.getCalendar());
        }
        this.specialDays = paramArrayOfCalendar;
        refreshMonthView(this.displayedMonth);
    }

    /**
     * 设置可选日期
     *
     * @param paramArrayOfCalendar 可选日期，paramArrayOfCalendar
     */
    public void setSelectableDays(Calendar[] paramArrayOfCalendar) {
        // Sorted ascending, so getStartDate and getEndDate can take the first and last entries and
        // containsDay can stop early.
        Arrays.sort(paramArrayOfCalendar);
        for (Calendar cale : paramArrayOfCalendar) {
            clearTime(cale);
        }
        this.selectableDays = paramArrayOfCalendar;
        refreshMonthView(this.displayedMonth);
    }

    /**
     * 判断天是否不可用
     *
     * @param year  年份，year
     * @param month 月份，month
     * @param day   日期，day
     * @return 返回天是否不可用
     */
    private boolean isUnavailableDay(int year, int month, int day) {
        // A day is unavailable when it is listed in disabledDays or lies outside the
        // minDate–maxDate range. Months are 0-based, as from Calendar.MONTH.
        return (containsDay(this.disabledDays, year, month, day)) || (isBeforeMinDay(year, month, day))
                || (isAfterMaxDay(year, month, day));
    }

    /**
     * 判断日期是否可选
     *
     * @param year  年份，year
     * @param month 月份，month
     * @param day   日期，day
     * @return 返回日期状态
     */
    private boolean isSelectable(int year, int month, int day) {
        // No selectable list means no restriction; otherwise the day must appear in the list.
        return (this.selectableDays == null) || (containsDay(this.selectableDays, year, month, day));
    }

    /**
     * 判断是否为特殊日期
     *
     * @param year  年份，year
     * @param month 月份，month
     * @param day   日期，day
     * @return 返回日期状态
     */
    private boolean matchesSpecialDay(int year, int month, int day) {
        boolean bool = false;
        if (this.specialDays != null) {
            // Copies the Calendars out of specialDays into an array so the same containsDay scan
            // can be reused.
            Calendar[] arrayOfCalendar = new Calendar[this.specialDays.size()];
            for (int i = 0; i < this.specialDays.size(); i++)
                arrayOfCalendar[i] = this.specialDays.get(i).getCalendar();
            bool = containsDay(arrayOfCalendar, year, month, day);
        }
        return bool;
    }

    public Calendar[] getSelectableDays() {
        return this.selectableDays;
    }

    /**
     * 返回禁用日期
     *
     * @return 返回禁用日期
     */
    public Calendar[] getDisabledDays() {
        return this.disabledDays;
    }

    /**
     * 判断日期是否包含
     *
     * @param calendars 所有的日期，calendars
     * @param year      年份，year
     * @param month     月份，month
     * @param day       日期，day
     * @return 返回日期是否包含
     */
    private boolean containsDay(Calendar[] calendars, int year, int month, int day) {
        // Linear scan over an ascending array, comparing year, then month, then day of month, and
        // ignoring the time of day. Entries earlier than the target are skipped, and the first
        // entry later than it ends the search.
        boolean bool = false;
        //包含的日期
        if (calendars != null) {
            for (Calendar calendar : calendars) {
                // Month is 0-based. With
                // entries Mar 3 and Mar 10 and a search for Mar 5, Mar 3 is passed, Mar 10 is
                // later, and the scan stops with false.
                if (year < calendar.get(Calendar.YEAR))
                    break;
                // This branch is reached with the year equal to the entry's year, because the
                // smaller case broke above. A larger year falls through to the next entry.
                if (year <= calendar.get(Calendar.YEAR)) {
                    if (month < calendar.get(Calendar.MONTH))
                        break;
                    if (month <= calendar.get(Calendar.MONTH)) {
                        if (day < calendar.get(Calendar.DAY_OF_MONTH))
                            break;
                        if (day <= calendar.get(Calendar.DAY_OF_MONTH)) {
                            bool = true;
                            break;
                        }
                    }
                }
            }
        }
        return bool;
    }

    /**
     * 判断日期是否早于最小日期
     *
     * @param year  年份，year
     * @param month 月份，month
     * @param day   日期，day
     * @return 是否早期日期
     */
    private boolean isBeforeMinDay(int year, int month, int day) {
        // Compares field by field against minDate, with 0-based months. With minDate on the 15th
        // of March (month 2), (y, 2, 10) counts as before it and (y, 2, 15) does not, so the bound
        // itself stays available.
        boolean bool = false;
        if (this.minDate != null) {
            if (year < this.minDate.get(Calendar.YEAR)) {
                bool = true;
            } else if (year <= this.minDate.get(Calendar.YEAR)) {
                if (month < this.minDate.get(Calendar.MONTH))
                    bool = true;
                else if ((month <= this.minDate.get(Calendar.MONTH))
                        && (day < this.minDate.get(Calendar.DAY_OF_MONTH))) {
                    bool = true;
                }
            }
        }
        return bool;
    }

    /**
     * 判断日期是否晚于最大日期
     *
     * @param year  年份，year
     * @param month 月份，month
     * @param day   日期，day
     * @return 是否晚期日期
     */
    private boolean isAfterMaxDay(int year, int month, int day) {
        // Mirror of isBeforeMinDay: the maxDate day itself is allowed, and any later day in the
        // same month is not.
        boolean bool = false;
        if (this.maxDate != null) {
            if (year > this.maxDate.get(Calendar.YEAR)) {
                bool = true;
            } else if (year >= this.maxDate.get(Calendar.YEAR)) {
                if (month > this.maxDate.get(Calendar.MONTH))
                    bool = true;
                else if ((month >= this.maxDate.get(Calendar.MONTH))
                        && (day > this.maxDate.get(Calendar.DAY_OF_MONTH))) {
                    bool = true;
                }
            }
        }
        return bool;
    }

    /**
     * 判断月份
     *
     * @param month 月份，month
     * @return 早期日期
     */
    private boolean isBeforeMin(Calendar month) {
        // Year and month are read by formatting the date, and isBeforeMinMonth formats minDate
        // with the same patterns, so both sides use the same month convention.
        int year = Integer.valueOf(DateUtils.format(month.getTime(), "yyyy")).intValue();
        int monthOfYear = Integer.valueOf(DateUtils.format(month.getTime(), "MM")).intValue();
        return isBeforeMinMonth(year, monthOfYear);
    }

    /**
     * 判断月份
     *
     * @param monthYear   年份，monthYear
     * @param monthOfYear 月份，monthOfYear
     * @return 早期月份
     */
    private boolean isBeforeMinMonth(int monthYear, int monthOfYear) {
        // True when the given month is at or before minDate's month, which hides the prev arrow
        // once minDate's own month is shown. With minDate in March of the same year, February and
        // March give true and April gives false. A null minDate gives false, so the arrow stays.
        boolean bool = true;
        if (this.minDate != null) {
            int year = Integer.valueOf(DateUtils.format(this.minDate.getTime(), "yyyy")).intValue();
            int month = Integer.valueOf(DateUtils.format(this.minDate.getTime(), "MM")).intValue();
            if (monthYear > year) {
                bool = false;
            } else if (monthYear <= year) {
                if (monthYear < year)
                    bool = true;
                else
                    bool = monthOfYear <= month;
            }
        } else {
            bool = false;
        }
        return bool;
    }

    /**
     * 判断最大时间
     *
     * @param paramCalendar 日期，paramCalendar
     * @return 返回日期是否为晚期
     */
    private boolean isAfterMax(Calendar paramCalendar) {
        int year = Integer.valueOf(DateUtils.format(paramCalendar.getTime(), "yyyy")).intValue();
        int monthOfYear = Integer.valueOf(DateUtils.format(paramCalendar.getTime(), "MM")).intValue();
        return isAfterMaxMonth(year, monthOfYear);
    }

    private boolean isAfterMaxMonth(int paramInt1, int paramInt2) {
        // True when the given month is at or after maxDate's month, so the next arrow disappears
        // once maxDate's month is displayed. A null maxDate gives false.
        boolean bool = true;
        if (this.maxDate != null) {
            int localInt1 = Integer.valueOf(DateUtils.format(
                    this.maxDate.getTime(), "yyyy")).intValue();
            int localInt2 = Integer.valueOf(DateUtils.format(
                    this.maxDate.getTime(), "MM")).intValue();
            if (paramInt1 < localInt1) {
                bool = false;
            } else if (paramInt1 >= localInt1) {
                if (paramInt1 > localInt1)
                    bool = true;
                else
                    bool = paramInt2 >= localInt2;
            }
        } else {
            bool = false;
        }
        return bool;
    }

    private Calendar clearTime(Calendar paramCalendar) {
        // The passed Calendar is
        // changed and returned.
        paramCalendar.set(Calendar.HOUR_OF_DAY, 0);
        paramCalendar.set(Calendar.MINUTE, 0);
        paramCalendar.set(Calendar.SECOND, 0);
        paramCalendar.set(Calendar.MILLISECOND, 0);
        return paramCalendar;
    }

    /**
     * 设置突出显示的日期
     *
     * @param paramCalendar 高亮显示的日期，paramCalendar数组
     */
    public void setHighlightedDays(Calendar[] paramCalendar) {
        // Sorted and time-cleared in place like the other day lists, then exposed to the grid
        // through getHighlightedDays.
        Arrays.sort(paramCalendar);
        for (Calendar day : paramCalendar) {
            clearTime(day);
        }
        this.highlightedDays = paramCalendar;
        refreshMonthView(this.displayedMonth);
    }

    public void setDate(int year, int month, int day) {
        // Sets fields on displayedMonth without redrawing; selectDay follows it with
        // setSelectedDay, which does refresh. The month is 0-based. An out-of-range day rolls over
        // under the Calendar's default lenient mode, so day 31 in a 30-day month lands on the 1st
        // of the next month.
        this.displayedMonth.set(Calendar.YEAR, year);
        this.displayedMonth.set(Calendar.MONTH, month);
        this.displayedMonth.set(Calendar.DAY_OF_MONTH, day);
    }

    public SelectedDay getSelectedDay() {
        // The picked day is returned when there is one; otherwise it is built from displayedMonth.
        if (this.selectedDay != null) return this.selectedDay;
        return new SelectedDay(this.displayedMonth);
    }

    @Override
    public boolean isDayRangeEnabled() {
        return false;
    }

    /**
     * 天数的颜色
     *
     * @return 返回今天的颜色
     */
    @Override
    public int getToDayColor() {
        return toDayColor;
    }

    /**
     * 画圈圈
     *
     * @return 圈圈的颜色
     */
    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public Calendar[] getHighlightedDays() {
        return this.highlightedDays;
    }

    public int getFirstDayOfWeek() {
        return this.firstDayOfWeek;
    }

    /**
     * 开始日期
     *
     * @return 返回开始日期
     */
    public Calendar getStartDate() {
        Calendar localCalendar;
        // Prefers the earliest selectable day, since its setter sorts the array, then minDate. The
        // last fallback builds January 1 of minYear from the current instant, so its time of day
        // is not cleared.
        if (this.selectableDays != null) {
            localCalendar = this.selectableDays[0];
        } else {
            if (this.minDate != null) {
                localCalendar = this.minDate;
            } else {
                localCalendar = Calendar.getInstance();
                localCalendar.set(Calendar.YEAR, this.minYear);
                localCalendar.set(Calendar.DAY_OF_MONTH, 1);
                localCalendar.set(Calendar.MONTH, Calendar.JANUARY);
            }
        }
        return localCalendar;
    }

    public Calendar getEndDate() {
        Calendar calendar;
        if (this.selectableDays != null) {
            // Uses the last entry of the sorted selectable days, else maxDate, else December 31 of
            // maxYear with the current time of day.
            calendar = this.selectableDays[(this.selectableDays.length - 1)];
        } else {
            if (this.maxDate != null) {
                calendar = this.maxDate;
            } else {
                calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, this.maxYear);
                calendar.set(Calendar.DAY_OF_MONTH, 31);
                calendar.set(Calendar.MONTH, Calendar.DECEMBER);
            }
        }
        return calendar;
    }

    @Override
    public boolean isDisabled() {
        return this.disabled;
    }

    /**
     * 不可选择
     *
     * @param year  年份,year
     * @param month 月份，month
     * @param day   日期，day
     * @return 日期是否不可选
     */
    @Override
    public boolean isDateDisabled(int year, int month, int day) {
        // A day is disabled when it is unavailable (listed as disabled or out of range) or, with a
        // selectable list set, missing from that list. So selectableDays can narrow the choice but
        // can never re-enable a day that disabledDays or the range excludes.
        return (isUnavailableDay(year, month, day)) || (!isSelectable(year, month, day));
    }

    /**
     * 选择日期
     *
     * @param year  年份,year
     * @param month 月份，month
     * @param day   日期，day
     * @return 特殊日期显示
     */
    @Override
    public boolean isSpecialDay(int year, int month, int day) {
        return matchesSpecialDay(year, month, day);
    }

    /**
     * 选择索引变化
     */
    public void onSelectionChanged() {

    }

    /***
     *返回特殊样式列表
     */
    @Override
    public List<SpecialDay> getSpecialDays() {
        return this.specialDays;
    }

    @Override
    public void onDayClick(MonthView monthView, SelectedDay selectedDay) {
        // Without a listener every tap is ignored. When the listener returns false, the tap is
        // dropped and the current selection stays.
        if ((this.datePickListener != null) && (selectedDay != null)) {
            if (!this.datePickListener.onDatePicked(selectedDay)) return;
            selectDay(selectedDay);
        }
    }

    /**
     * 设置选择的记录
     *
     * @param paramSelectedDay 选择的天，paramSelectedDay
     */
    public void selectDay(SelectedDay paramSelectedDay) {
        // setDate moves displayedMonth onto the picked day, and setSelectedDay then stores it and
        // redraws. A day from another month therefore both changes the shown month and gets
        // marked.
        onSelectionChanged();
        setDate(paramSelectedDay.getYear(), paramSelectedDay.getMonth(), paramSelectedDay.getDay());
        setSelectedDay(paramSelectedDay);
    }
}
