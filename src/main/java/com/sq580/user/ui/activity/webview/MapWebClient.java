/*
 * Bridge WebView client for a map page that injects a layout script after each page load and
 * offers the same one-shot history clearing as BaseWebClient.
 */
package com.sq580.user.ui.activity.webview;

import android.webkit.WebView;

import com.sq580.jsbridge.BridgeWebView;
import com.sq580.jsbridge.BridgeWebViewClient;

public class MapWebClient extends BridgeWebViewClient {

    public boolean isNeedClearHistory;

    public MapWebClient(BridgeWebView webView) {
        super(webView);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // After 200 ms, the page's jQuery moves .map_all to the top and hides .J_common_top.
        view.loadUrl("javascript:setTimeout(function(){$(function(){$(\".map_all\").css({top:\"0\"});$(\".J_common_top\").css({display:\"none\"})})},200);");
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (isNeedClearHistory) {
            isNeedClearHistory = false;
            view.clearHistory();
        }
    }
}
