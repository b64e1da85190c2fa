/*
 * Gson model of a from value and a page value, both plain strings read from JSON.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class FromPage {

    @SerializedName("from")
    private String from;

    @SerializedName("page")
    private String page;

    public String getFrom() {
        return from;
    }

    public String getPage() {
        return page;
    }
}
