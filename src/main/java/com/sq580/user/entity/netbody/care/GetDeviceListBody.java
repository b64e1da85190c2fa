/*
 * Request body for a device list, with caller-supplied care credentials and a page size sent as a
 * string.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

public class GetDeviceListBody extends BaseCareBody {
    @SerializedName("pageSize")
    private String pageSize;

    /**
     * Defaults pageSize to the text 20; the other constructor sends any given string unchecked.
     */
    public GetDeviceListBody(String careToken, String careUserId) {
        super(careToken, careUserId);
        pageSize = "20";
    }

    public GetDeviceListBody(String careToken, String careUserId, String pageSize){
        super(careToken,careUserId);
        this.pageSize = pageSize;
    }
}
