/*
 * One blood pressure reading parsed by Gson. Date, level and both pressures arrive as strings, so
 * callers must parse the pressures before comparing them as numbers. A missing key gives null.
 */
package com.sq580.user.entity.sq580.v4;

import com.google.gson.annotations.SerializedName;

public class BloodPressure {

    @SerializedName("date")
    private String date;

    @SerializedName("level")
    private String level;

    @SerializedName("lowPressure")
    private String lowPressure;

    @SerializedName("highPressure")
    private String highPressure;

    public String getDate() {
        return date;
    }

    public String getLevel() {
        return level;
    }

    public String getLowPressure() {
        return lowPressure;
    }

    public String getHighPressure() {
        return highPressure;
    }
}
