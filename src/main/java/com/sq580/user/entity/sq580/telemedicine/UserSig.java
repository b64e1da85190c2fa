/*
 * Parsed pair of int32Uid and userSig. Both are read-only and stay 0 or null when the JSON omits
 * them.
 */
package com.sq580.user.entity.sq580.telemedicine;

import com.google.gson.annotations.SerializedName;

public class UserSig {

    @SerializedName("int32Uid")
    private int int32Uid;

    @SerializedName("userSig")
    private String userSig;

    public int getInt32Uid() {
        return int32Uid;
    }

    public String getUserSig() {
        return userSig;
    }
}
