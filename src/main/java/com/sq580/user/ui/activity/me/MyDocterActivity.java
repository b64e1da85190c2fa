/*
 * Shows the my-doctor page from bundled web assets in a plain WebView, passing the token,
 * location, user profile fields, sign status and common parameters in the query string.
 * getBundleExtras may extend that URL for the after-registration flow. That extension reaches the
 * page only if getBundleExtras runs before initViews calls loadPage. initViews sets up the view,
 * exposes a JsInterface to scripts and loads the page, and onDestroy detaches the view and
 * destroys it.
 */
package com.sq580.user.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.sq580.library.util.TimeUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.ui.base.BaseActivity;

import java.net.URLEncoder;

import unnamed.ApiConfig;
import unnamed.JsInterface;
import unnamed.KeyDownListener;
import unnamed.MyDocterChromeClient;
import unnamed.MyDocterWebViewClient;
import unnamed.UrlParams;

public class MyDocterActivity extends BaseActivity {

    private LinearLayout container;
    private WebView webView;
    private String registerFrom;
    /**
     * The URL is built at construction from the current user info. Profile strings go through
     * URLEncoder.encode, so a space in the address becomes +. The token, city and coordinates are
     * appended as they are. The birthday is parsed and written again as yyyy-MM-dd.
     */
    private String pageUrl = "file:///android_asset/www/h5-user/pages/my-doctor/index.html?token="
            + ApiConfig.token
            + "&city=" + ApiConfig.city
            + "&latitude=" + ApiConfig.latitude
            + "&longitude=" + ApiConfig.longitude
            + "&uid=" + ApiConfig.uid
            + "&realname=" + URLEncoder.encode(AppContext.getInstance().getUserInfo().getRealname())
            + "&idcard=" + URLEncoder.encode(AppContext.getInstance().getUserInfo().getIdcard())
            + "&birthday=" + URLEncoder.encode(TimeUtil.dateToString(TimeUtil.stringToDate(AppContext.getInstance().getUserInfo().getBirthday()), "yyyy-MM-dd"))
            + "&gender=" + URLEncoder.encode(AppContext.getInstance().getUserInfo().getGender())
            + "&street=" + URLEncoder.encode(AppContext.getInstance().getUserInfo().getStreet())
            + "&address=" + URLEncoder.encode(AppContext.getInstance().getUserInfo().getAddress())
            + "&signstatus=" + String.valueOf(AppContext.getInstance().getUserInfo().isSigned())
            + UrlParams.getCommonParams();

    private void loadPage() {
        webView.loadUrl(pageUrl);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        Intent intent = getIntent();
        // Only a Register extra equal to "message" changes the page. In that case the
        // SIGN_AFTER_REG source and the page_choose_doctor_team_user_info fragment are appended,
        // and registerFrom is set to "register".
        if (intent.hasExtra("Register") && TextUtils.equals(intent.getStringExtra("Register"), "message")) {
            pageUrl = pageUrl + "&source=SIGN_AFTER_REG#page_choose_doctor_team_user_info";
            registerFrom = "register";
            // Removing the extra stops a later getBundleExtras call on the same intent from
            // appending the suffix a second time.
            intent.removeExtra("Register");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_docter;
    }

    @Override
    protected void initViews() {
        container = (LinearLayout) findViewById(2131624465);
        webView = (WebView) findViewById(R.id.container_web_view);
        // Key events on the web view are handled by a KeyDownListener built with this activity.
        webView.setOnKeyListener(new KeyDownListener(this));

        // 开启 JavaScript 的支持
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new MyDocterChromeClient(this));
        webView.setWebViewClient(new MyDocterWebViewClient(this));
        // Android 与 JavaScript
        webView.addJavascriptInterface(new JsInterface(this, webView), "JavaScriptInterface");

        loadPage();

    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached from its container before destroy() is called, in the same order as
        // the other web activity.
        if (container != null) {
            container.removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

}
