/*
 * Tests MainActivity's four-tab shell, how it follows a JumpMainMes, opened pushes, the back key
 * and the location fix. One server, seeded with two banners and one community, is shared by the
 * class. The reset method runs both before and after each test, emptying TempBean and the static
 * city and coordinates so no login or position leaks between tests. main() builds the activity
 * with an optional jump in the jumpMainCacheMes extra and waits for its first loads. Tests that
 * need a login set the static HttpUrl token and user id to a tokens row.
 */
package com.sq580.user.ui.activity.main;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonParser;
import com.sq580.user.R;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.jpush.JpushHealthRecordType;
import com.sq580.user.entity.sq580.main.JumpMainMes;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.service.JPushReceiver;
import com.sq580.user.ui.activity.init.InitActivity;
import com.sq580.user.ui.activity.querysocial.QueryCityActivity;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.fragment.homepage.HomePageFragment;
import com.sq580.user.ui.fragment.inquiry.tips.NoLoginFragment;
import com.sq580.user.ui.fragment.me.TabMeFragment;
import com.sq580.user.ui.fragment.nativesocial.SocialFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import cn.jpush.android.api.NotificationMessage;
import standin.run.Host;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** S3 main shell, S5 push opened, S6 home and inquiry tabs (logged out), the home tab's network check. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.startForApp();
        // Both banners have an empty image; the home tab must end up holding exactly these two.
        server.store.add("banners", JsonParser.parseString("{\"bannerImage\":\"\",\"businessType\":\"a\",\"name\":\"one\"}").getAsJsonObject());
        server.store.add("banners", JsonParser.parseString("{\"bannerImage\":\"\",\"businessType\":\"b\",\"name\":\"two\"}").getAsJsonObject());
        // The community's location is a longitude, latitude pair; the social tab must show its
        // title.
        server.store.add("socials", JsonParser.parseString("{\"socialbase\":{\"id\":\"s1\",\"title\":\"阳光社区\",\"location\":[113.3,23.1]}}").getAsJsonObject());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Before
    @After
    public void loggedOutWithNoFix() {
        TempBean.INSTANCE.clean();
        HttpUrl.CITY = "";
        HttpUrl.LATITUDE = "";
        HttpUrl.LONGITUDE = "";
    }

    private static MainActivity main(JumpMainMes jump) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A null jump leaves out the extra, which is the plain launch.
        if (jump != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("jumpMainCacheMes", jump);
            intent.putExtras(bundle);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Host.settle(1500);
        return main;
    }

    @Test
    public void fourTabsDrawnFromTheStandIn() throws Exception {
        MainActivity main = main(null);
        // Four pages, used below as home at 0, inquiry at 1, social at 2 and me at 3.
        assertEquals(4, main.mViewPager.getAdapter().getCount());
        HomePageFragment home = (HomePageFragment) main.fragmentList.get(0);
        assertEquals(2, home.mUserHomePageData.getData().getBanner().size());
        // pingCheck is called directly; with the server running it must leave the home tab's
        // network warning hidden.
        main.pingCheck();
        Host.settle(500);
        assertEquals(android.view.View.GONE, home.mNetWarningTv.getVisibility());
        main.mChatLl.performClick();
        Host.settle(200);
        assertEquals(1, main.mViewPager.getCurrentItem());
        // Logged out, the inquiry tab's container holds NoLoginFragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.inquiry_main_content) instanceof NoLoginFragment);
        main.mSocialLl.performClick();
        Host.settle(1500);
        assertEquals("阳光社区", ((SocialFragment) main.fragmentList.get(2)).mSocialHomePage.getSocialbase().getTitle());
    }

    @Test
    public void meTabShowsTheWalletBalanceTheStandInKeeps() throws Exception {
        // These rows are added to the shared store and stay for later tests in the class; the
        // wallet row for u9 holds 12.5.
        server.store.add("users", JsonParser.parseString("{\"id\":\"u9\",\"mobile\":\"13800000009\"}").getAsJsonObject());
        server.store.add("tokens", JsonParser.parseString("{\"accessToken\":\"a9\",\"userId\":\"u9\"}").getAsJsonObject());
        server.store.add("wallets", JsonParser.parseString("{\"userId\":\"u9\",\"balance\":12.5}").getAsJsonObject());
        HttpUrl.TOKEN = "a9";
        HttpUrl.USER_ID = "u9";
        MainActivity main = main(null);
        main.mMeLl.performClick();
        Host.settle(1000);
        // The balance is compared within 0.001 as a floating-point value.
        assertEquals(12.5, ((TabMeFragment) main.fragmentList.get(3)).mBinding.mWalletBalance.getBalance(), 0.001);
    }

    @Test
    public void jumpTypeSelectsTabAndMyDoctorAsksToLogIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // JumpMainMes(2, 15) selects page 2, and view type 15 is the myDoctor jump, which starts
        // LoginActivity when logged out.
        MainActivity main = main(new JumpMainMes(2, 15));
        assertEquals(2, main.mViewPager.getCurrentItem());
        assertEquals(LoginActivity.class.getName(), Host.nextStarted(app, 500).getComponent().getClassName());
    }

    @Test
    public void healthRecordPushWithNoTypeOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // View type 12 with a JpushHealthRecordType whose fields are all unset must start no
        // activity within 200 ms.
        main(new JumpMainMes(0, 12, new JpushHealthRecordType()));
        assertNull(Host.nextStarted(app, 200));
    }

    @Test
    public void vaccinationBeforeSignInfoLoadsAsksForACommunity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpUrl.TOKEN = "a9";
        HttpUrl.USER_ID = "u9";
        MainActivity main = main(null);
        main.mSocialLl.performClick();
        Host.settle(1500);
        // A user with an ID card but no sign info is set only after the social tab has loaded, so
        // tapping prevention leads to QueryCityActivity.
        UserInfo userInfo = new UserInfo();
        userInfo.setIdcard("11010519491231002X");
        TempBean.INSTANCE.setUserInfo(userInfo);
        TempBean.INSTANCE.setSignInfo(null);
        ((SocialFragment) main.fragmentList.get(2)).mBinding.preventionTv.performClick();
        assertEquals(QueryCityActivity.class.getName(), Host.nextStarted(app, 500).getComponent().getClassName());
    }

    @Test
    public void secondBackWithinTwoSecondsGoesHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = main(null);
        // The same ACTION_DOWN back event is sent twice with no wait between; the first starts
        // nothing, the second starts the home-category intent and leaves the activity unfinished.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertNull(Host.nextStarted(app, 100));
        main.dispatchKeyEvent(back);
        assertTrue(Host.nextStarted(app, 100).hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void theDevicesFixGivesTheCityAndCoordinates() throws Exception {
        // the device at its place, the AMap privacy notice agreed (as the protocol dialog does)
        Application app = RuntimeEnvironment.getApplication();
        Host.placeDevice(app);
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        main(null);
        // The fix is handled during main()'s setup and wait, so the static city and coordinates
        // are set by the time it returns.
        assertEquals("广州市", HttpUrl.CITY);
        assertEquals("23.13", HttpUrl.LATITUDE);
        assertEquals("113.32", HttpUrl.LONGITUDE);
    }

    @Test
    public void openedPushWhenLoggedOutGoesToInitWithItsJump() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        // Logged out, the receiver maps the system-hdeptbooking tag to main type 3 and view type
        // 5, and starts InitActivity carrying that jump.
        message.notificationExtras = "{\"tags\":[\"system-hdeptbooking\"]}";
        new JPushReceiver().onNotifyMessageOpened(app, message);
        Intent next = Host.nextStarted(app, 200);
        assertEquals(InitActivity.class.getName(), next.getComponent().getClassName());
        JumpMainMes jump = (JumpMainMes) next.getSerializableExtra("jumpMainCacheMes");
        assertEquals(3, jump.getJumpMainType());
        assertEquals(5, jump.getJumpOtherViewType());
    }
}
