package com.sq580.user.entity.praise;

import com.google.gson.annotations.SerializedName;

public class TokenMes {

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
