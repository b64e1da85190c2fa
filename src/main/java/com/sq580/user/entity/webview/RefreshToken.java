/*
 * Outgoing Gson model carrying one refreshToken string, set in the constructor and written under
 * that key.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class RefreshToken {

    @SerializedName("refreshToken")
    private String refreshToken;

    public RefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

}
