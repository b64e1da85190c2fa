/*
 * Native half of a JavaScript bridge hosted in a WebView. Outgoing JSON strings wait in
 * startupMessages until the page has loaded, then go in through evaluateJavascript to the injected
 * page script. Incoming messages reach JsReceiver on a WebView background thread, are posted to
 * the main thread, and handleMessage routes them to a registered handler or the default one.
 * BridgeWebViewClient drives the lifecycle: page start reopens the queue, and page finish injects
 * JS_BRIDGE and flushes it. Replies take the same queue, so a reply made while a page is loading
 * waits for that page.
 */
package com.sq580.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView with a message bridge between the page and native code.
 * <p>
 * Page to native: the page calls {@code WebViewJavascriptBridge.callHandler(name, data, callback)} or
 * {@code .send(data, callback)}; the message {handlerName, data, callbackId} reaches the handler
 * registered under that name (the default handler when the name is missing or not registered), and
 * the handler's reply goes back as {responseId: callbackId, responseData}.
 * Native to page: {@link #send(String)} hands {data} to the handler the page gave to
 * {@code WebViewJavascriptBridge.init}. Messages sent before the page has loaded wait until it has.
 */
@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
public class BridgeWebView extends WebView {

    private static final String TAG = "BridgeWebView";
    /** Name under which the page reaches the native side. */
    public static final String JS_INTERFACE = "SQ580JsBridge";
    /** The page side of the bridge, run in each page once it has loaded. */
    static final String JS_BRIDGE = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0,receive,queue=[];"
            + "function post(m,cb){if(m.data!==undefined&&typeof m.data!=='string')m.data=JSON.stringify(m.data);"
            + "if(cb){m.callbackId='cb_'+(++seq)+'_'+new Date().getTime();callbacks[m.callbackId]=cb;}"
            + "window." + JS_INTERFACE + ".postMessage(JSON.stringify(m));}"
            + "function dispatch(m){if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];"
            + "if(cb)cb(m.responseData);return;}if(receive)receive(m.data,function(){});}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){receive=h;var q=queue;queue=null;for(var i=0;i<q.length;i++)dispatch(q[i]);},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){post({handlerName:n,data:d},cb);},"
            + "send:function(d,cb){post({data:d},cb);},"
            + "_handleMessageFromNative:function(j){var m=JSON.parse(j);if(queue&&!m.responseId)queue.push(m);else dispatch(m);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    // Keyed by the page's handlerName; registering the same name again replaces the earlier
    // handler.
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    // Used for a message with no handlerName or an unregistered one; after setDefaultHandler(null)
    // such messages get no reply, and the page callback stays pending.
    private BridgeHandler defaultHandler = new DefaultHandler();
    // Messages for the page while it is not ready; null once it is.
    private List<String> startupMessages = new ArrayList<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    // JavaScript must be on for the injected bridge to run. The client installed here is what
    // calls onPageStarted and onPageFinished; replacing it with another WebViewClient would stop
    // injection and leave sent messages queued.
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsReceiver(this), JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    // A null handler is ignored, so a registration cannot be removed this way; a null name is
    // stored but never looked up, because handleMessage skips the lookup when the name is missing.
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /**
     * Sends data to the page's default handler.
     */
    public void send(String data) {
        // Only the data key is set, so the page treats it as a new message rather than a response
        // and passes it to its init handler with a no-op reply; a null data leaves the key out,
        // since org.json's put with null removes it.
        JSONObject message = new JSONObject();
        try {
            message.put("data", data);
        } catch (JSONException e) {
            Log.e(TAG, "send", e);
        }
        queueMessage(message.toString());
    }

    // Keeps order: while the list exists everything is appended and later replayed in order.
    // Callers must be on the main thread, because the list is unsynchronized and
    // evaluateJavascript runs on the UI thread.
    private void queueMessage(String json) {
        if (startupMessages != null) {
            startupMessages.add(json);
        } else {
            dispatchMessage(json);
        }
    }

    private void dispatchMessage(String json) {
        // JSONObject.quote makes the JSON text a JS string literal, which the page then parses
        // with JSON.parse. On the page, non-response messages are held until init is called;
        // responses are dispatched at once.
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(json) + ");", null);
    }

    /** A new page is loading: its bridge is not there until it has finished. */
    void onPageStarted() {
        // Recreated only when null, so messages already waiting through an earlier load are kept
        // for the next finished page.
        if (startupMessages == null) {
            startupMessages = new ArrayList<>();
        }
    }

    /** The page has loaded: puts the bridge in it and delivers what waited. */
    void onPageFinished() {
        // The bridge must exist before the flush calls _handleMessageFromNative. The script
        // returns early if the bridge is already there, so a repeated finish for the same page
        // keeps its handlers.
        evaluateJavascript(JS_BRIDGE, null);
        List<String> waiting = startupMessages;
        // Clearing first makes every later queueMessage dispatch directly.
        startupMessages = null;
        if (waiting != null) {
            for (String json : waiting) {
                dispatchMessage(json);
            }
        }
    }

    /**
     * Handles one message from the page, on the main thread.
     */
    void handleMessage(String json) {
        final String callbackId;
        String handlerName;
        String data;
        try {
            JSONObject message = new JSONObject(json);
            // optString with a null fallback yields null for a missing callbackId or handlerName.
            callbackId = message.optString("callbackId", null);
            handlerName = message.optString("handlerName", null);
            // The page stringifies non-string data, so data is normally text; a JSON value that
            // does arrive here becomes its toString form, e.g. {"a":1} becomes the text {"a":1}.
            data = message.has("data") && !message.isNull("data") ? message.get("data").toString() : null;
        } catch (JSONException e) {
            // A malformed message is dropped without a reply.
            Log.e(TAG, "bad bridge message: " + json, e);
            return;
        }
        // Does nothing when the page gave no callback. Otherwise it queues {responseId,
        // responseData}; a null responseData omits the key, so the page callback gets undefined.
        CallBackFunction reply = responseData -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", responseData);
            } catch (JSONException e) {
                Log.e(TAG, "reply", e);
            }
            queueMessage(response.toString());
        };
        // Example: handlerName "login" with nothing registered under it falls to defaultHandler,
        // which by default answers null.
        BridgeHandler handler = handlerName == null ? null : messageHandlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(data, reply);
        }
    }

    /**
     * The object the page calls; it hands each message to the main thread.
     */
    public static class JsReceiver {
        private final BridgeWebView webView;
        /**
         * Posting to the main looper moves handling off the WebView's background thread, keeping
         * the handler map, the queue and evaluateJavascript on one thread.
         */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        JsReceiver(BridgeWebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void postMessage(final String json) {
            mainHandler.post(() -> webView.handleMessage(json));
        }
    }
}
