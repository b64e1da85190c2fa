/*
 * Gson-mapped holder for one "leftDay" value, kept as the raw string from the JSON with no
 * parsing.
 */
package com.sq580.user.entity.sq580.health;

import com.google.gson.annotations.SerializedName;

public class HealthDeliveryLeftDayBean {
    @SerializedName("leftDay")
    private String leftDay;

    public String getLeftDay() {
        return leftDay;
    }

    public void setLeftDay(String leftDay) {
        this.leftDay = leftDay;
    }
}
