/*
 * Shows a bundled HTML page for one push kind inside a BridgeWebView. getBundleExtras picks the
 * asset page from the "pushPlatformType" extra and appends the token, the uid and the shared query
 * from UrlParams. initViews enables JavaScript and DOM storage and installs the chrome client, the
 * page callback and the "SQ580_NATIVE_CALL" handler, then loads the page. The back key walks the
 * page history before closing, and onDestroy tears the web view down.
 */
package com.sq580.user.ui.activity.pushmes;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.sq580.user.R;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.jsbridge.BridgeWebView;

import unnamed.ApiConfig;
import unnamed.NativeCallHandler;
import unnamed.UrlParams;
import unnamed.WebChromeCallback;
import unnamed.WebPageCallback;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class PushPlatformWebActivity extends BaseActivity {
    String pushPlatformType = "";
    LinearLayout webContainer;
    public BridgeWebView webView;
    private String url;
    private boolean pageLoaded = false;
    private String webTitle;

    @Override
    protected void getBundleExtras(Bundle extras) {
        pushPlatformType = extras.getString("pushPlatformType");
        // Only "social", "system" and "doctormsg" set url; each points to its own page under the
        // assets www folder.
        if (pushPlatformType.equals("social")) {
            url = "file:///android_asset/www/h5-user/pages/push/social-push.html?token=" + ApiConfig.token + "&uid=" + ApiConfig.uid + UrlParams.commonQuery();
        } else if (pushPlatformType.equals("system")) {
            url = "file:///android_asset/www/h5-user/pages/push/system-push.html?token=" + ApiConfig.token + "&uid=" + ApiConfig.uid + UrlParams.commonQuery();
        } else if (pushPlatformType.equals("doctormsg")) {
            url = "file:///android_asset/www/h5-user/pages/push/doctor-push.html?token=" + ApiConfig.token + "&uid=" + ApiConfig.uid + UrlParams.commonQuery();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_platform_web;
    }

    @Override
    protected void handleMes(Message msg) {

    }

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    @Override
    protected void initViews() {
        webContainer = (LinearLayout) findViewById(R.id.web_container_frame);
        webView = (BridgeWebView) findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // setAllowUniversalAccessFromFileURLs exists only from Jelly Bean on, so older versions
        // skip it; false stops script in these file pages from reaching content of any other
        // origin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }

        webView.setWebChromeClient(new WebChromeCallback(this));
        // The handler is registered before the page loads, so calls from the page under this name
        // have a receiver from the start.
        webView.registerHandler("SQ580_NATIVE_CALL", new NativeCallHandler(this));
        webView.setWebPageCallback(new WebPageCallback(this));

        loadPage();

        // Sent through the bridge once the handlers are in place and loading has begun.
        webView.send("init--------------------------");
    }


    private void loadPage() {
        webView.loadUrl(url);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is detached from its container and emptied of child views before destroy()
        // is called.
        if (webContainer != null) {
            webContainer.removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * 监听返回键点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed: it either steps back in the page history or finishes the
        // activity. Other keys get the default handling.
        boolean returnValue = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }

        return returnValue;
    }
}
