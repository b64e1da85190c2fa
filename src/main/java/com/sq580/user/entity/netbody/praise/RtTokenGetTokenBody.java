/*
 * Body for the refresh-token grant. Only unsignValue and refreshToken vary per call; the grant
 * type "refresh_token", the client fields, idToken and userType are fixed defaults.
 */
package com.sq580.user.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.UserNetUtil;

public class RtTokenGetTokenBody {
   @SerializedName("clientId")
    private String clientId = "YOUR_CLIENT_ID";
    @SerializedName("clientSecret")
    private String clientSecret = "YOUR_CLIENT_SECRET";
    @SerializedName("grantType")
    private String grantType = "refresh_token";
    @SerializedName("idToken")
    private String idToken = "true";
    @SerializedName("redirectUri")
    private String redirectUri = UserNetUtil.REDIRECT_URI;
    @SerializedName("userType")
    private Integer userType = 1;
    @SerializedName("unsignValue")
    private String unsignValue;
    @SerializedName("refreshToken")
    private String refreshToken;
    /**
     * Both arguments are Strings in the order unsignValue, refreshToken, so swapping them compiles
     * silently and sends the wrong values.
     */
    public RtTokenGetTokenBody(String unsignValue, String refreshToken) {
        this.unsignValue = unsignValue;
        this.refreshToken = refreshToken;
    }
}
