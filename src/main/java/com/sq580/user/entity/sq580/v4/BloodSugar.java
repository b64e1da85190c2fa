/*
 * One blood sugar reading with date, level, bodycktype and value, all kept as strings exactly as
 * parsed. Nothing here converts value to a number, and missing keys leave null.
 */
package com.sq580.user.entity.sq580.v4;

import com.google.gson.annotations.SerializedName;

public class BloodSugar {

    @SerializedName("date")
    private String date;

    @SerializedName("level")
    private String level;

    @SerializedName("bodycktype")
    private String bodycktype;

    @SerializedName("value")
    private String value;

    public String getDate() {
        return date;
    }

    public String getLevel() {
        return level;
    }

    public String getBodycktype() {
        return bodycktype;
    }

    public String getValue() {
        return value;
    }
}
