/*
 * Pins TimeUtil's parsing of ISO-style server timestamps and its chat-list formatting relative to
 * the device clock.
 */
package com.sq580.lib.frame;

import static org.junit.Assert.assertEquals;

import com.sq580.lib.frame.utils.TimeUtil;

import org.junit.Test;

/**
 * Server times (chat lists, drafts, birthdays) as the screens read them.
 */
public class TimeUtilTest {

    @Test
    public void serverTimesWithZoneOrZAreTheSameInstant() {
        long utc = TimeUtil.utcStrToLong("2020-01-02T03:04:05.000Z");
        assertEquals(1577934245000L, utc);
        // 11:04:05 at +0800 is 03:04:05 UTC, so this string, the Z string, and the Z form without
        // millis all give 1577934245000 ms. Unparseable text gives 0.
        assertEquals(utc, TimeUtil.utcStrToLong("2020-01-02T11:04:05.000+0800"));
        assertEquals(utc, TimeUtil.dateToLong(TimeUtil.strToDate("2020-01-02T03:04:05Z")));
        assertEquals(0, TimeUtil.utcStrToLong("not a time"));
    }

    @Test
    public void chatTimeShowsOnlyTheClockForToday() {
        long now = System.currentTimeMillis();
        assertEquals(TimeUtil.longToString(now, "HH:mm"), TimeUtil.getChatTime(now));
        // A time exactly one day earlier is shown as 昨天 followed by the clock time.
        assertEquals("昨天 " + TimeUtil.longToString(now - 86400000L, "HH:mm"), TimeUtil.getChatTime(now - 86400000L));
    }
}
