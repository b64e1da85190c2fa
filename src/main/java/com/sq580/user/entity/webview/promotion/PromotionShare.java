/*
 * Gson model of a share request: an int type plus title, content, succeedTips and url, all read
 * from JSON.
 */
package com.sq580.user.entity.webview.promotion;

import com.google.gson.annotations.SerializedName;

public class PromotionShare {

    /**
     * type is an int, so a missing key reads as 0 rather than null.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("succeedTips")
    private String succeedTips;

    @SerializedName("url")
    private String url;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSucceedTips() {
        return succeedTips;
    }

    public String getUrl() {
        return url;
    }
}
