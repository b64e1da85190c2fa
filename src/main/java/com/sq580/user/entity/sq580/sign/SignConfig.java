/*
 * Reads one int, expiryMonth, from the JSON. It stays 0 when the key is missing.
 */
package com.sq580.user.entity.sq580.sign;

import com.google.gson.annotations.SerializedName;

public class SignConfig {

    @SerializedName("expiryMonth")
    private int expiryMonth;

    public int getExpiryMonth() {
        return expiryMonth;
    }
}
