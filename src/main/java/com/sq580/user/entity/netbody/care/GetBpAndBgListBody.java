/*
 * Paged list request for one device's readings of the given type. Unlike most care bodies, it
 * takes the care token and user id from its caller rather than from HttpUrl.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

public class GetBpAndBgListBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("pageIndex")
    private int pageIndex;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("bpUser")
    private int bpUser;
    @SerializedName("deviceType")
    private String deviceType;

    /**
     * pageSize is always 20 here, so only pageIndex and the other arguments vary between calls;
     * the argument order differs from the field order.
     */
    public GetBpAndBgListBody(String careToken, String careUserId, String deviceId, String deviceType, int pageIndex, int bpUser) {
        super(careToken, careUserId);
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.pageIndex = pageIndex;
        this.pageSize = 20;
        this.bpUser = bpUser;
    }
}
