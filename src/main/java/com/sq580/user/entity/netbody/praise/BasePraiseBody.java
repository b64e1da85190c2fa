/*
 * Base for auth-server request bodies. Each subclass instance carries the client id, client
 * secret, response type "code" and UserNetUtil's redirect URI, and Gson serializes these alongside
 * the subclass fields.
 */
package com.sq580.user.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.UserNetUtil;

public class BasePraiseBody {
    @SerializedName("clientId")
    protected String clientId = "YOUR_CLIENT_ID";

    @SerializedName("clientSecret")
    protected String clientSecret = "YOUR_CLIENT_SECRET";

    @SerializedName("responseType")
    protected String responseType = "code";

    /**
     * The redirect URI is read from UserNetUtil when each instance is created.
     */
    @SerializedName("redirectUri")
    protected String redirectUri = UserNetUtil.REDIRECT_URI;
}
