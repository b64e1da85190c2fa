/*
 * Request body that sends a device id and a mobile number. The care token and user id are read
 * from HttpUrl when the constructor runs, so later changes to those statics do not reach a body
 * that is already built.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class AddCarePeopleBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("mobile")
    private String mobile;

    public AddCarePeopleBody(String deviceId, String mobile) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.mobile = mobile;
    }
}
