/*
 * Hosts a JavaScript-bridge web view that loads a URL taken from the launching intent and passes
 * native results back into the page. The url field is set in getBundleExtras and read by loadUrl
 * from initViews, so the extras must be read before the views are set up, or the empty default is
 * loaded. Bluetooth events, QR scan results and results from other screens all reach the page
 * through webView.send as JSON strings. It also builds WeChat share requests whose link carries
 * the current user's social ids.
 */
package com.sq580.user.ui.activity.tool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.orhanobut.logger.Logger;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.QrCodeScanData;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.jsbridge.BridgeWebView;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiConfig;
import unnamed.BitmapUtils;
import unnamed.BluetoothEvent;
import unnamed.JsonUtils;
import unnamed.MainPostRunnable;
import unnamed.ShareHelper;
import unnamed.ShareListener;
import unnamed.ShareUiListener;
import unnamed.ToolDefaultHandler;
import unnamed.ToolNativeCallHandler;
import unnamed.ToolWebChromeClient;

public class ToolWebActivity extends BaseActivity {
    /**
     * Comes from the layout in initViews; every send path uses it, so event and result callbacks
     * expect initViews to have run.
     */
    private BridgeWebView webView;
    private LinearLayout container;
    private String url = "";
    private boolean sharing = false;
    /**
     * Share text read by shareToWeChat; all start empty, so a share made before they are set sends
     * empty text.
     */
    private String shareDesc = "";
    private String shareTitle = "";
    private String shareLink = "";
    private boolean shared = false;
    private String tagName = "";
    private int resultType = 1;
    private int scene=0;
    public ShareHelper shareHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tool_web;
    }

    public static Tencent tencent;

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        shareHelper = new ShareHelper(this, new ShareListener(this));
        container = (LinearLayout) findViewById(R.id.tool_webview_container);
        webView = (BridgeWebView) findViewById(R.id.webView);
        // JavaScript and DOM storage are needed by the bridged page; universal file-URL access is
        // turned off only on API 16 and up, where the setting exists.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        webView.setWebChromeClient(new ToolWebChromeClient(this));
        // The page calls native code by this registered name; messages with no name go to the
        // default handler.
        webView.registerHandler("SQ580_NATIVE_CALL", new ToolNativeCallHandler(this));
        webView.setDefaultHandler(new ToolDefaultHandler(this));
        // Loading comes after the handlers are registered, so the first calls from the page find
        // them.
        loadUrl();
    }

    private void loadUrl() {
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached from its container before destroy so it no longer sits in the view
        // hierarchy.
        if (container != null) {
            container.removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Back walks the web history first and finishes the activity only when no page is left;
        // either way the key counts as handled.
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

    /**
     * Runs on the main thread because it touches the web view; the event data is forwarded
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBluetoothResult(BluetoothEvent event) {
        webView.send(event.getData());
    }

    public IUiListener uiListener = new ShareUiListener(this);

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Replaces the empty default with the intent's "url" extra.
        url = getIntent().getStringExtra("url");
        Logger.t("ToolWebActivity").i("load url=" + url);
    }

    private void postToMain(final Bundle bundle) {
        // Hands the bundle to MainPostRunnable on the main-looper handler, so UI work can start
        // from callbacks on other threads.
        ThreadManager.getMainHandler().post(new MainPostRunnable(this, bundle));
    }


    /**
     * For example, type "webpage" at 12345 ms gives "webpage12345"; a null type gives just
     * "12345".
     */
    private String createTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private String buildShareUrl(String channel) {
        String sid = "";
        String tid = "";
        // If the user info or its nested ids are missing, the exception is logged and sid and tid
        // stay empty, so a link is still built.
        try {
            UserInfo userInfo = AppContext.getInstance().getUserInfo();
            sid = userInfo.getSocialInfo().getSid().get_id();
            tid = userInfo.getSocialInfo().getStid().get_id();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return "http://m.service.example/qrcodehub?media=1&sid=" + sid + "&tid=" + tid + "&role=user&uid=" + ApiConfig.uid + "&channel=" + channel;
    }

    public void shareToWeChat(int wxScene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = buildShareUrl("wechat");
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // With title "Tool" and link "L", scene 1 gives the title "Tool-L" and scene 0 gives
        // "Tool". Both set the description to the link followed by the description with no
        // separator. Any other scene leaves the title, description and thumbnail unset.
        if (wxScene == 1) {
            msg.title = shareTitle + "-" + shareLink;
            msg.description = shareLink + shareDesc;
            msg.thumbData = BitmapUtils.toByteArray(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share), true);
        } else if (wxScene == 0) {
            msg.title = shareTitle;
            msg.description = shareLink + shareDesc;
            msg.thumbData = BitmapUtils.toByteArray(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share), true);
        }
        // Builds the share URL a second time only for the log line.
        Logger.t("share data").i(buildShareUrl("wechat") + "-" + shareTitle + "-" + shareLink);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("webpage");
        req.message = msg;
        // The same value chooses both the text layout above and the WeChat destination.
        req.scene = wxScene;
        AppContext.getInstance().getWxApi().sendReq(req);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // This request expects resultCode 200 rather than RESULT_OK. The page gets err 0 with
            // the URL for the app's own hosts, and err 1 without a URL for anything else. Any
            // other result code sends nothing.
            case 200:
                if (resultCode == 200) {
                    String scanUrl = data.getStringExtra("url");
                    Logger.t("ToolWebActivity").i("scan qrcode result url=" + scanUrl);
                    if (isOwnSiteUrl(scanUrl)) {
                        QrCodeScanData qrCodeScanData = new QrCodeScanData();
                        qrCodeScanData.setErr(0);
                        qrCodeScanData.setMsg("success");
                        qrCodeScanData.setUrl(scanUrl);
                        // If serialization fails, the error is only printed and the page gets no
                        // reply.
                        try {
                            String resultStr = JsonUtils.toJson(qrCodeScanData);
                            webView.send(resultStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        QrCodeScanData qrCodeScanData = new QrCodeScanData();
                        qrCodeScanData.setErr(1);
                        qrCodeScanData.setMsg("invalid qrcode");
                        try {
                            String resultStr = JsonUtils.toJson(qrCodeScanData);
                            webView.send(resultStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            // Codes 100 and 101 both send the same fixed action on RESULT_OK; a cancelled result
            // sends nothing.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    webView.send("{ \"action\": \"MAN_ADD_RECORD\"}");
                }
                break;

            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    webView.send("{ \"action\": \"MAN_ADD_RECORD\"}");
                }
                break;
        }
    }

    /**
     * Returns true only for a non-empty string that contains either host name as a substring; null
     * or empty gives false.
     */
    boolean isOwnSiteUrl(String str) {
        boolean isOwnSite = false;
        if (!TextUtils.isEmpty(str)) {
            if (str.contains("www.service.example") || str.contains("m.service.example")) {
                isOwnSite = true;
            }
        }
        return isOwnSite;
    }
}
