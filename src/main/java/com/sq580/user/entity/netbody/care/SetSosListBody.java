/*
 * Sends a list of SosData entries for a device with only a care token. It does not extend
 * BaseCareBody, so no careUserId is included.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.care.watch.SosData;

import java.util.List;

public class SetSosListBody {

    @SerializedName("sosList")
    private List<SosData> sosList;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("careToken")
    private String careToken;

    /**
     * The list is kept by reference, so edits made before serialization are sent.
     */
    public SetSosListBody(List<SosData> sosList, String deviceId, String careToken) {

        this.sosList = sosList;
        this.deviceId = deviceId;
        this.careToken = careToken;
    }
}
