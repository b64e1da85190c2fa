/*
 * Orders schedule entries by their string date, parsed with TimeUtil.strToDate. It returns 1 only
 * when the first date is strictly later, and -1 in every other case.
 */
package com.sq580.user.utils.comparator;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.user.entity.ReservationSchduleBean;

import java.util.Calendar;
import java.util.Comparator;

public class ReservationDateComparator implements Comparator<ReservationSchduleBean> {
    @Override
    public int compare(ReservationSchduleBean o1, ReservationSchduleBean o2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(TimeUtil.strToDate(o1.getDate()));

        Calendar c2 = Calendar.getInstance();
        c2.setTime(TimeUtil.strToDate(o2.getDate()));

        if (c1.after(c2)) {
            return 1;
        } else {
            return -1;
        }
    }
}
