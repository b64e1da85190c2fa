package com.sq580.user.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sq580.user.utils.CheckBankCardUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The card number BankCardMsgActivity accepts: 17 to 20 digits whose last one is the Luhn check digit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BankCardNumberRuleTest {

    @Test
    public void luhnCheckDigitAndLength() {
        assertTrue(CheckBankCardUtil.isBankCard("6222020200112233446"));
        assertFalse(CheckBankCardUtil.isBankCard("6222020200112233447"));
        assertFalse(CheckBankCardUtil.isBankCard("4111111111111111"));
        assertFalse(CheckBankCardUtil.isBankCard("62220202001122334a6"));
        assertFalse(CheckBankCardUtil.isBankCard(""));
    }
}
