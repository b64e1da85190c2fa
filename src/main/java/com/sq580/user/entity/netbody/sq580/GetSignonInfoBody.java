/*
 * Collects app and device details for a sign-on request: the constructor reads the token from
 * HttpUrl and every other field from AppUtil, using the AppContext singleton as the context
 * argument.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.AppContext;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.utils.AppUtil;

public class GetSignonInfoBody extends BaseBody {
    @SerializedName("ver")
    private String ver;
    @SerializedName("uType")
    private String uType;
    @SerializedName("devicetype")
    private String deviceType;
    @SerializedName("platform")
    private String platform;
    @SerializedName("channel")
    private String channel;
    @SerializedName("deviceid")
    private String device;

    public GetSignonInfoBody() {
        super(HttpUrl.TOKEN);
        this.ver = AppUtil.getVersion();
        // uType is a fixed "1" for every instance; no constructor argument or setter changes it.
        this.uType = "1";
        this.deviceType = AppUtil.getDeviceType(AppContext.getInstance());
        this.platform = AppUtil.getPlatform(AppContext.getInstance());
        this.channel = AppUtil.getChanel(AppContext.getInstance());
        this.device = AppUtil.getDeviceId(AppContext.getInstance());
    }
}
