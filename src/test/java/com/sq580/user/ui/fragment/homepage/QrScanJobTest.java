/*
 * Runs the home tab's scan flow under Robolectric with a paused looper, against a StandInServer
 * seeded with one user, its token and one doctor. The scanned helper answers the CaptureActivity
 * request with a chosen url and returns the next screen. The test scans an unrelated link first,
 * then a doctor link under HttpUrl.SHARE_HOST.
 */
package com.sq580.user.ui.fragment.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sq580.lib.qrcode.ui.activity.CaptureActivity;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.sign.UserSignInfo;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.run.Host;
import standin.server.StandInServer;

/** M12: the home tab's scan button asks CaptureActivity for a code; a doctor's code looks up the doctor's team, any other is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QrScanJobTest {
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Clears sq580.host after each test so the property does not carry into later tests in the
        // same JVM.
        System.clearProperty("sq580.host");
    }

    /**
     * Clicks the scan icon on the first page fragment and checks the request it makes. It answers
     * that request with RESULT_CODE_QR_SCAN and the url extra, then returns the next activity the
     * app starts, or null when it starts none.
     */
    private static Intent scanned(MainActivity main, String url) throws Exception {
        ((HomePageFragment) main.fragmentList.get(0)).getView().findViewById(R.id.qrcode_scan_iv).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals("请扫描医生的二维码", ask.intent.getStringExtra("qrCodeTip"));
        shadowOf(main).receiveResult(ask.intent, CaptureActivity.RESULT_CODE_QR_SCAN, new Intent().putExtra("url", url));
        // Gives the app time to handle the result, including any request it makes, before the
        // started activities are read.
        Host.settle(1500);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void scanADoctorsCode() throws Exception {
        server = StandInServer.startForApp();
        server.store.add("users", JsonParser.parseString("{\"id\":\"u1\"}").getAsJsonObject());
        server.store.add("tokens", JsonParser.parseString("{\"accessToken\":\"t1\",\"userId\":\"u1\"}").getAsJsonObject());
        server.store.add("doctors", JsonParser.parseString("{\"guid\":\"d1\",\"socialId\":\"s1\",\"teamId\":\"tm1\"}").getAsJsonObject());
        // These are the token and user id that the tokens row ties together, so the app's requests
        // match the stored user.
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
        TempBean.INSTANCE.setLoginInfo(new Gson().fromJson("{\"realname\":\"张三\"}", LoginInfo.class));
        // Granted before the activity starts, since scanned expects the click to start
        // CaptureActivity at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(1500);

        scanned(main, "https://shop.example/item?uid=d1");
        // the home tab's own community lookup may toast after it, so any toast shown counts
        assertTrue(ShadowToast.showedToast("请扫描医生二维码"));

        // a doctor's code, the user's ID card not on file yet: the ID card check, for signing with that team
        Intent next = scanned(main, HttpUrl.SHARE_HOST + "/doctor.html?uid=d1");
        assertEquals(CheckIdCardActivity.class.getName(), next.getComponent().getClassName());
        UserSignInfo sign = (UserSignInfo) next.getSerializableExtra("userSignInfo");
        assertEquals("d1", sign.getDoctorUid());
        // The team comes from the doctors row whose guid matches the uid d1 in the scanned link.
        assertEquals("tm1", sign.getTeamId());
    }
}
