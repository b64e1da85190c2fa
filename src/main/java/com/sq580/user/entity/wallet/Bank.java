/*
 * Holds one bank string under key val, with both a getter and a setter.
 */
package com.sq580.user.entity.wallet;

import com.google.gson.annotations.SerializedName;

public class Bank {
    @SerializedName("val")
    private String val;

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
