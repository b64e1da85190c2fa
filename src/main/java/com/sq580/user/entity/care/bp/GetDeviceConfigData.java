/*
 * Wraps the DeviceConfig that Gson reads from the JSON key data.
 */
package com.sq580.user.entity.care.bp;

import com.google.gson.annotations.SerializedName;

public class GetDeviceConfigData {

    @SerializedName("data")
    private DeviceConfig data;

    public DeviceConfig getData() {
        return data;
    }
}
