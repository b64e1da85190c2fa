/*
 * Request body naming an order by its int id together with an ID card string, both set only by the
 * constructor.
 */
package com.sq580.user.entity.netbody.sq580.servicepack;

import com.google.gson.annotations.SerializedName;

public class DeleteServiceOrderBody {
    @SerializedName("id")
    private int id;

    @SerializedName("idCard")
    private String idCard;

    public DeleteServiceOrderBody(int id, String idCard) {
        this.id = id;
        this.idCard = idCard;
    }
}
