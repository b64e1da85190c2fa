/*
 * Outgoing Gson model carrying one sid, set in the constructor and written under that key.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class ViewSocial {

    @SerializedName("sid")
    private String sid;

    public ViewSocial(String sid) {
        this.sid = sid;
    }

}
