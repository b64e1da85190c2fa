/*
 * Gson-mapped request body that carries a care user's id, token and device id. The constructor
 * fills in the app's version name from the application context, and type is preset to "user".
 */
package com.sq580.user.entity.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.AppContext;
import com.sq580.user.utils.AppUtil;

public class CareC2S {
    @SerializedName("type")
    private String type = "user";
    @SerializedName("careUserId")
    private String careUserId;
    @SerializedName("careToken")
    private String careToken;
    @SerializedName("lastversion")
    private String lastversion;
    @SerializedName("deviceId")
    private String deviceId;

    public CareC2S(String careToken, String careUserId, String deviceId) {
        this.careUserId = careUserId;
        this.careToken = careToken;
        this.deviceId = deviceId;
        // Read once, at construction, so each instance reports the version that was running when
        // it was built.
        this.lastversion = AppUtil.getVersionName(AppContext.getInstance());
    }
}
