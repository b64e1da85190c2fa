/*
 * Hosts a BridgeWebView that loads the URL passed in the "url" extra and exposes native handlers
 * to the page's JavaScript. openMyDoctor builds an asset-page URL from ApiConfig, the current
 * user's profile and the target ids, then opens it in ToolWebActivity. login checks the phone and
 * password before showing a loading dialog and passing them to mLoginHelper. A static loading
 * dialog is shared across instances and dismissed in onDestroy, which also detaches and destroys
 * the web view. The back key walks the page history before finishing.
 */
package com.sq580.user.ui.activity.social;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.sq580.library.util.TimeUtil;
import com.sq580.library.util.ValidateUtils;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.ui.activity.tool.ToolWebActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.jsbridge.BridgeWebView;

import java.net.URLEncoder;

import unnamed.ApiConfig;
import unnamed.UrlParams;
import unnamed.SocialWebChromeClient;
import unnamed.NativeCallHandler;
import unnamed.DefaultBridgeHandler;
import unnamed.LoginCallback;
import unnamed.LoadingDialog;
import unnamed.DialogCallback;

@SuppressLint("NewApi")
public class SocialWebActivity extends BaseActivity {

    /**
     * Appended unencoded to the my-doctor URL in openMyDoctor; empty until set.
     */
    public String targetTid = "";

    public String targetSid = "";

    private BridgeWebView webView;

    /**
     * Static, so only the dialog from the most recent createLoadingDialog call is dismissed in
     * onDestroy.
     */
    private static LoadingDialog loadingDialog;

    private String url;

    private LinearLayout container;

    private boolean loading = false;

    private String tagName;

    public static LoadingDialog createLoadingDialog(Context context, DialogCallback callback) {
        loadingDialog = new LoadingDialog(context, callback);

        return loadingDialog;
    }

    private void loadUrl() {
        webView.loadUrl(url);
    }

    public void openMyDoctor() {
        // Token, city, coordinates, uid and target ids are appended unencoded, while the user's
        // text fields are URL-encoded. The birthday is parsed and reformatted to yyyy-MM-dd before
        // encoding. The common parameters from UrlParams go last.
        String url = "file:///android_asset/www/h5-user/pages/my-doctor/index.html?" +
                "token=" + ApiConfig.token +
                "&city=" + ApiConfig.city +
                "&latitude=" + ApiConfig.latitude +
                "&longitude=" + ApiConfig.longitude +
                "&uid=" + ApiConfig.uid +
                "&realname=" + URLEncoder.encode(AppContext.getInstance().getUserInfo().getRealname()) +
                "&idcard=" + URLEncoder.encode(AppContext.getInstance().getUserInfo().getIdcard()) +
                "&birthday=" + URLEncoder.encode(TimeUtil.dateToString(TimeUtil.stringToDate(AppContext.getInstance().getUserInfo().getBirthday()), "yyyy-MM-dd")) +
                "&gender=" + URLEncoder.encode(AppContext.getInstance().getUserInfo().getGender()) +
                "&street=" + URLEncoder.encode(AppContext.getInstance().getUserInfo().getStreet()) +
                "&address=" + URLEncoder.encode(AppContext.getInstance().getUserInfo().getAddress()) +
                "&signstatus=" + AppContext.getInstance().getUserInfo().isSigned() +
                "&targetTid=" + targetTid +
                "&targetSid=" + targetSid + UrlParams.getCommonParams();
        Intent intent = new Intent(this, ToolWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void login(String phone, String password) {

        // Checks run in this order: phone, empty password, then password format. Only when all
        // pass are the dialog and login request started.
        if (ValidateUtils.isPhoneNumber(phone) && !phone.isEmpty()) {

            if (password.isEmpty()) {
                showToast("密码不能为空");
            } else if (!ValidateUtils.isPassword(password)) {
                showToast("密码位数为6-12位");
            } else {
                showLoadingDialog("Tips", "登录中");
                mLoginHelper.login(phone, password, new LoginCallback(this));
            }
        } else {
            showToast("请输入正确的手机号码!!");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_social_web;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        container = (LinearLayout) findViewById(R.id.container);
        webView = (BridgeWebView) findViewById(R.id.web_browser);
        // Read before the settings and handlers are applied; the page is loaded only at the end of
        // initViews.
        url = getIntent().getStringExtra("url");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        webView.setWebChromeClient(new SocialWebChromeClient(this));

        // 注册handler,提供给js端调用
        webView.registerHandler("SQ580_NATIVE_CALL", new NativeCallHandler(this));

        webView.setDefaultHandler(new DefaultBridgeHandler(this)); // 设置默认handler

        loadUrl();

    }


    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static dialog may still be showing when the activity goes away, so it is dismissed
        // here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The web view is detached from its parent before removeAllViews and destroy.
        if (container != null) {
            container.removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back goes to the previous page while the web view has history; otherwise the activity
        // finishes. The key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                result = true;
            } else {
                finish();
                result = true;
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
