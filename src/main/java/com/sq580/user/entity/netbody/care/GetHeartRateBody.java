/*
 * Request body with a device id and a date-time string, plus care credentials read from HttpUrl.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class GetHeartRateBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("dateTime")
    private String dateTime;

    /**
     * Takes dateTime first, then deviceId; both are strings, so swapped arguments compile without
     * error.
     */
    public GetHeartRateBody(String dateTime, String deviceId) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.dateTime = dateTime;
        this.deviceId = deviceId;
    }
}
