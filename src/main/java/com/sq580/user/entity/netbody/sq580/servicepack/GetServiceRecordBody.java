/*
 * Request body holding one orderSubId string, sent under the key of the same name.
 */
package com.sq580.user.entity.netbody.sq580.servicepack;

import com.google.gson.annotations.SerializedName;

public class GetServiceRecordBody {
    @SerializedName("orderSubId")
    private String orderSubId;

    public GetServiceRecordBody(String orderSubId) {
        this.orderSubId = orderSubId;
    }
}
