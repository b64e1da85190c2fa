/*
 * Paged request for a patient's reservation list; pageSize is always 20 because no constructor or
 * setter changes it.
 */
package com.sq580.user.entity.netbody.sq580.reservation.doc;

import com.google.gson.annotations.SerializedName;

public class DocReservationListBody {

    @SerializedName("pageSize")
    private int pageSize = 20;
    @SerializedName("patientId")
    private String patientId;
    @SerializedName("pageNum")
    private int pageNum;

    public DocReservationListBody(String patientId, int pageNum) {
        this.patientId = patientId;
        this.pageNum = pageNum;
    }
}
