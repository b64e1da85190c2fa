/*
 * Request body carrying one device id plus the care token and user id read from HttpUrl at
 * construction.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class GetDevConfigBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;

    public GetDevConfigBody(String deviceId) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
    }
}
