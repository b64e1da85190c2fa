/*
 * Read-only holder for "accessToken", "refreshToken" and "idToken". With no setters, the values
 * are fixed once Gson fills them, and any missing key stays null.
 */
package com.sq580.user.entity.praise;

import com.google.gson.annotations.SerializedName;

public class TokenMes {

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    @SerializedName("idToken")
    private String idToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
