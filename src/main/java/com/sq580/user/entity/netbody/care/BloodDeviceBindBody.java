/*
 * Request body that binds a device by QR code and device type, with care credentials read from
 * HttpUrl.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class BloodDeviceBindBody extends BaseCareBody {
    @SerializedName("devBrand")
    private String devBrand;
    @SerializedName("devQRcode")
    private String devQRcode;
    @SerializedName("devType")
    private String devType;

    /**
     * Fixes the brand to a built-in string; use the three-argument constructor to send another
     * brand.
     */
    public BloodDeviceBindBody(String devQRcode, String devType) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.devBrand = "bioland";
        this.devQRcode = devQRcode;
        this.devType = devType;
    }

    //可通用其他厂家
    public BloodDeviceBindBody(String devQRcode, String devBrand, String devType) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.devBrand = devBrand;
        this.devQRcode = devQRcode;
        this.devType = devType;
    }
}
