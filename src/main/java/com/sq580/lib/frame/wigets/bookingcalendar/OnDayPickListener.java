/*
 * Lets callers reject a tapped day by returning true.
 */
package com.sq580.lib.frame.wigets.bookingcalendar;

import java.util.Calendar;

public interface OnDayPickListener {
    // 点击选择日期
    boolean onPickDay(Calendar calendar);
}
