/*
 * Same fields as GetDeviceListBody's three-argument form: caller-supplied care credentials and a
 * page size sent as a string.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

public class GetDevicesBody extends BaseCareBody {
    @SerializedName("pageSize")
    private String pageSize;

    public GetDevicesBody(String careToken, String careUserId,String pageSize) {
        super(careToken, careUserId);
        this.pageSize = pageSize;
    }
}
