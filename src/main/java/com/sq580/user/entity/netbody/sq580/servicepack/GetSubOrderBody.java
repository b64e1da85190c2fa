package com.sq580.user.entity.netbody.sq580.servicepack;

import com.google.gson.annotations.SerializedName;

public class GetSubOrderBody {
    @SerializedName("orderId")
    private String orderId;

    /**
     * orderId is a String here, unlike the int id in GetServiceOrderDetailBody.
     */
    public GetSubOrderBody(String orderId) {
        this.orderId = orderId;
    }
}
