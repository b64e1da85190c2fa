/*
 * Custom View that draws one month as a seven-column grid of day numbers and turns taps near an
 * available day into selections. The shown month lives in the static currentMonth, shared by every
 * instance and read back through getCalendar. It is expected to sit on day 1, because the row
 * count and the first-column offset come from its weekday. Setters store the month, the available
 * days, the booked-full days and the selection, and updateLayout recomputes the rows and asks for
 * a new measure. onDraw lays out the days and records where each available day was drawn, so that
 * onTouchEvent can hit-test taps against those positions.
 */
package com.rallavel.lib.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.OnDayChooseListener;

/**
 * description： 自定义月份日视图
 */
public class MonthView extends View {


    public List<Calendar> availableDays = new ArrayList<>();
    /**
     * Maps each available day drawn in the last pass to its text anchor, stored as an "x,y"
     * string. Only days in this map can be tapped.
     */
    public Map<Calendar, String> dayPositions;
    public Paint selectedDayTextPaint;
    public Paint availableDayPaint;
    public Paint otherDayPaint;
    public Paint selectedCirclePaint;
    public OnDayChooseListener dayChooseListener;
    public Calendar selectedDay;
    // 当前布局的行数
    public int rowCount = 6;
    // 控件的宽度和高度
    public int viewWidth;
    public int viewHeight;
    public Resources resources;
    /**
     * 当前日历类的月份
     */
    public static Calendar currentMonth;
    /**
     * Days drawn with the booked-full label instead of their number. The check applies only to
     * days drawn with the available or selected paint.
     */
    public List<Calendar> fullDays = new ArrayList<>();

    public MonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.resources = context.getResources();
        currentMonth = Calendar.getInstance();
        currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        initPaints();
        this.rowCount = calculateRowCount();
    }

    public static boolean isSameDay(Calendar calendar, Calendar calendar1) {
        return calendar != null && calendar1 != null &&
                calendar.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == calendar1.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == calendar1.get(Calendar.DAY_OF_MONTH);
    }

    public static boolean containsDay(List<Calendar> list, Calendar calendar) {
        // Days match on year, month and day alone, so time of day and instance identity are
        // ignored.
        if (calendar == null || list == null || list.size() <= 0) {
            return false;
        }
        for (Calendar item : list) {
            if (isSameDay(item, calendar)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 计算日视图当前的月份行数
     *
     * @return
     */
    public final int calculateRowCount() {
        // DAY_OF_WEEK of day 1 minus 1 gives the number of empty cells before it, 0 for Sunday.
        // For example, a 31-day month starting on Saturday has offset 6 and 37 cells; 37/7 is 5
        // with remainder 2, so it needs 6 rows. A 28-day month starting on Sunday fills exactly 4
        // rows.
        int offset = currentMonth.get(Calendar.DAY_OF_WEEK) - 1;
        int daysInMonth = currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 重新计算行数
        int i = (offset + daysInMonth) / 7;
        return (offset + daysInMonth) % 7 != 0 ? i + 1 : i;
    }


    public void drawDay(Canvas canvas, float x, float y, Calendar currentCalendar) {
        // Unavailable days skip drawDayText, so they never show the booked-full label.
        boolean isAvailable = containsDay(availableDays, currentCalendar);
        if (isAvailable) {
            drawDayText(canvas, currentCalendar, x, y, availableDayPaint);
        } else {
            canvas.drawText(String.format("%d", currentCalendar.get(Calendar.DAY_OF_MONTH)), x, y, otherDayPaint);
        }
        if (isSameDay(selectedDay, currentCalendar)) {
            // The selected day is drawn twice: first its normal text, then a circle whose radius
            // is a third of a column, raised by a third of the text size because y is the text
            // baseline, and then white text on top.
            int radius = viewWidth / 7 / 3;
            int paddingTop = getContext().getResources().getDimensionPixelSize(R.dimen.mdtp_day_number_size) / 3;
            canvas.drawCircle(x, y - paddingTop, radius, selectedCirclePaint);
            drawDayText(canvas, currentCalendar, x, y, selectedDayTextPaint);
        }
    }

    public final void drawDayText(Canvas canvas, Calendar currentCalendar, float x, float y, Paint paint) {
        boolean isBookFull = containsDay(fullDays, currentCalendar);
        if (isBookFull) {
            canvas.drawText("约满", x, y, paint);
            return;
        }
        canvas.drawText(String.format("%d", currentCalendar.get(Calendar.DAY_OF_MONTH)), x, y, paint);
    }

    public void drawMonth(Canvas canvas) {
        // 获取月份第一天在某星期的偏移量
        int offset = this.currentMonth.get(Calendar.DAY_OF_WEEK) - 1;
        // 获取月份最后一天日期
        int daysInMonth = this.currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 每个日期的内边距
        float paddingX = 0.07f * viewWidth;
        // 每个日期的宽度为viewWidth/7（整数除法），高度为viewHeight*0.055
        float x = viewWidth / 7;
        float y = viewHeight * 0.055f;

        // finalX and finalY are the 1-based column and row. finalX also advances over the blank
        // offset cells, and every seventh cell wraps to column 1 of the next row; with offset 3,
        // day 1 is cell 4 and lands in column 4 of row 1. Positions from the previous draw are
        // dropped first, so a shifted month leaves no old tap targets.
        int finalX = 1;
        int finalY = 1;
        // 清空原本的日期位置标记
        dayPositions.clear();
        for (int i = 1; i <= daysInMonth + offset; i++) {
            // 0-offset的位置属于上个月，无需显示
            if (i > offset) {
                // 计算出当前日期所在的行和列
                float paintX = x * finalX - paddingX;
                float paintY = y * finalY;
                // Each cell builds a new Calendar for the shown year and month at day i - offset.
                // This instance becomes the map key that is passed to the listener on a tap.
                Calendar item = Calendar.getInstance();
                item.set(currentMonth.get(Calendar.YEAR), currentMonth.get(Calendar.MONTH), i - offset);
                // 判断当前可显示的日期
                if (containsDay(this.availableDays, item)) {
                    // 将需要显示的日期的位置映射 用于确定点击的区域
                    dayPositions.put(item, paintX + "," + paintY);
                }
                drawDay(canvas, paintX, paintY, item);
            }
            finalX++;
            if (i % 7 == 0) {
                finalX = 1;
                finalY++;
            }

        }
    }

    /**
     * 注册画笔
     */
    public final void initPaints() {
        // 用来存放每一天日期在View中的位置
        dayPositions = new HashMap<>();
        // 选中状态的日期画笔
        selectedDayTextPaint = createPaint("#FFFFFF");
        // 可选状态的日期画笔
        availableDayPaint = createPaint("#000000");
        // 不可选状态的日期画笔
        otherDayPaint = createPaint("#C7C7C7");
        // 被选中状态的圆的画笔
        selectedCirclePaint = createPaint("#27C6C6");
    }

    public void updateLayout() {
        // requestLayout makes onMeasure run again with the new row count. It does not redraw by
        // itself, which is why nextMonth and previousMonth also call invalidate.
        this.rowCount = calculateRowCount();
        requestLayout();
    }

    /**
     * A null month or list keeps the previous one. The month object is kept, not copied, and
     * later shifts modify it.
     */
    public void setMonthData(Calendar month, List<Calendar> availableDays) {
        if (month != null) {
            currentMonth = month;
        }
        if (availableDays != null) {
            this.availableDays = availableDays;
        }
        updateLayout();
    }


    public void nextMonth() {
        shiftToNextMonth();
        updateLayout();
        invalidate();
    }

    public final void shiftToNextMonth() {
        int newYear = this.currentMonth.get(Calendar.YEAR);
        int newMonth = currentMonth.get(Calendar.MONTH);
        int newDay = currentMonth.get(Calendar.DAY_OF_MONTH);
        // Month 11 rolls over to month 0 of the next year; the day is carried over unchanged.
        if (currentMonth.get(Calendar.MONTH) == 11) {
            newYear++;
            newMonth = 0;
        } else {
            newMonth += 1;
        }
        this.currentMonth.set(newYear, newMonth, newDay);
    }

    public void previousMonth() {
        shiftToPreviousMonth();
        updateLayout();
        invalidate();
    }

    public final void shiftToPreviousMonth() {
        int newYear = this.currentMonth.get(Calendar.YEAR);
        int newMonth = currentMonth.get(Calendar.MONTH);
        int newDay = currentMonth.get(Calendar.DAY_OF_MONTH);
        // Month 0 steps back to month 11 of the previous year.
        if (newMonth == 0) {
            newYear--;
            newMonth = 11;
        } else {
            newMonth -= 1;
        }
        this.currentMonth.set(newYear, newMonth, newDay);
    }

    /**
     * 获取画笔
     *
     * @param color
     * @return
     */
    public final Paint createPaint(String color) {
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Centre alignment makes each x passed to drawText the middle of the number, which the
        // circle in drawDay relies on.
        mPaint.setTextSize(resources.getDimensionPixelOffset(R.dimen.mdtp_day_number_size));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor(color));
        mPaint.setFakeBoldText(false);
        return mPaint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMonth(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 手机的宽高
        viewWidth = dm.widthPixels;
        viewHeight = dm.heightPixels;
        // 高度是每个日期的高度值*行数
        int defaultHeight = (int) (0.07f * viewWidth + 0.055f * viewHeight * rowCount);

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), defaultHeight);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        return super.dispatchHoverEvent(event);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A hit is within 50 px of the stored text anchor on both
        // axes. Tapping the selected day again clears it and reports null with isSelected false.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The first entry in HashMap order that lies within range wins.
            for (Map.Entry<Calendar, String> item : this.dayPositions.entrySet()) {
                String[] strArr = item.getValue().split(",");
                Float baseX = Float.valueOf(strArr[0]);
                Float baseY = Float.valueOf(strArr[1]);
                Float endX = Float.valueOf(Math.abs(event.getX() - baseX));
                Float endY = Float.valueOf(Math.abs(event.getY() - baseY));
                // 抬起点距日期绘制位置50像素以内视为点中
                if (endX < 50 && endY < 50) {
                    Calendar clickedDay = item.getKey();
                    boolean isSelected = true;
                    if (isSameDay(this.selectedDay, clickedDay)) {
                        this.selectedDay = null;
                        isSelected = false;
                    } else {
                        this.selectedDay = clickedDay;
                    }
                    // The listener runs before invalidate, so BookingCalendarView can reset
                    // selectedDay through setSelectCalendar before the redraw.
                    if (this.dayChooseListener != null) {
                        this.dayChooseListener.onDayChoose(this.selectedDay, isSelected);
                    }
                    invalidate();
                    break;
                }
            }
        }
        // Returning true for every event, ACTION_DOWN included, is what lets the later ACTION_UP
        // reach this view.
        return true;
    }


    public void setDefSelectCalendar(Calendar defSelectCalendar) {
        // A copy moved to day 1 is stored, so the calendar passed in keeps its day.
        currentMonth=(Calendar) defSelectCalendar.clone();
        currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        updateLayout();
    }

    public void setSelectCalendar(Calendar selectCalendar) {
        this.selectedDay=selectCalendar;
        updateLayout();
    }

    public void setOnDayChooseListener(OnDayChooseListener listener) {
        this.dayChooseListener = listener;
    }

    public static Calendar getCalendar() {
        // Returns the shared static month object itself, so changes a caller makes to it move the
        // shown month.
        return currentMonth;
    }

    public void setBookFullCalList(List<Calendar> bookFullCalList) {
        // Stored by reference, since BookingCalendarView passes its own list.
        this.fullDays = bookFullCalList;
    }


}
