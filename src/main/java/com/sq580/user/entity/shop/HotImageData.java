/*
 * Response wrapper pairing DataErrorMes with one HotImage read from the JSON key data. Its
 * toString prints only data, not inherited fields.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class HotImageData extends DataErrorMes {
    @SerializedName("data")
    private HotImage data;

    public HotImage getData() {
        return data;
    }

    public void setData(HotImage data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HotImageData{" +
                "data=" + data +
                '}';
    }
}
