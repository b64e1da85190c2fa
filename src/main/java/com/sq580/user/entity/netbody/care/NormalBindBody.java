/*
 * Request body that binds a watch from three device values (devAkey, devLtID, devPhone) instead of
 * a QR code. Brand and type are fixed by the constructor, and the care credentials come from
 * HttpUrl.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class NormalBindBody extends BaseCareBody {
    @SerializedName("devBrand")
    private String devBrand;
    @SerializedName("devType")
    private String devType;
    @SerializedName("devLtID")
    private String devLtID;
    @SerializedName("devAkey")
    private String devAkey;
    @SerializedName("devPhone")
    private String devPhone;

    /**
     * Parameters come in key, id, phone order, which differs from the field order; all are
     * strings, so the compiler does not catch a swap.
     */
    public NormalBindBody(String devAkey, String devLtID, String devPhone) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.devBrand = "LinkTop";
        this.devType = "watch";
        this.devAkey = devAkey;
        this.devLtID = devLtID;
        this.devPhone = devPhone;
    }
}
