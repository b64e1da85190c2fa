/*
 * Builds a BookingCalendarView with no window, gives it a schedule of days in the next month, lays
 * it out 1080 pixels wide and draws its month view once. That draw records where each schedule day
 * sits, so the tests can tap those spots with synthetic touch events. The day-pick listener adds
 * every reported day to picked and returns refuse. Each test sets refuse to decide whether the
 * screen rejects the day.
 */
package com.sq580.user.ui.activity.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sq580.lib.frame.wigets.bookingcalendar.BookingCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * The booking calendar's day rules as the booking screens use them: only the days of the schedule
 * answer a tap (a closed day, or a past one the schedule no longer lists, does not), and a day the
 * screen refuses (a full day: onPickDay returns true) is not kept as the chosen day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class BookingCalendarDayRulesTest {

    private final List<Calendar> picked = new ArrayList<>();
    /**
     * False by default, so the listener accepts a day unless a test sets it to true.
     */
    private boolean refuse;

    /**
     * Moving one month ahead keeps the days in the future. The tests only use days 8 to 11 and 20,
     * and those exist in every month.
     */
    private static Calendar nextMonthDay(int day) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 1);
        c.set(Calendar.DAY_OF_MONTH, day);
        return c;
    }

    private BookingCalendarView calendarWith(Calendar... days) {
        BookingCalendarView view = new BookingCalendarView(RuntimeEnvironment.getApplication(), null);
        // The first and last arguments are the schedule's bounds, so days must hold at least one
        // day, in order.
        view.setSpecialDay(new ArrayList<>(Arrays.asList(days)), days[0], days[days.length - 1]);
        view.setOnDayPickListener(calendar -> {
            picked.add(calendar);
            return refuse;
        });
        // The width is exact and the height unspecified, so the view picks its own height, which
        // layout then uses.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        // Drawing is what fills mMonthDayMap with positions. Math.max keeps the bitmap height at
        // least 1, because a zero-height bitmap cannot be created before the month view has a
        // height.
        view.mMonthView.draw(new Canvas(Bitmap.createBitmap(1080, Math.max(1, view.mMonthView.getHeight()), Bitmap.Config.ARGB_8888)));
        return view;
    }

    /** Where the month view drew the day (only schedule days are recorded there). */
    private static float[] spot(BookingCalendarView view, int day) {
        // Each map value is an "x,y" string. The method returns null when no schedule day has the
        // given day of the month.
        for (Object o : view.mMonthView.mMonthDayMap.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (((Calendar) e.getKey()).get(Calendar.DAY_OF_MONTH) == day) {
                String[] xy = ((String) e.getValue()).split(",");
                return new float[]{Float.parseFloat(xy[0]), Float.parseFloat(xy[1])};
            }
        }
        return null;
    }

    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Sends DOWN then UP at the same time and the same point, so the view sees a tap with no
        // movement.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void onlyScheduleDaysAnswerATap() {
        int day = 8;
        // Stepping off a Saturday keeps the cell one column to the right of `day` on `day + 1`, as
        // the comment below expects.
        while (nextMonthDay(day).get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            day++;
        }
        // The schedule has `day` and `day + 2`; `day + 1` (the next cell in its row) is closed.
        BookingCalendarView view = calendarWith(nextMonthDay(day), nextMonthDay(day + 2));
        float[] open = spot(view, day);
        assertNull(spot(view, day + 1));

        // 1080 / 7 is 154 with integer division, about one column. This tap lands on the closed
        // `day + 1`, so the listener is not called.
        tap(view.mMonthView, open[0] + 1080 / 7, open[1]);
        assertTrue(picked.isEmpty());

        tap(view.mMonthView, open[0], open[1]);
        assertEquals(1, picked.size());
        assertEquals(day, picked.get(0).get(Calendar.DAY_OF_MONTH));
        // An accepted day is both reported to the listener and kept as the view's mSelectCalendar.
        assertEquals(day, view.mSelectCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void aDayTheScreenRefusesIsNotKept() {
        // The listener now returns true, which the view treats as a refusal.
        refuse = true;
        BookingCalendarView view = calendarWith(nextMonthDay(10), nextMonthDay(20));
        float[] full = spot(view, 10);
        tap(view.mMonthView, full[0], full[1]);
        // The listener is still called once. After the refusal, neither the calendar view nor its
        // month view keeps a selected day.
        assertEquals(1, picked.size());
        assertNull(view.mSelectCalendar);
        assertNull(view.mMonthView.mSelectCalendar);
    }
}
