/*
 * Tests IdCardCheckUtil with 18-character ID numbers. IDCardValidate gives an empty string for a
 * valid number and a non-empty message otherwise.
 */
package com.sq580.user.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class IdCardCheckUtilTest {

    @Test
    public void validNumberPassesAndGivesSexAndBirthday() {
        assertEquals("", IdCardCheckUtil.IDCardValidate("11010519491231002X"));
        // The 17th character, 2, is even, which marks a woman under the national ID number
        // standard.
        assertEquals("女", IdCardCheckUtil.checkSex("11010519491231002X"));
        // Characters 7 to 14, 19491231, form the birthday.
        assertEquals("1949-12-31", IdCardCheckUtil.checkBirthday("11010519491231002X"));
    }

    @Test
    public void wrongChecksumFails() {
        // Only the last character differs from the valid number above: 1 instead of X.
        assertFalse(IdCardCheckUtil.IDCardValidate("110105194912310021").isEmpty());
    }

    @Test
    public void impossibleBirthDateFails() {
        // 1949-02-30 with its matching check character: only the date is wrong
        assertFalse(IdCardCheckUtil.IDCardValidate("110105194902300020").isEmpty());
    }

    @Test
    public void wrongLengthFails() {
        // Seventeen characters, one short of a full number.
        assertFalse(IdCardCheckUtil.IDCardValidate("11010519491231002").isEmpty());
    }
}
