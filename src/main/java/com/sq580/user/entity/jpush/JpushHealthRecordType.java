/*
 * A payload read by Gson in which all six fields are strings with getters only. A key missing from
 * the JSON leaves its getter returning null, so code using type or recordId must handle partial
 * payloads.
 */
package com.sq580.user.entity.jpush;

import com.google.gson.annotations.SerializedName;

public class JpushHealthRecordType {

    @SerializedName("type")
    private String type;

    @SerializedName("recordId")
    private String recordId;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("hospitalName")
    private String hospitalName;

    @SerializedName("name")
    private String name;

    @SerializedName("idcard")
    private String idcard;

    public String getType() {
        return type;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }
}
