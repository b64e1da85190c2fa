/*
 * Gson model of a type string and a familyId string, read from JSON and exposed through getters
 * only.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class MeasureType {

    @SerializedName("type")
    private String type;

    @SerializedName("familyId")
    private String familyId;

    public String getType() {
        return type;
    }

    public String getFamilyId() {
        return familyId;
    }
}
