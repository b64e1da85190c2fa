/*
 * Adds the sign fields shared by the login bodies. Subclass constructors fill signValue, while
 * signType stays "1" and idToken stays true.
 */
package com.sq580.user.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;

public class BasePraiseLoginBody extends BasePraiseBody {

    @SerializedName("signType")
    protected String signType="1";

    @SerializedName("signValue")
    protected String signValue;

    /**
     * This field is a boolean, so Gson writes JSON true, unlike the token bodies, which send the
     * string "true".
     */
    @SerializedName("idToken")
    protected boolean idToken =true;
}
