/*
 * Drives LoginActivity against one StandInServer that is started once and stopped once for the
 * whole class. Each test therefore seeds its own mobile number, 13800000011 to 13800000014, to
 * keep its rows apart. Under the paused looper, toasts and replies appear only after
 * AccountFlows.tap or Host.settle idles it. The tests cover a successful password login that
 * stores the server's token and registers a device, the local checks that stop a request, a wrong
 * password, and an SMS-code login including its resend countdown.
 */
package com.sq580.user.ui.activity.usermanager;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import com.sq580.user.R;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import standin.run.Host;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1 password login and its checks, A2 SMS-code login and its checks and countdown. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void passwordLoginStoresTheStandInsToken() throws Exception {
        String userId = AccountFlows.addUser(server, "13800000011", "Abcd123!").get("id").getAsString();
        AccountFlows.logIn("13800000011", "Abcd123!");
        assertEquals(userId, HttpUrl.USER_ID);
        // The app's token must be the one the server issued for this user's id, not just any
        // value.
        assertEquals(server.store.find("tokens", "userId", userId).get("accessToken").getAsString(), HttpUrl.TOKEN);
        // JPush answers the alias with code 0; the receiver goes on to register the device
        Host.settle(1000);
        // The device row is looked up by the same token, which proves the device registration used
        // the new login.
        assertNotNull(server.store.find("devices", "token", HttpUrl.TOKEN));
    }

    @Test
    public void eachLoginCheckShowsItsMessageAndSendsNothing() throws Exception {
        AccountFlows.addUser(server, "13800000012", "Abcd123!");
        LoginActivity login = AccountFlows.openLogin();
        login.mBinding.editAccount.setText("13800000012");
        login.mBinding.editPwd.setText("Abcd123!");
        // The checks run in a fixed order: agreement, then account, then password. Each later step
        // first fixes the earlier failure so that only the next check can fire.
        AccountFlows.tap(login, R.id.login_tv);
        assertEquals("请先阅读并同意协议！", ShadowToast.getTextOfLatestToast());

        login.mBinding.protocolCheckbox.setChecked(true);
        login.mBinding.editAccount.setText("");
        AccountFlows.tap(login, R.id.login_tv);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());

        login.mBinding.editAccount.setText("13800000012");
        login.mBinding.editPwd.setText("");
        AccountFlows.tap(login, R.id.login_tv);
        assertEquals("请输入1至16位密码", ShadowToast.getTextOfLatestToast());
        Host.settle(300);
        // After settling, the codes table is still empty, so none of the three refused taps
        // reached the server.
        assertTrue(server.store.rows("codes").isEmpty());
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() throws Exception {
        AccountFlows.addUser(server, "13800000013", "Abcd123!");
        LoginActivity login = AccountFlows.openLogin();
        login.mBinding.protocolCheckbox.setChecked(true);
        login.mBinding.editAccount.setText("13800000013");
        login.mBinding.editPwd.setText("Wrong123!");
        AccountFlows.tap(login, R.id.login_tv);
        // Nothing starts within 1500, so the screen stays put and the server's message arrives as
        // a toast.
        assertNull(Host.nextStarted(RuntimeEnvironment.getApplication(), 1500));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeLoginWithTheCodeSentAndItsCountdown() throws Exception {
        String userId = AccountFlows.addUser(server, "13800000014", "Abcd123!").get("id").getAsString();
        LoginActivity login = AccountFlows.openLogin();
        AccountFlows.tap(login, R.id.rl_verify_code);
        // Ten digits, one short of the eleven-digit numbers used elsewhere, so the phone check
        // refuses it before any request.
        login.mBinding.mobileAccountEd.setText("1380000001");
        AccountFlows.tap(login, R.id.tv_get_verify_code);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        login.mBinding.mobileAccountEd.setText("13800000014");
        AccountFlows.tap(login, R.id.tv_get_verify_code);
        // Lets the code request reach the server and its reply be handled, so the code row exists
        // and the countdown has begun.
        Host.settle(1500);
        String code = AccountFlows.sentCode(server, "13800000014", "LOGIN_TYPE");
        // The pattern accepts any remaining count from 115 to 119 followed by the suffix, leaving
        // room for how much looper time has already passed.
        assertTrue(login.mBinding.tvGetVerifyCode.getText().toString().matches("11[5-9]s后重发"));
        assertFalse(login.mBinding.tvGetVerifyCode.isEnabled());
        // Advancing the paused looper's clock by 119 seconds runs the rest of the countdown
        // without real waiting. The button then shows the resend text and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertEquals("重新发送", login.mBinding.tvGetVerifyCode.getText().toString());
        assertTrue(login.mBinding.tvGetVerifyCode.isEnabled());

        login.mBinding.protocolCheckbox.setChecked(true);
        // The first five characters of the sent code (the code must be at least that long) are
        // refused with the wrong-code toast.
        login.mBinding.editVerifyCode.setText(code.substring(0, 5));
        AccountFlows.tap(login, R.id.login_tv);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        login.mBinding.editVerifyCode.setText(code);
        AccountFlows.tap(login, R.id.login_tv);
        // The full code logs in as the seeded user, which is checked through HttpUrl.USER_ID
        // below.
        Intent next = Host.nextStarted(RuntimeEnvironment.getApplication(), 8000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userId, HttpUrl.USER_ID);
    }
}
