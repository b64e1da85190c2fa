/*
 * Drives RegisterOrForgetActivity for sign-up, for sign-up of a number that is already registered,
 * and for a password reset, against one StandInServer shared by the class. Each test uses its own
 * mobile number. Most flows follow the same sequence: ask for a code, settle, read the code from
 * the store with AccountFlows.sentCode, fill in the form and submit. A LoginActivity is opened
 * beforehand wherever the test checks what the register screen hands back to login. The last test
 * checks PASSWORD_RULE on its own, without the server.
 */
package com.sq580.user.ui.activity.usermanager;

import android.content.Intent;
import android.os.Bundle;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.R;
import com.sq580.user.net.HttpUrl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import standin.run.Host;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A3 register (and "already registered"), A4 reset a forgotten password, the password rule. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RegisterOrForgetActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /**
     * The resetPasswd extra selects the screen's mode: 1 in the reset test, 2 in the
     * already-registered test. registerPhoneNum prefills the account field.
     */
    private static RegisterOrForgetActivity open(int resetPasswd, String mobile) {
        Bundle extras = new Bundle();
        extras.putInt("resetPasswd", resetPasswd);
        extras.putString("registerPhoneNum", mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterOrForgetActivity.class).putExtras(extras);
        return Robolectric.buildActivity(RegisterOrForgetActivity.class, intent).setup().get();
    }

    @Test
    public void registerFromLoginWithTheCodeSentThenLogsIn() throws Exception {
        LoginActivity login = AccountFlows.openLogin();
        login.mBinding.mobileAccountEd.setText("13800000021");
        // clickRight starts the register screen with the typed mobile. Robolectric only records
        // that start, so the recorded intent is built into an activity by hand.
        login.clickRight();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RegisterOrForgetActivity reg = Robolectric.buildActivity(RegisterOrForgetActivity.class, started).setup().get();
        assertEquals("13800000021", reg.mBinding.acountEt.getText().toString());

        AccountFlows.tap(reg, R.id.get_verification_code_tv);
        Host.settle(1000);
        reg.mBinding.protocolCheckbox.setChecked(true);
        reg.mBinding.verificationCodeEt.setText(AccountFlows.sentCode(server, "13800000021", "REGISTER"));
        reg.mBinding.passwdEt.setText("abcd1234");
        AccountFlows.tap(reg, R.id.register_bt);
        // "abcd1234" has no uppercase letter and no symbol, so PASSWORD_RULE refuses it: the rule
        // toast shows and no user row is created.
        assertEquals("请输入8位以上大小写字母，数字，特殊符号密码", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.find("users", "mobile", "13800000021"));

        reg.mBinding.passwdEt.setText("Abcd123!");
        AccountFlows.tap(reg, R.id.register_bt);
        // The longer settle covers registration followed by the login that stores the token.
        Host.settle(4000);
        String userId = server.store.find("users", "mobile", "13800000021").get("id").getAsString();
        assertEquals(server.store.find("tokens", "userId", userId).get("accessToken").getAsString(), HttpUrl.TOKEN);
        assertTrue(reg.isFinishing());
        // A successful registration closes both the register screen and the login screen beneath
        // it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void alreadyRegisteredOffersLoginWithTheNumber() throws Exception {
        AccountFlows.addUser(server, "13800000022", "Abcd123!");
        LoginActivity login = AccountFlows.openLogin();
        RegisterOrForgetActivity reg = open(2, "13800000022");
        AccountFlows.tap(reg, R.id.get_verification_code_tv);
        Host.settle(1000);
        // No REGISTER code was stored for a known number. The screen shows its dialog instead.
        assertNull(AccountFlows.sentCode(server, "13800000022", "REGISTER"));
        // mCustomDialog is reached through BaseCompatActivity, and its button is found by its text
        // because the dialog keeps the button private.
        AccountFlows.tapText(((BaseCompatActivity) reg).mCustomDialog, "直接登录");
        assertEquals("13800000022", login.mBinding.editAccount.getText().toString());
        assertTrue(reg.isFinishing());
    }

    @Test
    public void resetSetsTheNewPasswordAndHandsTheNumberToLogin() throws Exception {
        AccountFlows.addUser(server, "13800000023", "Old12345!");
        LoginActivity login = AccountFlows.openLogin();
        // An old password is typed on the login screen so the test can show below that the reset
        // clears it.
        login.mBinding.editPwd.setText("Old12345!");
        RegisterOrForgetActivity reg = open(1, "13800000023");
        AccountFlows.tap(reg, R.id.get_verification_code_tv);
        Host.settle(1000);
        reg.mBinding.protocolCheckbox.setChecked(true);
        reg.mBinding.verificationCodeEt.setText(AccountFlows.sentCode(server, "13800000023", "MODIFY"));
        reg.mBinding.passwdEt.setText("New12345!");
        AccountFlows.tap(reg, R.id.register_bt);
        Host.settle(2000);
        // The store keeps the password as submitted, so the new value can be compared directly.
        assertEquals("New12345!", server.store.find("users", "mobile", "13800000023").get("password").getAsString());
        assertEquals("13800000023", login.mBinding.editAccount.getText().toString());
        assertEquals("", login.mBinding.editPwd.getText().toString());
    }

    @Test
    public void passwordRuleWantsEightWithUpperLowerDigitAndSymbol() {
        // Each refused example drops exactly one part of the rule: "Abc123!" has only seven
        // characters, then come no uppercase, no lowercase, no digit and no symbol. "Abcd 123!" is
        // refused only because of its space.
        assertTrue(RegisterOrForgetActivity.PASSWORD_RULE.matcher("Abcd123!").matches());
        assertFalse(RegisterOrForgetActivity.PASSWORD_RULE.matcher("Abc123!").matches());
        assertFalse(RegisterOrForgetActivity.PASSWORD_RULE.matcher("abcd123!").matches());
        assertFalse(RegisterOrForgetActivity.PASSWORD_RULE.matcher("ABCD123!").matches());
        assertFalse(RegisterOrForgetActivity.PASSWORD_RULE.matcher("Abcdefg!").matches());
        assertFalse(RegisterOrForgetActivity.PASSWORD_RULE.matcher("Abcd1234").matches());
        assertFalse(RegisterOrForgetActivity.PASSWORD_RULE.matcher("Abcd 123!").matches());
    }
}
