/*
 * Request body that sends a device id and a nickname, with the care token and user id read from
 * HttpUrl when the object is built.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class BindNickNameBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("nickName")
    private String nickName;

    public BindNickNameBody(String deviceId, String nickName) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.nickName = nickName;
    }
}
