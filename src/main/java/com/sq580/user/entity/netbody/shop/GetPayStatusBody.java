/*
 * Pay-status poll body keyed by order id.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class GetPayStatusBody {

    @SerializedName("orderId")
    private String orderId;

    public GetPayStatusBody(String orderId) {
        this.orderId = orderId;
    }
}
