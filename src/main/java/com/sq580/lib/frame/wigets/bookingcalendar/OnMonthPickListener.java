/*
 * Lets callers cancel an arrow's month change by returning true.
 */
package com.sq580.lib.frame.wigets.bookingcalendar;

import java.util.Calendar;

public interface OnMonthPickListener {
    boolean onChooseMonthClick(Calendar calendar);
}
