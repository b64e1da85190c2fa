/*
 * Request body that adds an "ssid" string to the fields BaseBody provides.
 */
package com.sq580.user.entity.netbody.sq580.mydoctor;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.netbody.sq580.BaseBody;

public class CancelSignedBody extends BaseBody {
    @SerializedName("ssid")
    private String ssid;

    public CancelSignedBody(String ssid) {
        this.ssid = ssid;
    }
}
