/*
 * Gson model holding one targetUrl string read from JSON.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class NewWebView {

    @SerializedName("targetUrl")
    private String targetUrl;

    public String getTargetUrl() {
        return targetUrl;
    }
}
