/*
 * Request body that binds a watch from a QR code and a phone number. Brand and type are fixed in
 * the constructor, and the care credentials come from HttpUrl.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class QrBindBody extends BaseCareBody {
    @SerializedName("devQRcode")
    private String devQRcode;
    @SerializedName("devBrand")
    private String devBrand;
    @SerializedName("devType")
    private String devType;
    @SerializedName("devPhone")
    private String devPhone;

    /**
     * Phone comes first and the QR code second; both are strings, so a swap is not caught.
     */
    public QrBindBody(String devPhone, String devQRcode) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.devPhone = devPhone;
        this.devBrand = "LinkTop";
        this.devType = "watch";
        this.devQRcode = devQRcode;
    }
}
