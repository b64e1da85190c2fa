/*
 * Same request as AddCarePeopleBody plus a relationship number under its own key. The care
 * credentials are copied from HttpUrl when the constructor runs.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class AddCarePeopleBodyV4 extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Sent as a JSON number; no range is checked here.
     */
    @SerializedName("relationship")
    private int relationship;

    public AddCarePeopleBodyV4(String deviceId, String mobile, int relationship) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.mobile = mobile;
        this.relationship = relationship;
    }
}
