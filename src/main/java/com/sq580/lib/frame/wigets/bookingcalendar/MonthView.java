/*
 * Draws one month of day numbers directly on a canvas as a Sunday-first grid of seven columns,
 * with as many rows as the month needs. Days in the bookable list are drawn black, or as "约满" when
 * they are also in the full list, other days are drawn grey, and the selected day gets a filled
 * circle with white text. Each draw records the centre of every bookable day, and a released touch
 * within 50 pixels of one toggles the selection and reports it to the OnDayChooseListener. The
 * shown month is a static field shared by every instance, and the methods that change it call
 * reuse so the height follows the row count.
 */
package com.sq580.lib.frame.wigets.bookingcalendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.sq580.lib.bookingcalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthView extends View {

    public Resources mResources;
    /**
     * Static, so every MonthView shares one displayed month; each constructor resets it to day 1
     * of the current month, and it must stay on day 1 for the grid offset to be right.
     */
    public static Calendar mCalendar;
    public Calendar mSelectCalendar;
    public Paint mUnSelectedDayPaint;
    public Paint mMonthDayPaint;
    public Paint mSelectedDayPaint;
    public Paint mSelectedCirclePaint;
    public OnDayChooseListener mOnDayChooseListener;
    public int mScreenWidth;
    public int mScreenHeight;
    public List mCalendarList = new ArrayList<>();
    public List<Calendar> mBookFullCalList = new ArrayList<>();
    /**
     * Maps each drawn bookable day to its text position as an "x,y" string; it is rebuilt on every
     * draw and read by onTouchEvent.
     */
    public Map mMonthDayMap;
    // 月份的行数
    public int mNumRows = 6;

    public MonthView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mResources = context.getResources();
        mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        initView();
        mNumRows = calculateNumRows();
    }

    public final int calculateNumRows() {
        // The number of leading blanks is the weekday of day 1, with 0 for Sunday; blanks plus
        // days, rounded up to whole weeks, give the rows. A 31-day month starting on Saturday
        // gives 6 + 31 = 37 cells and 6 rows, and a 28-day month starting on Sunday gives exactly
        // 4.
        int offset = mCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        //得到月结束行数
        int dividend = offset + mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int i = dividend / 7;
        int remainder = dividend % 7;
        if (remainder != 0) {
            i = i + 1;
        }
        return i;
    }

    public final void initView() {
        mMonthDayMap = new HashMap();
        mSelectedDayPaint = textPaint("#FFFFFF");// 白色
        mUnSelectedDayPaint = textPaint("#000000");
        mMonthDayPaint = textPaint("#C7C7C7");
        mSelectedCirclePaint = textPaint("#27C6C6");
    }

    public final Paint textPaint(String color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(mResources.getDimensionPixelOffset(R.dimen.mdtp_day_number_size));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor(color));
        paint.setFakeBoldText(false);
        return paint;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is 5.5% of the screen height per row plus 7% of the screen width; a 1000 by 2000
        // pixel screen with 6 rows gives 110 * 6 + 70 = 730 pixels. The width is taken as offered.
        int height = (int) ((0.055f * mScreenHeight) * mNumRows + (0.07f * mScreenWidth));
        setMeasuredDimension(width, height);//可以避免绘制不全
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMonthOfDay(canvas);
    }

    /**
     * 绘制日期
     */
    public void drawMonthOfDay(Canvas canvas) {
        //1号是周几
        int offest = mCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        int count = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Cells use the screen width rather than the view's, with integer division: a 1000-pixel
        // screen gives 142-pixel cells and a 70-pixel inset, so column 1 centres at 72 and column
        // 7 at 924. Row m sits at m times 5.5% of the screen height.
        float cellW = mScreenWidth / 7;          //一个week的宽度
        float left = mScreenWidth * 0.07f;       //字符居中
        float top = mScreenHeight * 0.055f;      //字符纵向间距
        float x = 0;
        float y = 0;
        int n = 1;
        int m = 1;
        // Cleared first so taps only hit days of the month just drawn.
        mMonthDayMap.clear();
        // i counts grid cells including the leading blanks; n is the 1-based column and m the row,
        // and every seventh cell starts a new row.
        for (int i = 1; i <= count + offest; i++) {
            if (i > offest) {
                x = n * cellW - left;
                y = m * top;
                Calendar c = Calendar.getInstance();
                c.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), i - offest);
                // Only bookable days are recorded, so only they respond to taps.
                if (isInCalendarList(mCalendarList, c))
                    mMonthDayMap.put(c, x + "," + y);
                changeTextStyle(canvas, x, y, c);
            }
            //移到下一格，满7格换行
            n = n + 1;
            if (i % 7 == 0) {
                m = m + 1;
                n = 1;
            }
        }
    }

    public void changeTextStyle(Canvas canvas, float mx, float my, Calendar c) {
        // Every day is drawn first; a selected day is then drawn over with the circle and white
        // text.
        if (isInCalendarList(mCalendarList, c)) {
            //有效日期
            drawFullOrNoText(canvas, c, mx, my, mUnSelectedDayPaint);
        } else {
            //无效日期
            canvas.drawText(String.format("%d", c.get(Calendar.DAY_OF_MONTH)), mx, my, mMonthDayPaint);
        }
        // Text sits on its baseline, so the circle centre is raised by a third of the text size;
        // the radius is a third of a screen-width cell, using integer division.
        if (compareCalendar(mSelectCalendar, c)) {
            //矯正圓圈位置
            canvas.drawCircle(mx,
                    my - getContext().getResources().getDimensionPixelSize(R.dimen.mdtp_day_number_size) / 3,
                    mScreenWidth / 7 / 3, mSelectedCirclePaint);//选中的日期
            drawFullOrNoText(canvas, c, mx, my, mSelectedDayPaint);
        }
    }

    /**
     * 绘制全满的显示颜色，以及正常有效日的颜色
     */
    public final void drawFullOrNoText(Canvas canvas, Calendar calendar, float mx, float my, Paint mSelectedDayPaint) {
        // The paint argument shadows the field of the same name, which lets callers choose black
        // or white.
        if (isInCalendarList(mBookFullCalList, calendar)) {
            canvas.drawText("约满", mx, my, mSelectedDayPaint);
        } else {
            canvas.drawText(String.format("%d", calendar.get(Calendar.DAY_OF_MONTH)), mx, my, mSelectedDayPaint);
        }
    }

    /**
     * 检查日历是否在有效的时间段
     */
    public static boolean isInCalendarList(List calendarList, Calendar calendar) {
        boolean flag = false;
        // Matches by year, month and day through this class's compareCalendar; a null list or date
        // gives false.
        if (calendar != null && calendarList != null) {
            if (calendarList.size() > 0) {
                for (Object o : calendarList) {
                    Calendar calendar1 = (Calendar) o;
                    if (compareCalendar(calendar1, calendar)) {
                        flag = true;
                        break;
                    }
                }
            }
        }
        return flag;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        return super.dispatchHoverEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isSelect = true;
        // Only ACTION_UP acts, but returning true for every event keeps the gesture coming to this
        // view after ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (Object o : mMonthDayMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                String value = (String) entry.getValue();
                String[] split = value.split(",");
                float mx = event.getX();
                float my = event.getY();
                float x = Float.valueOf(split[0]);
                float y = Float.valueOf(split[1]);
                // A hit needs the touch within 50 pixels of the centre on both axes, and HashMap
                // order decides between two close days. Tapping the selected day again clears it
                // and reports null with isSelect false.
                if (Math.abs(mx - x) < 50 && Math.abs(my - y) < 50) {
                    Calendar calendar = (Calendar) entry.getKey();
                    if (compareCalendar(mSelectCalendar, calendar)) {
                        mSelectCalendar = null;
                        isSelect = false;
                    } else {
                        mSelectCalendar = calendar;
                        isSelect = true;
                    }
                    if (mOnDayChooseListener != null) {
                        mOnDayChooseListener.chooseDay(mSelectCalendar, isSelect);
                    }
                    invalidate();
                    break;
                }
            }
        }
        return true;
    }

    /**
     * 设置上一个月
     */
    public void setPrevCalendarPage() {
        setPrevDate();
        reuse();
        invalidate();
    }

    /**
     * 设置下一个月
     */
    public void setNextCalendarPage() {
        setNextDate();
        reuse();
        invalidate();
    }

    /**
     * Moves to day 1 of the previous month and wraps the year at January, so no day rolls over.
     */
    public final void setPrevDate() {
        int y = mCalendar.get(Calendar.YEAR);
        int m = mCalendar.get(Calendar.MONTH);
        int d = 1;
        if (m == 0) {
            mCalendar.set(mCalendar.get(Calendar.YEAR) - 1, 11, d);
        } else {
            mCalendar.set(y, m - 1, d);
        }
    }

    /**
     * Mirrors setPrevDate: December wraps to January of the next year, on day 1.
     */
    public final void setNextDate() {
        int y = mCalendar.get(Calendar.YEAR);
        int m = mCalendar.get(Calendar.MONTH);
        int d = 1;
        if (m == 11) {
            mCalendar.set(mCalendar.get(Calendar.YEAR) + 1, 0, d);
        } else {
            mCalendar.set(y, m + 1, d);
        }
    }

    /**
     * 比较两个时间是否是同一天
     */
    public static boolean compareCalendar(Calendar calendar1, Calendar calendar2) {
        // Compares year, month and day, unlike the month-only method in BookingCalendarView; null
        // gives false.
        if (calendar1 == null || calendar2 == null) {
            return false;
        } else {
            return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                    && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                    && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * 设置月时间
     */
    public void setCalendarMsg(Calendar calendar, List calendarList) {
        // A null argument keeps the previous month or list.
        if (calendar != null)
            mCalendar = calendar;
        if (calendarList != null)
            mCalendarList = calendarList;
        reuse();
    }

    /**
     * 设置选中的日期
     */
    public void setSelectCalendar(Calendar selectCalendar) {
        mSelectCalendar = selectCalendar;
        reuse();
    }

    /**
     * 设置默认选中的日期
     */
    public void setDefSelectCalendar(Calendar defSelectCalendar) {
        // The copy keeps later changes to the caller's object from moving the page, and day 1
        // keeps the row and offset calculations right; a null argument throws on clone.
        mCalendar = (Calendar) defSelectCalendar.clone();
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        reuse();
    }

    public void reuse() {
        // The row count can differ between months, so the layout is redone and onMeasure
        // recomputes the height.
        mNumRows = calculateNumRows();
        requestLayout();
    }

    public void setBookFullCalList(List<Calendar> bookFullCalList) {
        // Stored as given and read on the next draw; no redraw is requested.
        mBookFullCalList = bookFullCalList;
    }

    public void setOnDayChooseListener(OnDayChooseListener onDayChooseListener) {
        mOnDayChooseListener = onDayChooseListener;
    }

    public static Calendar getCalendar() {
        // Returns the shared static object itself, so changes made through it move the shown
        // month.
        return mCalendar;
    }
}
