/*
 * Request body pairing an ID card number with a token and an organisation id read from HttpUrl
 * when it is built. The no-argument constructor leaves idCard null, which Gson leaves out by
 * default.
 */
package com.sq580.user.entity.netbody.zlsoft;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class ZlSoftFileStatusBody {
    @SerializedName("token")
    private String token = HttpUrl.ZL_SOFT_TOKEN;
    @SerializedName("orgID")
    private String orgID = HttpUrl.ZL_ORG_ID;
    @SerializedName("idCard")
    private String idCard;

    public ZlSoftFileStatusBody() {
    }

    public ZlSoftFileStatusBody(String idCard) {
        this.idCard = idCard;
    }
}
