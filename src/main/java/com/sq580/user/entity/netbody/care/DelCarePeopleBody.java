/*
 * Request body that removes a care user from a device. It carries the device id, the id of the
 * user to delete and a relationship number, with care credentials read from HttpUrl at
 * construction.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class DelCarePeopleBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("delCareUserId")
    private String delCareUserId;
    @SerializedName("relationship")
    private int relationship;

    public DelCarePeopleBody(String deviceId, String delCareUserId, int relationship) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.delCareUserId = delCareUserId;
        this.relationship = relationship;
    }
}
