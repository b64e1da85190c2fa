/*
 * Request body with only a device id under deviceId; unlike most care bodies it sends no care
 * token or user id.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

public class GetDevStepsCountBody {

    @SerializedName("deviceId")
    private String deviceId;

    public GetDevStepsCountBody(String deviceId) {
        this.deviceId = deviceId;
    }
}
