/*
 * WebView subclass whose destroy tears down the base view, then detaches child views and the
 * chrome client and drops the context reference.
 */
package com.sq580.user.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

@SuppressLint({"SetJavaScriptEnabled", "NewApi"})
public class BridgeWebView extends WebView {

    WeakReference<Context>  contextRef;

    @Override
    public void destroy() {
        super.destroy();
        removeAllViews();
        setWebChromeClient(null);
        contextRef = null;
    }

    protected BridgeWebView() {
        super(null);
    }

}
