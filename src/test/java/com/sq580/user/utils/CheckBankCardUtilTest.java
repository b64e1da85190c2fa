/*
 * Tests CheckBankCardUtil.isBankCard. For 6222021234567890128 the Luhn sum is 80; ending in 7
 * instead gives 79, which fails.
 */
package com.sq580.user.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckBankCardUtilTest {

    @Test
    public void luhnCheckDigitDecides() {
        assertTrue(CheckBankCardUtil.isBankCard("6222021234567890128"));
        assertFalse(CheckBankCardUtil.isBankCard("6222021234567890127"));
    }

    @Test
    public void tooShortNumberFails() {
        // This number's Luhn sum is 30, so only its 16-digit length can reject it.
        assertFalse(CheckBankCardUtil.isBankCard("4111111111111111"));
    }
}
