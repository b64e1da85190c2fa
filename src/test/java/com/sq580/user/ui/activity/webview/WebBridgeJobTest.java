package com.sq580.user.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sq580.jsbridge.BridgeWebView;
import com.sq580.user.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.im.chat.ChatActivity;
import com.sq580.user.ui.activity.usermanager.AccountFlows;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.activity.querysocial.QuerySocialActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import standin.run.Host;
import standin.server.StandInServer;

/** M8: a page's SQ580_NATIVE_CALL reaches the presenter of the screen's type; replies go back under the page's callback id; an action behind the login gate runs once the user logged in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebBridgeJobTest {

    private static void fromPage(BridgeWebView web, String action, JSONObject args, String callbackId) throws Exception {
        String data = new JSONObject().put("action", action).put("args", args).toString();
        ((BridgeWebView.JsReceiver) shadowOf(web).getJavascriptInterface(BridgeWebView.JS_INTERFACE))
                .postMessage(new JSONObject().put("handlerName", "SQ580_NATIVE_CALL").put("data", data).put("callbackId", callbackId).toString());
        Host.settle(200);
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
        shadow.getWebViewClient().onPageFinished(web, "http://127.0.0.1/pages/bloodpressure/record-result.html");

        fromPage(web, "CALL_TEL_LIST", new JSONObject().put("tel", ""), "cb_1");
        assertEquals("该社区还没有登记电话号码!", ShadowToast.getTextOfLatestToast());

        RecordsBean record = new RecordsBean();
        WebViewActivity.bloodRecordData = record;
        fromPage(web, "GET_BLOODPRESSURE_RECORD", new JSONObject(), "cb_2");
        String js = shadow.getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\\\"responseId\\\":\\\"cb_2\\\""));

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
        HttpUrl.TOKEN = "";
        HttpUrl.USER_ID = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/pages/community/doctor.html").putExtra("type", 9);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        BridgeWebView web = page.getBridgeWebView();
        fromPage(web, "REQ_ALONECHAT", new JSONObject().put("doctoruid", "d1").put("doctorname", "王医生"), "cb_1");
        Intent toLogin = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.mBinding.protocolCheckbox.setChecked(true);
        login.mBinding.editAccount.setText("13800000001");
        login.mBinding.editPwd.setText("pw123456");
        AccountFlows.tap(login, R.id.login_tv);
        Intent chat = null;
        for (int i = 0; i < 80 && chat == null; i++) {
            Host.settle(100);
            chat = shadowOf(page).getNextStartedActivity();
        }
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("d1", ((MessageBean) chat.getSerializableExtra("recentMSgData")).getData().getUid());
        server.stop();
        System.clearProperty("sq580.host");
    }
}
