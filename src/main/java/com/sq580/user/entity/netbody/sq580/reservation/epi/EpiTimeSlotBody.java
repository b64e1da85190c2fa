/*
 * Request body pairing a hospital code with a date string.
 */
package com.sq580.user.entity.netbody.sq580.reservation.epi;

import com.google.gson.annotations.SerializedName;

public class EpiTimeSlotBody {
    @SerializedName("hospitalCode")
    private String hospitalCode;
    /**
     * The field is named time but is sent as "date", because Gson uses the annotation name.
     */
    @SerializedName("date")
    private String time;

    public EpiTimeSlotBody(String hospitalCode, String time) {
        this.hospitalCode = hospitalCode;
        this.time = time;
    }
}
