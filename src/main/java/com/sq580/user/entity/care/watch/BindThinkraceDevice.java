/*
 * Holds one device id read by Gson from the key deviceId; it is read-only.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;

public class BindThinkraceDevice {

    @SerializedName("deviceId")
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
