/*
 * Serializable Gson holder for one int value, needSign, which stays 0 when the JSON omits the key.
 */
package com.sq580.user.entity.sq580.reservation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingHospitalStatus implements Serializable {
    @SerializedName("needSign")
    private int needSign;

    public int getNeedSign() {
        return needSign;
    }

    public void setNeedSign(int needSign) {
        this.needSign = needSign;
    }

}
