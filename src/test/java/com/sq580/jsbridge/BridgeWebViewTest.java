/*
 * Drives BridgeWebView as a page would, through Robolectric's ShadowWebView. setUp registers one
 * named handler and a default handler; both record what they receive, with a prefix, and reply.
 * fromPage posts JSON through the registered JavaScript interface, and the tests inspect the last
 * JavaScript the view evaluated. onPageFinished is fired by hand, because native messages are held
 * until the page has finished loading.
 */
package com.sq580.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BridgeWebViewTest {

    private BridgeWebView webView;
    private ShadowWebView shadow;
    /**
     * Shared by both handlers; the "native:" or "default:" prefix tells which handler took each
     * message.
     */
    private final List<String> received = new ArrayList<>();

    @Before
    public void setUp() {
        webView = new BridgeWebView(RuntimeEnvironment.getApplication());
        shadow = shadowOf(webView);
        webView.registerHandler("SQ580_NATIVE_CALL", (data, function) -> {
            received.add("native:" + data);
            function.onCallBack("ok");
        });
        webView.setDefaultHandler((data, function) -> {
            received.add("default:" + data);
            function.onCallBack("init");
        });
    }

    private void fromPage(String json) {
        ((BridgeWebView.JsReceiver) shadow.getJavascriptInterface(BridgeWebView.JS_INTERFACE)).postMessage(json);
        // Idles the main looper so any work postMessage queued there has run before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageCallReachesItsHandlerAndTheReplyCarriesItsCallbackId() {
        shadow.getWebViewClient().onPageFinished(webView, "http://127.0.0.1/page.html");
        fromPage("{\"handlerName\":\"SQ580_NATIVE_CALL\",\"data\":{\"action\":\"GET_USERINFO\"},\"callbackId\":\"cb_7_1\"}");
        assertEquals("native:{\"action\":\"GET_USERINFO\"}", received.get(0));
        String js = shadow.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("WebViewJavascriptBridge._handleMessageFromNative("));
        // The reply is passed as an escaped JSON string argument, hence the backslashed quotes.
        // responseId echoes the page's callbackId cb_7_1, and responseData carries the handler's
        // "ok".
        assertTrue(js, js.contains("\\\"responseId\\\":\\\"cb_7_1\\\"") && js.contains("\\\"responseData\\\":\\\"ok\\\""));
    }

    @Test
    public void unknownHandlerGoesToDefaultAndNoCallbackIdMeansNoReply() {
        shadow.getWebViewClient().onPageFinished(webView, "http://127.0.0.1/page.html");
        fromPage("{\"handlerName\":\"OTHER\",\"data\":\"hello\"}");
        assertEquals("default:hello", received.get(0));
        // With no callbackId nothing is sent back, so the last evaluated script is still
        // JS_BRIDGE, the one evaluated when the page finished.
        assertEquals(BridgeWebView.JS_BRIDGE, shadow.getLastEvaluatedJavascript());
    }

    @Test
    public void nativeMessagesWaitForThePageAndArriveInOrder() {
        webView.send("{\"action\":\"backbutton\"}");
        // Before onPageFinished the message is held and nothing has been evaluated yet; the
        // page-finished event then delivers it.
        assertNull(shadow.getLastEvaluatedJavascript());
        shadow.getWebViewClient().onPageFinished(webView, "http://127.0.0.1/page.html");
        assertTrue(shadow.getLastEvaluatedJavascript().contains("backbutton"));
    }
}
