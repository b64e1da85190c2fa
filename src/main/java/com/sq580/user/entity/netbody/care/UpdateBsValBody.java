/*
 * Request body for a care call that carries a device id, a log id and a type as JSON strings. The
 * parent constructor adds the care token and user id, read from HttpUrl.CARE_TOKEN and
 * HttpUrl.CARE_USERID at construction time.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class UpdateBsValBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("logId")
    private String logId;
    @SerializedName("type")
    private String type;

    public UpdateBsValBody(String deviceId, String logId, String type) {
        // The credentials are copied into the body when it is built, so the body keeps whatever
        // values HttpUrl held at that moment.
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.logId = logId;
        this.type = type;
    }
}
