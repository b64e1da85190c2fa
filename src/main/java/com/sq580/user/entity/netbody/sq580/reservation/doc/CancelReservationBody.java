/*
 * Request body carrying two long ids, reserId then scheId, both required by the only constructor.
 */
package com.sq580.user.entity.netbody.sq580.reservation.doc;

import com.google.gson.annotations.SerializedName;

public class CancelReservationBody {
    @SerializedName("reserId")
    private long reserId;
    @SerializedName("scheId")
    private long scheId;

    public CancelReservationBody(long reserId, long scheId) {
        this.reserId = reserId;
        this.scheId = scheId;
    }
}
