/*
 * Shows the account-switching page from bundled web assets in a BridgeWebView, passing the token,
 * uid, mobile number and common parameters in the query string. initViews sets up the web view,
 * registers the SQ580_NATIVE_CALL handler for calls from JavaScript, sets the bridge client and
 * then loads the page. requestChildInfo and requestAccountList send API requests tagged with
 * mUUID, and their results are handled by callbacks holding this activity. onKeyDown steps back
 * through web history before closing the activity, and onDestroy detaches the web view and
 * destroys it.
 */
package com.sq580.user.ui.activity.me;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.orhanobut.logger.Logger;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.jsbridge.BridgeWebView;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountListCallback;
import unnamed.ApiClient;
import unnamed.ApiConfig;
import unnamed.AppVersionUtil;
import unnamed.ChangeAccountChromeClient;
import unnamed.ChangeAccountWebViewClient;
import unnamed.ChildInfoCallback;
import unnamed.NativeCallHandler;
import unnamed.UrlParams;

@SuppressLint({"NewApi", "SetJavaScriptEnabled"})
public class ChangeAccountActivity extends BaseActivity {

    private static final String TAG = ChangeAccountActivity.class.getSimpleName();

    // The URL is built when the activity instance is created, so AppContext must already hold user
    // info at that point, or getMobile() fails. The token and uid are read only once, at that same
    // moment.
    private String url = "file:///android_asset/www/h5-user/pages/account/index.html?token="
            + ApiConfig.token + "&uid=" + ApiConfig.uid + "&mobile=" + AppContext.getInstance().getUserInfo().getMobile()
            + UrlParams.getCommonParams();
    private LinearLayout container;
    private BridgeWebView webView;
    private boolean pageLoaded = false;
    private String state = "";
    private String childId;

    private void loadPage() {
        webView.loadUrl(url);
    }

    // 请求儿童信息
    private void requestChildInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("childid", childId);
        params.put("ver", AppVersionUtil.getVersion(AppContext.getInstance()));
        Logger.i(params.get("ver"));
        ApiClient.getChildInfo(params, mUUID, new ChildInfoCallback(ChangeAccountActivity.this));
    }

    private void requestAccountList() {
        Map<String, String> params = new HashMap<>();
        // The request is sent with an empty parameter map, and its result is handled by
        // AccountListCallback.
        ApiClient.getAccountList(params, mUUID, new AccountListCallback(this));
    }

    @Override
    protected void handleMes(Message msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_account;
    }

    @Override
    protected void initViews() {
        container = (LinearLayout) findViewById(2131624418);
        webView = (BridgeWebView) findViewById(R.id.container_X5WebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // setAllowUniversalAccessFromFileURLs exists only from API 16, hence the check. Setting it
        // to false keeps scripts on file URLs from reaching content of any other origin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // JELLY_BEAN
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        webView.setWebChromeClient(new ChangeAccountChromeClient(this));
        // 拦截 Js 与 Native 的交互，即 Js 调用 Native
        webView.registerHandler("SQ580_NATIVE_CALL", new NativeCallHandler(this));
        // The bridge client and the handler are set before loadPage, so the first page load
        // already goes through them.
        webView.setBridgeWebViewClient(new ChangeAccountWebViewClient(this));
        loadPage();
        // A fixed init string is sent over the bridge straight after the load starts.
        webView.send("init--------------------------");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later, the web view is drawn with a software layer.
            enableSoftwareLayer();
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @TargetApi(11)
    protected void enableSoftwareLayer() {
        // LAYER_TYPE_SOFTWARE and setLayerType exist from API 11, which matches the TargetApi
        // annotation.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is removed from its container before destroy() is called, so it is no
        // longer attached when it is destroyed.
        if (container != null) {
            container.removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first walks the web page history and only finishes the activity when there
                // is nothing to go back to. Returning true consumes the key in both cases.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                return true;
        }
        // Every key other than back falls through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
