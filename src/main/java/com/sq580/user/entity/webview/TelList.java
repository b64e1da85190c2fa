/*
 * Gson model of one tel string and its title, read from the JSON keys tel and title.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class TelList {

    @SerializedName("tel")
    private String tel;

    @SerializedName("title")
    private String title;

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }
}
