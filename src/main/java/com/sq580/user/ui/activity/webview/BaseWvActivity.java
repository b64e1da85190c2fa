/*
 * Base screen for pages hosted in a JS-bridge WebView. initSpecialView configures the WebView and
 * installs BaseWebClient with a load-status listener that shows and hides the loading indicator.
 * It also registers the SQ580_NATIVE_CALL handler, which passes each JavaScript request to
 * mWebViewPresenter. The callback of the latest request is kept in mResultCallback, so
 * onActivityResult can later send a started activity's result back to the page. Subclasses may
 * override loadFinish, and back presses walk the WebView history before closing.
 */
package com.sq580.user.ui.activity.webview;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.sq580.jsbridge.BridgeHandler;
import com.sq580.jsbridge.BridgeWebView;
import com.sq580.jsbridge.BridgeWebViewClient;
import com.sq580.jsbridge.CallBackFunction;
import com.sq580.jsbridge.DefaultHandler;
import com.sq580.jsbridge.utils.ILoadUrlStatus;
import com.sq580.user.R;
import com.sq580.user.ui.activity.webview.presenter.IWebViewPresenter;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;

public abstract class BaseWvActivity extends BaseHeadActivity {
    public RelativeLayout mWebViewRl;
    public BridgeWebView mBridgeWebView;
    // 原生处理好数据后再回传给 js 数据
    public CallBackFunction mResultCallback;
    public IWebViewPresenter mWebViewPresenter;
    /**
     * While true, page load start and finish show and hide mIndicatorView; once false, loads no
     * longer touch it.
     */
    public boolean isFirstLoad = true;
    public AVLoadingIndicatorView mIndicatorView;

    public BridgeWebView getBridgeWebView() {
        return mBridgeWebView;
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        mWebViewRl = (RelativeLayout) findViewById(R.id.webview_parent_rl);
        mBridgeWebView = (BridgeWebView) findViewById(R.id.bridgewebview);
        mIndicatorView = (AVLoadingIndicatorView) findViewById(R.id.loading_view);
        mBridgeWebView.getSettings().setJavaScriptEnabled(true);
        mBridgeWebView.getSettings().setDomStorageEnabled(true);
        // Fixes text zoom at 100% so the system font size setting does not rescale page text.
        mBridgeWebView.getSettings().setTextZoom(100);
        mBridgeWebView.getSettings().setBlockNetworkImage(false);
        // Compatibility mode lets an https page load some http subresources, such as images,
        // instead of blocking all of them.
        mBridgeWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mBridgeWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mBridgeWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        BridgeWebViewClient bridgeWebViewClient = new BaseWebClient(mBridgeWebView);
        mBridgeWebView.setWebViewClient(bridgeWebViewClient);
        bridgeWebViewClient.setILoadUrlStatus(new LoadStatusIml(this));
        mBridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

        });

        // 注册 Handler  原生的方法
        mBridgeWebView.registerHandler("SQ580_NATIVE_CALL", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Each new call replaces the stored callback, so only the most recent request can
                // receive a result from onActivityResult. With no presenter set, the request is
                // dropped and the page gets no reply.
                mResultCallback = function;
                if (mWebViewPresenter != null) {
                    mWebViewPresenter.handleAction(data, mResultCallback);
                }
            }
        });

        mBridgeWebView.setDefaultHandler(new DefaultHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("[HOP]", "原生 WebViewJavascriptBridge 初始化完毕 event = " + data);
                // Messages that name no registered handler are all answered with "init".
                function.onCallBack("init");
            }
        });

        // Removes these named JavaScript interfaces so loaded pages cannot call them.
        mBridgeWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mBridgeWebView.removeJavascriptInterface("accessibility");
        mBridgeWebView.removeJavascriptInterface("accessibilityTraversal");
    }

    public void loadUrl(String url) {
        mBridgeWebView.loadUrl(url);
    }

    public static class LoadStatusIml implements ILoadUrlStatus {

        /**
         * Held weakly so the WebView client keeping this listener does not keep a finished
         * activity in memory. Once the activity is collected, get() returns null and both
         * callbacks do nothing.
         */
        public WeakReference mWvActivityWeakReference;

        public LoadStatusIml(BaseWvActivity wvActivity) {
            mWvActivityWeakReference = new WeakReference<>(wvActivity);
        }

        @Override
        public void loadStart() {
            BaseWvActivity wvActivity = (BaseWvActivity) mWvActivityWeakReference.get();
            if (null != wvActivity && wvActivity.isFirstLoad) {
                wvActivity.showLoading(true);
            }
        }

        @Override
        public void loadFinish() {
            BaseWvActivity wvActivity = (BaseWvActivity) mWvActivityWeakReference.get();
            if (null != wvActivity && wvActivity.isFirstLoad) {
                wvActivity.showLoading(false);
            }
        }
    }

    /**
     * Hiding the indicator also calls loadFinish, so a subclass override runs on each finished
     * load while isFirstLoad is true.
     */
    public void showLoading(Boolean loading) {
        if (loading) {
            mIndicatorView.setVisibility(View.VISIBLE);
        } else {
            mIndicatorView.setVisibility(View.GONE);
            loadFinish();
        }
    }

    public void loadFinish() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands over the stored bridge callback with the result so the presenter can answer the
        // JavaScript call that started the other activity.
        mWebViewPresenter.handleResultData(requestCode, resultCode, data, mResultCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy bridgewebview
        if (mWebViewRl != null) {
            // The WebView is detached from its parent before its children are removed and it is
            // destroyed.
            mWebViewRl.removeView(mBridgeWebView);
        }
        mBridgeWebView.removeAllViews();
        mBridgeWebView.destroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it goes back in WebView history when possible, and
        // otherwise finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (null != mBridgeWebView && mBridgeWebView.canGoBack()) {
                mBridgeWebView.goBack();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
