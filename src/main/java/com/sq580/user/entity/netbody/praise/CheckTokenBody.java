/*
 * Standalone token-check body that extends none of the base classes, so it declares its own client
 * fields. Every value is fixed at construction, and the token is copied from HttpUrl.TOKEN when
 * the object is created.
 */
package com.sq580.user.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.UserNetUtil;

public class CheckTokenBody {
    @SerializedName("token")
    private String token = HttpUrl.TOKEN;

    @SerializedName("idToken")
    private String idToken = "true";

    /**
     * Sent as the JSON number 1, the same user type value the token-grant bodies send.
     */
    @SerializedName("userType")
    private int userType = 1;

    @SerializedName("clientId")
    private String clientId = "YOUR_CLIENT_ID";

    @SerializedName("clientSecret")
    private String clientSecret = "YOUR_CLIENT_SECRET";

    @SerializedName("redirectUri")
    private String redirectUri = UserNetUtil.REDIRECT_URI;
}
