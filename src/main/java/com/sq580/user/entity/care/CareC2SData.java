/*
 * Wraps a CareC2S as the "data" field of a Gson-serialized envelope whose type defaults to 90.
 */
package com.sq580.user.entity.care;

import com.google.gson.annotations.SerializedName;

public class CareC2SData {
    @SerializedName("type")
    private int type = 90;
    @SerializedName("data")
    private CareC2S data;

    public CareC2SData(CareC2S data) {
        this.data = data;
    }
}
