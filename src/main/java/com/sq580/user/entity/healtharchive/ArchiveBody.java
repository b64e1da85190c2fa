/*
 * A request body of name, ID card number and mobile, fixed at construction and written by Gson
 * under those keys. It is Serializable, so it can be passed through Java serialization.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ArchiveBody implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("idCardNo")
    private String idCardNo;

    @SerializedName("mobile")
    private String mobile;

    /**
     * The parameter order is idCardNo, mobile, name, unlike the field order. All three are
     * strings, so swapped arguments still compile.
     */
    public ArchiveBody(String idCardNo, String mobile, String name) {
        this.idCardNo = idCardNo;
        this.mobile = mobile;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getMobile() {
        return mobile;
    }
}
