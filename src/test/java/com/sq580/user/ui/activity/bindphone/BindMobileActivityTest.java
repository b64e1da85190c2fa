/*
 * Checks the login route for an account with no mobile, and the bind screen as the start's
 * auto-login opens it. The test logs in through LoginActivity, checks the intent that sends the
 * user to BindMobileActivity, then reopens that screen with the other entry type. It binds a new
 * mobile with the code the server sent, and expects MainActivity next with the user row updated.
 */
package com.sq580.user.ui.activity.bindphone;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.sq580.user.R;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.activity.usermanager.AccountFlows;
import com.sq580.user.ui.activity.usermanager.LoginActivity;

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

/** A5: an account without a mobile is sent to bind one after login; bound at start, it goes on to Main. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BindMobileActivityTest {
    /**
     * Shared by the class's test: started once before it and stopped once after it.
     */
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
    public void loginWithoutMobileAsksToBindAndTheStartEntryGoesOnToMain() throws Exception {
        JsonObject user = AccountFlows.addUser(server, "13800000031", "Abcd123!");
        // Removing the mobile from the user row is what makes login route to the bind screen
        // instead of Main.
        user.remove("mobile");
        LoginActivity login = AccountFlows.openLogin();
        login.mBinding.protocolCheckbox.setChecked(true);
        login.mBinding.editAccount.setText("13800000031");
        login.mBinding.editPwd.setText("Abcd123!");
        AccountFlows.tap(login, R.id.login_tv);
        Intent bindIntent = Host.nextStarted(RuntimeEnvironment.getApplication(), 8000);
        assertEquals(BindMobileActivity.class.getName(), bindIntent.getComponent().getClassName());
        // The bind screen gets the account's guid, which is asserted to be the account number
        // prefixed with "g".
        assertEquals("g13800000031", bindIntent.getStringExtra(BindMobileActivity.KEY_GUID));
        // The default of true makes this check fail if the extra is missing: login must pass false
        // explicitly.
        assertFalse(bindIntent.getBooleanExtra(BindMobileActivity.ENTER_TYPE, true));

        // The same screen as the start's auto-login opens it.
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class,
                new Intent(bindIntent).putExtra(BindMobileActivity.ENTER_TYPE, true)).setup().get();
        AccountFlows.tap(bind, R.id.bind_utv);
        // An empty mobile is refused with a toast before any code is asked for.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        bind.mBindMobileBody.setMobile("13800000032");
        AccountFlows.tap(bind, R.id.get_verify_code_tv);
        Host.settle(1000);
        // The code is read from what the server stored for this mobile under the BIND_TYPE
        // purpose.
        bind.mBindMobileBody.setVerifyCode(AccountFlows.sentCode(server, "13800000032", "BIND_TYPE"));
        AccountFlows.tap(bind, R.id.bind_utv);
        Intent next = Host.nextStarted(RuntimeEnvironment.getApplication(), 3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The kept user row now holds the newly bound mobile.
        assertEquals("13800000032", user.get("mobile").getAsString());
    }
}
