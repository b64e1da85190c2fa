/*
 * Envelope whose data key Gson parses into a SignInfo. getData returns null when the key is
 * absent.
 */
package com.sq580.user.entity.sq580.sign;

import com.google.gson.annotations.SerializedName;

public class SignInfoData {

    @SerializedName("data")
    private SignInfo data;

    public SignInfo getData() {
        return data;
    }
}
