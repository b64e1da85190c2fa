/*
 * Shows a doctor's profile as a bundled local HTML page inside a BridgeWebView that exchanges
 * messages with native code. getBundleExtras builds the page URL from the "doctorUid" extra, the
 * session token, the uid and the common parameters, so it has to run before initViews loads that
 * URL. initViews turns on JavaScript and DOM storage, installs the chrome client and the two
 * bridge handlers, loads the page and sends an init message. The back key walks the WebView
 * history before closing the screen. onDestroy detaches the WebView and destroys it.
 */
package com.sq580.user.ui.activity.teamdetail;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.sq580.user.R;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.jsbridge.BridgeWebView;

import unnamed.ApiConfig;
import unnamed.AppLogger;
import unnamed.DetailDefaultHandler;
import unnamed.DetailNativeCallHandler;
import unnamed.DetailWebChromeClient;
import unnamed.UrlParams;

public class DoctorDetailWebActivity extends BaseHeadActivity {
    private String title;
    private String url;
    private LinearLayout container;
    public BridgeWebView webView;
    String doctorUid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_detail_web;
    }

    private boolean initialized = false;


    @Override
    protected void getBundleExtras(Bundle extras) {
        doctorUid = extras.getString("doctorUid");
        AppLogger.log("doctorUid=" + doctorUid);
        // Plain string concatenation, so a missing doctorUid extra appears as the text "null" in
        // the doctoruid parameter.
        url = "file:///android_asset/www/h5-user/pages/my-doctor/info.html?token=" + ApiConfig.token + "&uid=" + ApiConfig.uid + "&doctoruid=" + doctorUid + UrlParams.getCommonParams();
    }

    private void loadUrl() {
        webView.loadUrl(url);
    }


    @Override
    protected void handleMes(Message msg) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        setBackTitle("医生详情");
        container = (LinearLayout) findViewById(R.id.webview_container);
        webView = (BridgeWebView) findViewById(R.id.webView);
        // The page needs JavaScript and DOM storage. Universal access from file URLs is turned off
        // on API 16 and above, the first level that has the setting.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }

        webView.setWebChromeClient(new DetailWebChromeClient(this));
        // The page calls into native code by the name "SQ580_NATIVE_CALL". Messages sent without a
        // registered handler name go to the default handler set on the next line.
        webView.registerHandler("SQ580_NATIVE_CALL", new DetailNativeCallHandler(this));
        webView.setDefaultHandler(new DetailDefaultHandler(this));
        loadUrl();
        webView.send("init--------------------------");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent and its children are cleared before destroy(), so
        // the view tree no longer holds the WebView when it is torn down.
        if (container != null) {
            container.removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it steps back in the page history while there is any,
        // otherwise it closes the screen. Other keys go to the superclass.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
