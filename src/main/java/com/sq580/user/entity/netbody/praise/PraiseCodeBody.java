/*
 * Username-and-password body for requesting an authorization code. It declares its own copy of the
 * client fields instead of inheriting BasePraiseBody.
 */
package com.sq580.user.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.UserNetUtil;

public class PraiseCodeBody {
    @SerializedName("clientId")
    private String clientId = "YOUR_CLIENT_ID";
    @SerializedName("clientSecret")
    private String clientSecret = "YOUR_CLIENT_SECRET";
    @SerializedName("redirectUri")
    private String redirectUri = UserNetUtil.REDIRECT_URI;
    /**
     * These keys are lower-case signtype and signvalue, while BasePraiseLoginBody writes signType
     * and signValue, so the JSON from the two classes differs.
     */
    @SerializedName("signtype")
    private String signtype = "1";
    @SerializedName("responseType")
    private String responseType = "code";

    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("signvalue")
    private String signvalue;

    /**
     * The parameter order is username, password, signvalue, all of them Strings, so swapped
     * arguments still compile.
     */
    public PraiseCodeBody(String username, String password, String signvalue) {
        this.username = username;
        this.password = password;
        this.signvalue = signvalue;
    }
}
