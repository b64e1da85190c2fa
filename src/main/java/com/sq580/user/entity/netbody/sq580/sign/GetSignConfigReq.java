/*
 * Request body holding a single hospital code, set once in the constructor and serialized as
 * hospitalCode.
 */
package com.sq580.user.entity.netbody.sq580.sign;

import com.google.gson.annotations.SerializedName;

public class GetSignConfigReq {
    @SerializedName("hospitalCode")
    private String hospitalCode;

    public GetSignConfigReq(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }
}
