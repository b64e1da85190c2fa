/*
 * Reports a tapped day from MonthView; calendar is null when isSelect is false.
 */
package com.sq580.lib.frame.wigets.bookingcalendar;

import java.util.Calendar;

public interface OnDayChooseListener {
    boolean chooseDay(Calendar calendar, boolean isSelect);
}
