/*
 * Request body with a device id and a query date, plus care credentials read from HttpUrl when
 * built. The date string is sent unparsed, in whatever format the caller supplies.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class GetDevStepsListBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("queryDate")
    private String queryDate;

    public GetDevStepsListBody(String deviceId, String queryDate) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.queryDate = queryDate;
    }
}
