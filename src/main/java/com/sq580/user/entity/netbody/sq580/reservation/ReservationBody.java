/*
 * Request body holding one hospital code, sent under the JSON key "hospitalCode".
 */
package com.sq580.user.entity.netbody.sq580.reservation;

import com.google.gson.annotations.SerializedName;

public class ReservationBody {
    @SerializedName("hospitalCode")
    private String hospitalCode;

    public ReservationBody(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

}
