/*
 * Intercepts WebView navigation to non-web schemes and hands it to other apps. Links containing
 * mqqwpa: open the QQ client, or show a toast when it is missing. Links containing datebao: go out
 * as an ACTION_VIEW intent. Every other URL gets the bridge client's default handling. A one-shot
 * flag can also clear the back history after the next history update.
 */
package com.sq580.user.ui.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import com.sq580.jsbridge.BridgeWebView;
import com.sq580.jsbridge.BridgeWebViewClient;
import com.sq580.user.utils.AppUtil;

public class BaseWebClient extends BridgeWebViewClient {

    public boolean isNeedClearHistory;

    public BaseWebClient(BridgeWebView webView) {
        super(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String url) {

        if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url)) {
            try {
                if (url.contains("mqqwpa:")) {
                    if (url.startsWith("qq:")) {
                        url = url.replace("qq:", "");
                    }

                    if (AppUtil.isQQClientAvailable(view.getContext())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                    } else {
                        view.post(() -> Toast.makeText(view.getContext(), "请安装手机QQ!", Toast.LENGTH_SHORT).show());
                    }
                    return true;
                } else if (url.contains("datebao:")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    view.getContext().startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                // If starting the activity throws, for example when no app handles the URI, the
                // error is printed and the URL falls through to the superclass.
                e.printStackTrace();
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // The flag is reset before clearing, so only the first history update after it is set
        // triggers clearHistory; the current page stays loaded.
        if (isNeedClearHistory) {
            isNeedClearHistory = false;
            view.clearHistory();
        }
    }
}
