/*
 * Does not extend BaseCareBody, so it sends careToken and deviceId but no careUserId.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

public class GetFuncListBody {
    @SerializedName("careToken")
    private String careToken;
    @SerializedName("deviceId")
    private String deviceId;

    public GetFuncListBody(String careToken, String deviceId) {
        this.careToken = careToken;
        this.deviceId = deviceId;
    }
}
