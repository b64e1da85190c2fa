/*
 * Builds BookingCalendarView directly with a null attribute set and gives it bookable days through
 * setSpecialDay. It then reads the month title and the previous and next arrows to check that
 * paging stays within the months that hold bookable days. day changes only the month and day of
 * the current calendar, so the expected titles use the current year.
 */
package com.sq580.lib.frame.wigets;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.bookingcalendar.BookingCalendarView;
import com.sq580.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BookingCalendarViewTest {

    private static Calendar day(int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return c;
    }

    /** The bookable days span March and April: paging stops at both ends. */
    @Test
    public void pagesOnlyThroughTheMonthsWithBookableDays() {
        BookingCalendarView view = new BookingCalendarView(RuntimeEnvironment.getApplication(), null);
        // The two null arguments are left unset; the view opens on the earliest bookable month.
        view.setSpecialDay(Arrays.asList(day(Calendar.MARCH, 10), day(Calendar.APRIL, 5)), null, null);
        View prev = view.findViewById(R.id.prev_iv), next = view.findViewById(R.id.next_iv);
        TextView title = view.findViewById(R.id.month_title_tv);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(year + "年3月", title.getText().toString());
        // March is the first bookable month, so the previous arrow is gone while April still lies
        // ahead.
        assertEquals(View.GONE, prev.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        assertEquals(year + "年4月", title.getText().toString());
        assertEquals(View.VISIBLE, prev.getVisibility());
        // On April, the last bookable month, the arrows swap visibility.
        assertEquals(View.GONE, next.getVisibility());
    }

    /** Bookable days in December and the next January: the calendar opens on December and pages on to January. */
    @Test
    public void pagesFromDecemberIntoTheNextJanuary() {
        BookingCalendarView view = new BookingCalendarView(RuntimeEnvironment.getApplication(), null);
        Calendar january = day(Calendar.JANUARY, 5);
        // Moving January into next year makes the range cross a year boundary, so the title must
        // then show year + 1.
        january.add(Calendar.YEAR, 1);
        view.setSpecialDay(Arrays.asList(day(Calendar.DECEMBER, 20), january), null, null);
        TextView title = view.findViewById(R.id.month_title_tv);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(year + "年12月", title.getText().toString());

        view.findViewById(R.id.next_iv).performClick();
        assertEquals((year + 1) + "年1月", title.getText().toString());
    }
}
