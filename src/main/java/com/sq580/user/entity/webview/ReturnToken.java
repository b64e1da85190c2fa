/*
 * Gson model that reads one token string from JSON.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class ReturnToken {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
