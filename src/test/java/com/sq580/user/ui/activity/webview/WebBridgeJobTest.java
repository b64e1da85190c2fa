/*
 * Drives WebViewActivity's BridgeWebView the way a page script would. fromPage builds a
 * SQ580_NATIVE_CALL message and hands it to the JavaScript interface the shadow WebView
 * registered. The "type" extra selects which presenter handles the action. Results are read from
 * toasts, from the last evaluated JavaScript (replies keyed by the callback id), from the next
 * started activity or from dialogs. HttpUrl.TOKEN, USER_ID and CITY are static and shared, so each
 * test sets what it needs. Tests that start a server stop it and clear sq580.host at the end.
 */
package com.sq580.user.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.sq580.jsbridge.BridgeWebView;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.user.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.im.chat.ChatActivity;
import com.sq580.user.ui.activity.toolkit.record.bpressure.BPRecordActivity;
import com.sq580.user.ui.activity.usermanager.AccountFlows;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.activity.querysocial.QuerySocialActivity;
import com.sq580.user.ui.base.ImageBrowserActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import standin.run.Host;
import standin.server.StandInServer;

/** M8: a page's SQ580_NATIVE_CALL reaches the presenter of the screen's type; replies go back under the page's callback id; an action behind the login gate runs once the user logged in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebBridgeJobTest {

    /**
     * The action and args are serialized to a string first and then nested as "data" in the outer
     * message, so the bridge receives JSON inside JSON. The 200 settle lets the handling posted to
     * the main looper run.
     */
    private static void fromPage(BridgeWebView web, String action, JSONObject args, String callbackId) throws Exception {
        String data = new JSONObject().put("action", action).put("args", args).toString();
        ((BridgeWebView.JsReceiver) shadowOf(web).getJavascriptInterface(BridgeWebView.JS_INTERFACE))
                .postMessage(new JSONObject().put("handlerName", "SQ580_NATIVE_CALL").put("data", data).put("callbackId", callbackId).toString());
        Host.settle(200);
    }

    private static WebViewActivity open(String page, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/pages/" + page).putExtra("type", type);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void actionsReachTheBaseAndTheTypesPresenter() throws Exception {
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/pages/bloodpressure/record-result.html").putExtra("type", 2);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        BridgeWebView web = page.getBridgeWebView();
        ShadowWebView shadow = shadowOf(web);
        // Robolectric's WebView loads nothing, so the page-finished callback is invoked by hand
        // before the page's actions are sent.
        shadow.getWebViewClient().onPageFinished(web, "http://127.0.0.1/pages/bloodpressure/record-result.html");

        fromPage(web, "CALL_TEL_LIST", new JSONObject().put("tel", ""), "cb_1");
        // An empty tel gives the no-phone toast instead of dialling.
        assertEquals("该社区还没有登记电话号码!", ShadowToast.getTextOfLatestToast());

        RecordsBean record = new RecordsBean();
        // The record is taken from this static field, so it has to be set before the page asks for
        // it.
        WebViewActivity.bloodRecordData = record;
        fromPage(web, "GET_BLOODPRESSURE_RECORD", new JSONObject(), "cb_2");
        String js = shadow.getLastEvaluatedJavascript();
        // The reply reaches the page as a JSON string inside the script, so its quotes appear
        // escaped, as in \"responseId\":\"cb_2\".
        assertTrue(js, js.contains("\\\"responseId\\\":\\\"cb_2\\\""));

        // With a city set, the select-social link opens QuerySocialActivity. CITY is reset
        // afterwards so later tests see it empty.
        HttpUrl.CITY = "广州市";
        fromPage(web, "WEBVIEW_NEW", new JSONObject().put("targetUrl", "pages/community/select-social.html"), "cb_3");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(QuerySocialActivity.class.getName(), next.getComponent().getClassName());
        HttpUrl.CITY = "";
    }

    @Test
    public void aChatAskedForLoggedOutOpensOnceLoggedIn() throws Exception {
        StandInServer server = StandInServer.startForApp();
        AccountFlows.addUser(server, "13800000001", "pw123456");
        // An empty token and user id count as logged out, so the chat request goes to
        // LoginActivity first.
        HttpUrl.TOKEN = "";
        HttpUrl.USER_ID = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/pages/community/doctor.html").putExtra("type", 9);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        BridgeWebView web = page.getBridgeWebView();
        fromPage(web, "REQ_ALONECHAT", new JSONObject().put("doctoruid", "d1").put("doctorname", "王医生"), "cb_1");
        Intent toLogin = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        // This repeats the setup in AccountFlows.openLogin, but builds login from the recorded
        // intent so the pending chat action travels with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.mBinding.protocolCheckbox.setChecked(true);
        login.mBinding.editAccount.setText("13800000001");
        login.mBinding.editPwd.setText("pw123456");
        AccountFlows.tap(login, R.id.login_tv);
        Intent chat = null;
        // Polls for up to 80 rounds of settle(100) until the page starts ChatActivity after the
        // login completes.
        for (int i = 0; i < 80 && chat == null; i++) {
            Host.settle(100);
            chat = shadowOf(page).getNextStartedActivity();
        }
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat extra carries the doctoruid the page sent.
        assertEquals("d1", ((MessageBean) chat.getSerializableExtra("recentMSgData")).getData().getUid());
        server.stop();
        System.clearProperty("sq580.host");
    }

    @Test
    public void aChartAskedWithoutATypeOpensTheRecords() throws Exception {
        WebViewActivity page = open("bloodpressure/index.html", 2);
        fromPage(page.getBridgeWebView(), "GET_BLOODPRESSURE_CHART", new JSONObject().put("familyId", "f1"), "cb_1");
        // A chart request on a type 2 page without a chart type opens the blood-pressure records
        // screen.
        assertEquals(BPRecordActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoggedOutTokenAskAndANamelessMapLinkOpenTheirScreens() throws Exception {
        HttpUrl.TOKEN = "";
        HttpUrl.USER_ID = "";
        WebViewActivity page = open("community/intro.html", -1);
        fromPage(page.getBridgeWebView(), "GET_REFRESH_TOKEN", new JSONObject(), "cb_1");
        // A token request from a logged-out page opens the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        fromPage(page.getBridgeWebView(), "NEW_WEBVIEW_OUTERURL", new JSONObject().put("target", "https://m.amap.com/navi/?dest=113.32,23.13"), "cb_2");
        // A map link with no name opens with an empty title extra.
        assertEquals("", shadowOf(page).getNextStartedActivity().getStringExtra("titileStr"));
    }

    @Test
    public void aBookingConfirmedBeforeSigningOpensNothing() throws Exception {
        // Null sign info counts as not signed, which makes the booking action ask in a dialog
        // first.
        TempBean.INSTANCE.setSignInfo(null);
        WebViewActivity page = open("childcare/index.html", 0);
        fromPage(page.getBridgeWebView(), "GO_BOOKING_PAGE", new JSONObject(), "cb_1");
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) dialog.getContentTextView().getParent();
        // The dialog's button row is the last child of the content text's parent. The last button
        // in that row is clicked, and it closes the dialog without starting anything.
        ViewGroup buttons = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void thePreviewCounterFollowsTheSwipe() throws Exception {
        WebViewActivity page = open("community/news-detail.html", -1);
        JSONArray urls = new JSONArray().put("/none/a.jpg").put("/none/b.jpg").put("/none/c.jpg");
        fromPage(page.getBridgeWebView(), "PREVIEW_IMAGE", new JSONObject().put("urls", urls).put("current", "/none/b.jpg"), "cb_1");
        ImageBrowserActivity viewer = Robolectric.buildActivity(ImageBrowserActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // The current URL b.jpg is index 1 of three, so the counter reads "2/3". Moving the pager
        // to item 2 makes it "3/3".
        assertEquals("2/3", viewer.mBinding.indexTv.getText().toString());
        viewer.mBinding.pager.setCurrentItem(2);
        assertEquals("3/3", viewer.mBinding.indexTv.getText().toString());
    }

    @Test
    public void aSignStatusTheServerRefusesIsReported() throws Exception {
        StandInServer server = StandInServer.startForApp();
        HttpUrl.TOKEN = "t-stale";
        HttpUrl.USER_ID = "u1";
        WebViewActivity page = open("sign/submit.html", 12);
        fromPage(page.getBridgeWebView(), "SET_SIGNED_STATUS", new JSONObject().put("process", 1).put("socialid", "s1").put("teamid", "t1"), "cb_1");
        // The server refuses the stale token. The loop polls for up to 30 rounds of settle(100)
        // until a toast appears, and it should be the not-logged-in message.
        for (int i = 0; i < 30 && ShadowToast.getLatestToast() == null; i++) {
            Host.settle(100);
        }
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        server.stop();
        System.clearProperty("sq580.host");
    }
}
