package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

import com.sq580.user.net.HttpUrl;

/**
 * Request body. Gson writes the fields under their SerializedName keys, so the Java names can
 * change without affecting the JSON.
 */
public class DelCarePeopleBodyV4 extends BaseCareBody{
    @SerializedName(value = "deviceId")
    private String deviceId;
    @SerializedName(value = "delCareUserId")
    private String delCareUserId;
    @SerializedName(value = "relationship")
    private int relationship;

    public DelCarePeopleBodyV4(String deviceId, String delCareUserId, int relationship) {
        // HttpUrl values are read once, at construction, so later changes do not reach an
        // existing body.
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.delCareUserId = delCareUserId;
        this.relationship = relationship;
    }
}
