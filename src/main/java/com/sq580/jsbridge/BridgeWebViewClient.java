/*
 * Forwards page-load callbacks first to the owning BridgeWebView, which reopens its queue on start
 * and injects the bridge and flushes on finish, then to an optional listener. Because the owner
 * goes first, a message sent from loadFinish dispatches directly, while one sent from loadStart is
 * queued until the page finishes.
 */
package com.sq580.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sq580.jsbridge.utils.ILoadUrlStatus;

/**
 * Client of a {@link BridgeWebView}: puts the bridge into each loaded page and reports loading.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;
    private ILoadUrlStatus mILoadUrlStatus;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    public void setILoadUrlStatus(ILoadUrlStatus loadUrlStatus) {
        mILoadUrlStatus = loadUrlStatus;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webView.onPageStarted();
        if (mILoadUrlStatus != null) {
            mILoadUrlStatus.loadStart();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onPageFinished();
        if (mILoadUrlStatus != null) {
            mILoadUrlStatus.loadFinish();
        }
    }
}
