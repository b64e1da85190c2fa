/*
 * Labels a track timestamp as today or yesterday plus its hour text, and shows any other time as a
 * full date and minute.
 */
package com.sq580.user.utils;

import com.sq580.lib.frame.utils.TimeUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class CareUtil {
	public static String getTrailTime(long longTime) {
		DateFormat dayDf = new SimpleDateFormat("DD");
		Date today = new Date(System.currentTimeMillis());
		Date time = new Date(longTime);

		// Subtracts day-of-year numbers ("DD"): today on day 45 and the time on day 44 give 1, so
		// "昨天 "; a time in an earlier year forces -1 and the full format.
		int distanceDay = Integer.parseInt(dayDf.format(today)) - Integer.parseInt(dayDf.format(time));
		if (time.getYear() < today.getYear()) {
			distanceDay = -1;
		}

		switch (distanceDay) {
		case 0:
			return "今天" + TimeUtil.getHour(longTime);
		case 1:
			return "昨天 " + TimeUtil.getHour(longTime);
		default:
			return TimeUtil.longToString(longTime, "yyyy-MM-dd HH:mm");
		}
	}
}
