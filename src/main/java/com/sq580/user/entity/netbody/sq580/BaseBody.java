/*
 * Holds the token that every subclass sends as "token", taken from HttpUrl.TOKEN unless the caller
 * passes one in.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class BaseBody {
    public static final int LIMIT = 20;

    @SerializedName("token")
    protected String token;

    public BaseBody() {
        token = HttpUrl.TOKEN;
    }

    public BaseBody(String token) {
        this.token = token;
    }

}
