/*
 * Covers the launcher and the scheme link. One server is shared by the whole class. A launch with
 * a debug certificate shows a refusal dialog and starts nothing. The other tests dismiss that
 * dialog and call changeAct themselves, which leads to GuideActivity on a first run and to
 * MainActivity after a stored account logs in again. When the server does not know the stored
 * token, it also leads to MainActivity but with an empty token. SchemeFilterActivity is checked to
 * forward a myDoctor link to InitActivity together with a JumpMainMes.
 */
package com.sq580.user.ui.activity.init;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.controller.Sq580UserController;
import com.sq580.user.entity.praise.AccountMes;
import com.sq580.user.entity.sq580.main.JumpMainMes;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.guide.GuideActivity;
import com.sq580.user.ui.activity.main.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import standin.run.Host;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** S1 start and S4 deep link: the signature check, then changeAct's three ways on. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {
    private static StandInServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    @Test
    public void signatureCheckRefusesADebugSignedBuild() throws Exception {
        // With the debug certificate the signature check fails, so a dialog is showing and no
        // activity starts within 200 ms.
        Host.giveDebugCertificate(app);
        Robolectric.buildActivity(InitActivity.class).setup();
        Host.settle(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(Host.nextStarted(app, 200));
    }

    /** The launcher as the host starts it; the signature check refuses, and runs go on at changeAct(). */
    private InitActivity launcher() throws Exception {
        // Each call leaves the refusal dialog showing, so it is dismissed here; since the check
        // stops the normal path, callers then go on by calling changeAct directly.
        Host.giveDebugCertificate(app);
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        ShadowDialog.getLatestDialog().dismiss();
        return init;
    }

    @Test
    public void firstRunGoesToTheGuide() throws Exception {
        InitActivity init = launcher();
        // No account was saved in this test, so changeAct takes the first-run way.
        init.changeAct();
        assertEquals(GuideActivity.class.getName(), Host.nextStarted(app, 1000).getComponent().getClassName());
    }

    @Test
    public void storedTokenLogsInAgainstTheStandIn() throws Exception {
        server.store.add("users", row("{\"id\":\"u1\",\"mobile\":\"13800000001\",\"guid\":\"g1\"}"));
        server.store.add("tokens", row("{\"accessToken\":\"old\",\"refreshToken\":\"r1\",\"userId\":\"u1\"}"));
        // The saved account carries the old access token and the refresh token r1, matching the
        // tokens row seeded just above.
        AccountMes accountMes = new AccountMes("13800000001", "");
        accountMes.setAccessToken("old");
        accountMes.setRefreshToken("r1");
        Sq580UserController.saveAccountMes(accountMes);
        Host.startAgreed(app);
        InitActivity init = launcher();
        init.changeAct();
        Intent next = Host.nextStarted(app, 5000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u1", HttpUrl.USER_ID);
        // HttpUrl.TOKEN must equal what the server now holds for u1, and the stored refresh token
        // must no longer be r1, so the login replaced both.
        assertEquals(server.store.find("tokens", "userId", "u1").get("accessToken").getAsString(), HttpUrl.TOKEN);
        assertNotEquals("r1", Sq580UserController.INSTANCE.getAccountMes().getRefreshToken());
        // the init ran with the agreement stored: JPush started, and the login registers its id
        Host.settle(1000);
        // The devices row is found by the current token; its registerid must be non-empty and
        // equal the id kept in SpUtil under registartion_id.
        String registerId = server.store.find("devices", "token", HttpUrl.TOKEN).get("registerid").getAsString();
        assertNotEquals("", registerId);
        assertEquals(SpUtil.getString("registartion_id"), registerId);
    }

    @Test
    public void unknownStoredTokenFallsBackToMainLoggedOut() throws Exception {
        AccountMes accountMes = new AccountMes("13800000002", "");
        accountMes.setAccessToken("gone");
        accountMes.setRefreshToken("gone");
        // The token gone matches no tokens row, so logging in again fails; changeAct still leads
        // to MainActivity and leaves HttpUrl.TOKEN empty.
        Sq580UserController.saveAccountMes(accountMes);
        InitActivity init = launcher();
        init.changeAct();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(app, 5000).getComponent().getClassName());
        assertEquals("", HttpUrl.TOKEN);
    }

    @Test
    public void deepLinkToMyDoctorGoesThroughInit() throws Exception {
        // The filter turns the myDoctor value of jumpType into view type 15, carried in the
        // jumpMainCacheMes extra of the intent it starts.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sq580user://open?jumpType=myDoctor"));
        Robolectric.buildActivity(SchemeFilterActivity.class, link).setup();
        Intent next = Host.nextStarted(app, 500);
        assertEquals(InitActivity.class.getName(), next.getComponent().getClassName());
        JumpMainMes mes = (JumpMainMes) next.getSerializableExtra("jumpMainCacheMes");
        assertEquals(15, mes.getJumpOtherViewType());
    }
}
