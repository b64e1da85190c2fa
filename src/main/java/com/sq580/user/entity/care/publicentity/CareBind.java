/*
 * Holds one device id read by Gson from the key deviceId, with no setter.
 */
package com.sq580.user.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;

public class CareBind {

    @SerializedName("deviceId")
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
