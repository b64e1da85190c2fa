/*
 * BaseBody subclass sending the caller's token and a "registerid" string.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

public class JpushBody extends BaseBody {
    @SerializedName("registerid")
    private String registerid;

    public JpushBody(String token, String registerid) {
        super(token);
        this.registerid = registerid;
    }
}
