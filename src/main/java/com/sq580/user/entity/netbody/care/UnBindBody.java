/*
 * Request body naming one device to unbind, with the care token and user id read from HttpUrl at
 * construction.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class UnBindBody extends BaseCareBody {

    @SerializedName("deviceId")
    private String deviceId;

    public UnBindBody(String deviceId) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
    }
}
