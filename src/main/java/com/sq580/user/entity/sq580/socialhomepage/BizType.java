package com.sq580.user.entity.sq580.socialhomepage;

import com.google.gson.annotations.SerializedName;

/**
 * Parsed pair of a biztype string and an int status. A missing status reads 0, the same as an
 * explicit 0.
 */
public class BizType {

    @SerializedName("biztype")
    private String biztype;

    @SerializedName("status")
    private int status;

    public String getBiztype() {
        return biztype;
    }

    public int getStatus() {
        return status;
    }
}
