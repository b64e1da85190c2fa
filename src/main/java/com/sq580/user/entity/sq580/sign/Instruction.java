/*
 * Reads one contract string from the JSON. It is null when the key is absent.
 */
package com.sq580.user.entity.sq580.sign;

import com.google.gson.annotations.SerializedName;

public class Instruction {

    @SerializedName("contract")
    private String contract;

    public String getContract() {
        return contract;
    }
}
