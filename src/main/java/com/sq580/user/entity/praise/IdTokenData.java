/*
 * Reads the "mobile" and "guid" keys. Only mobile has a setter, so guid keeps whatever
 * deserialization put there.
 */
package com.sq580.user.entity.praise;

import com.google.gson.annotations.SerializedName;

public class IdTokenData {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("guid")
    private String guid;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGuid() {
        return guid;
    }
}
