/*
 * Orders Epi time slots by start time. Each long begin value is turned into a Date through
 * TimeUtil, and the two Calendars are compared: 1 when the first is later, -1 when it is earlier
 * and 0 when they are equal.
 */
package com.sq580.user.utils.comparator;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.user.entity.sq580.reservation.epi.EpiTimeSlotBean;

import java.util.Calendar;
import java.util.Comparator;

public class BookDateComparator implements Comparator<EpiTimeSlotBean> {
    @Override
    public int compare(EpiTimeSlotBean o1, EpiTimeSlotBean o2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(TimeUtil.longToDate(o1.getBegin()));

        Calendar c2 = Calendar.getInstance();
        c2.setTime(TimeUtil.longToDate(o2.getBegin()));

        if (c1.after(c2)) {
            return 1;
        } else if (c1.before(c2)) {
            return -1;
        } else {
            return 0;
        }
    }
}
