/*
 * Orders EpiScheduleInfo entries by their long date value, converted with TimeUtil.longToDate. The
 * result is 1 only when the first date is strictly later, and -1 otherwise.
 */
package com.sq580.user.utils.comparator;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.user.entity.sq580.reservation.epi.EpiScheduleInfo;

import java.util.Calendar;
import java.util.Comparator;

public class ViaccineDateComparator implements Comparator<EpiScheduleInfo> {
    @Override
    public int compare(EpiScheduleInfo o1, EpiScheduleInfo o2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(TimeUtil.longToDate(o1.getDate()));

        Calendar c2 = Calendar.getInstance();
        c2.setTime(TimeUtil.longToDate(o2.getDate()));

        if (c1.after(c2)) {
            return 1;
        } else {
            return -1;
        }
    }
}
