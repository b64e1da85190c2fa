/*
 * Gson model of an ID card OCR response: id, address, name and an int errorcode.
 */
package com.sq580.user.entity.youtu;

import com.google.gson.annotations.SerializedName;

public class IdCardOcrResult {

    @SerializedName("id")
    private String id;

    @SerializedName("address")
    private String address;

    /**
     * errorcode reads as 0 when the JSON omits it, the same as an explicit zero.
     */
    @SerializedName("errorcode")
    private int errorcode;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public int getErrorcode() {
        return errorcode;
    }

    public String getName() {
        return name;
    }
}
