/*
 * Request body carrying one long id under the JSON key "id".
 */
package com.sq580.user.entity.netbody.sq580.reservation.epi;

import com.google.gson.annotations.SerializedName;

public class CancelEpiBody {
    @SerializedName("id")
    private long id;

    public CancelEpiBody(long id) {
        this.id = id;
    }
}
