/*
 * Outgoing Gson model with status, token and uid; it has only setters, so it is filled in code and
 * then written to JSON under those keys.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class ChangeAccountBean {

    @SerializedName("status")
    private String status;

    @SerializedName("token")
    private String token;

    @SerializedName("uid")
    private String uid;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
