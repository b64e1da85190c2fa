/*
 * Request body that binds a watch from its QR code. The brand and type start as fixed strings, and
 * only the brand can be changed, through its setter.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class BindThinkraceDeviceBody extends BaseCareBody {
    @SerializedName("devBrand")
    private String devBrand = "thinkrace";
    @SerializedName("devType")
    private String devType = "watch";
    @SerializedName("devQRcode")
    private String devQRcode;

    public BindThinkraceDeviceBody(String devQRcode) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.devQRcode = devQRcode;
    }

    /**
     * Replaces the brand default set by the field initializer, which runs before the constructor
     * body; devType has no setter.
     */
    public void setDevBrand(String devBrand) {
        this.devBrand = devBrand;
    }
}
