/*
 * Single-field body that sends an identity card number under the key idCard.
 */
package com.sq580.user.entity.netbody.reservation;

import com.google.gson.annotations.SerializedName;

public class CheckIdCardIsDoctorBody {
    @SerializedName("idCard")
    private String idCard;

    public CheckIdCardIsDoctorBody(String idCard) {
        this.idCard = idCard;
    }
}
