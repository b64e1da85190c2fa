/*
 * Body for exchanging an authorization code for a token. The caller supplies the code and
 * unsignValue, and every other field is a fixed default written by Gson.
 */
package com.sq580.user.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.UserNetUtil;

public class CodeGetTokenBody {

    @SerializedName("code")
    private String code;

    @SerializedName("clientId")
    private String clientId = "YOUR_CLIENT_ID";

    @SerializedName("clientSecret")
    private String clientSecret = "YOUR_CLIENT_SECRET";

    /**
     * The Java field name uses an underscore, but the annotation decides the key, so the JSON
     * carries grantType; renaming the field leaves the request unchanged.
     */
    @SerializedName("grantType")
    private String grant_type = "authorization_code";

    @SerializedName("idToken")
    private String idToken = "true";

    @SerializedName("unsignValue")
    private String unsignValue;

    @SerializedName("redirectUri")
    private String redirectUri = UserNetUtil.REDIRECT_URI;

    /**
     * An Integer wrapper initialised to 1, so it is written as the number 1.
     */
    @SerializedName("userType")
    private Integer userType = 1;

    public CodeGetTokenBody(String code, String unsignValue) {
        this.code = code;
        this.unsignValue = unsignValue;
    }
}
