/*
 * Formats and parses dates, and builds short display strings for chat lists, heart-rate records,
 * weekdays and ages. Server strings go through utcStrToLong's UTC patterns first and then fall
 * back to local-time patterns. Failures come back as null or 0, never as exceptions from parsing.
 * The display helpers compare calendar days through getDayCount, which counts midnights in the
 * device time zone.
 */
package com.sq580.lib.frame.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具：格式化、解析、聊天时间显示
 */
public class TimeUtil {

    /**
     * 服务器时间（UTC）格式
     */
    public static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because that field runs from 1 for Sunday to 7
     * for Saturday.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String longToString(long time, String format) {
        return dateToStr(new Date(time), format);
    }

    public static Date longToDate(long time) {
        return new Date(time);
    }

    public static long dateToLong(Date date) {
        return date == null ? 0 : date.getTime();
    }

    public static String dateToStr(Date date, String format) {
        if (date == null) {
            return "";
        }
        // Creates a new SimpleDateFormat on every call because the class is not thread-safe;
        // output uses the device time zone.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String dateToString(Date date, String format) {
        return dateToStr(date, format);
    }

    /**
     * 解析指定格式的时间，失败时返回null
     */
    public static Date strToDate(String str, String format) {
        if (str == null) {
            return null;
        }
        try {
            // A ParseException gives null, but an invalid pattern still throws
            // IllegalArgumentException from the constructor.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 解析服务器时间（UTC，带或不带毫秒），不是服务器格式时按 yyyy-MM-dd HH:mm:ss 解析
     */
    public static Date strToDate(String str) {
        if (str == null) {
            return null;
        }
        // A result of 0 means that none of the server patterns matched.
        long time = utcStrToLong(str);
        if (time != 0) {
            return new Date(time);
        }
        Date date = strToDate(str, DEFAULT_FORMAT);
        // A yyyy-MM-dd HH:mm:ss string is read in local time and a bare yyyy-MM-dd as local
        // midnight; anything else gives null.
        return date != null ? date : strToDate(str, "yyyy-MM-dd");
    }

    public static Date stringToDate(String str) {
        return strToDate(str);
    }

    public static Date stringToDate(String str, String format) {
        return strToDate(str, format);
    }

    public static long strToLong(String str, String format) {
        return dateToLong(strToDate(str, format));
    }

    public static long stringToLong(String str, String format) {
        return strToLong(str, format);
    }

    public static long stringToLong(String str) {
        return dateToLong(strToDate(str));
    }

    /**
     * 服务器时间串转毫秒：以 Z 结尾的按 UTC，带时区偏移（+0800 / +08:00）的按偏移，不带的按 UTC；无法解析时返回0
     */
    public static long utcStrToLong(String str) {
        if (str == null) {
            return 0;
        }
        // The patterns are tried in order and the first that parses wins: literal Z, then offsets
        // written as +0800 or +08:00, each with and without milliseconds, and last no zone at all.
        for (String format : new String[]{SERVER_FORMAT, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss"}) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            // This affects only the literal-Z and zoneless patterns; the Z and XXX patterns take
            // the offset from the text, so 10:00:00.000+0800 is the same instant as 02:00:00.000Z.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                // DateFormat.parse(String) may stop before the end of the text, so characters
                // after a matched prefix are ignored.
                return sdf.parse(str).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    public static long serStrToLong(String str) {
        return utcStrToLong(str);
    }

    /**
     * 聊天时间：今天 HH:mm，昨天 HH:mm，今年 MM-dd HH:mm，否则 yyyy-MM-dd HH:mm
     */
    public static String getChatTime(long time) {
        // Example: at 00:10, a message from 23:50 the previous day gives days 1 and shows the
        // yesterday label with 23:50, although only 20 minutes passed.
        int days = getDayCount(System.currentTimeMillis(), time);
        if (days == 0) {
            return longToString(time, "HH:mm");
        } else if (days == 1) {
            return "昨天 " + longToString(time, "HH:mm");
        }
        // Reached for messages two or more days back and also for future times, where days is
        // negative.
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return longToString(time, "MM-dd HH:mm");
        }
        return longToString(time, "yyyy-MM-dd HH:mm");
    }

    public static String getChatTimeByServerTime(String serverTime) {
        // An unparseable server time becomes 0 and is shown as the start of the epoch in the local
        // zone, with the year included.
        return getChatTime(dateToLong(strToDate(serverTime)));
    }

    public static String getHour(long time) {
        return longToString(time, "HH:mm");
    }

    public static String getFormatTime(long time) {
        return longToString(time, DEFAULT_FORMAT);
    }

    public static String getWeekStr(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A null date throws NullPointerException from Calendar.setTime.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 心率时间：今天只显示时分，否则显示月日时分
     */
    public static String getHeartRateTime(long time) {
        // Any other day, past or future, also shows the month and day.
        return getDayCount(System.currentTimeMillis(), time) == 0 ? longToString(time, "HH:mm") : longToString(time, "MM-dd HH:mm");
    }

    /**
     * 两个时间相差的自然天数（first 所在日减 second 所在日）
     */
    public static int getDayCount(long first, long second) {
        // Both times move to local midnight first and the difference is divided by one day: 09:00
        // today minus 22:00 two days earlier is 48 hours, so 2. The result is positive when first
        // is later.
        return (int) ((startOfDay(first) - startOfDay(second)) / (24L * 60 * 60 * 1000));
    }

    /**
     * 周岁
     */
    public static String getAgeStr(long birthTime) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthTime);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Subtracts one year while this year's day-of-year of the birthday has not been reached
        // yet.
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        // A birth time in the future would give a negative age, so it is clamped to 0.
        return String.valueOf(Math.max(age, 0));
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
