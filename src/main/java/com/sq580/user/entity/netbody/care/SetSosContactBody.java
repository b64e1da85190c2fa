/*
 * Request body with one SOS contact name and phone for a device, plus care credentials read from
 * HttpUrl.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class SetSosContactBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("sosName")
    private String sosName;
    @SerializedName("sosPhone")
    private String sosPhone;

    /**
     * Takes name, phone, then device id, all as strings.
     */
    public SetSosContactBody(String sosName, String sosPhone, String deviceId) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.sosName = sosName;
        this.sosPhone = sosPhone;
        this.deviceId = deviceId;
    }
}
