/*
 * Gson model of a target string and a nativeHeader flag; the flag is false when the JSON omits it.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class OutUrl {

    @SerializedName("target")
    private String target;

    @SerializedName("nativeHeader")
    private boolean nativeHeader;

    public String getTarget() {
        return target;
    }

    public boolean isNativeHeader() {
        return nativeHeader;
    }
}
