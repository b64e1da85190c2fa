/*
 * Reads "hp" as a double and a "type" string; hp is 0.0 and type is null when their keys are
 * absent.
 */
package com.sq580.user.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class BsVal {

    @SerializedName("hp")
    private double hp;

    @SerializedName("type")
    private String type;

    public double getHp() {
        return hp;
    }

    public String getType() {
        return type;
    }
}
