/*
 * Body for fetching payment methods for one order.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class PayWayBody {

    @SerializedName("orderId")
    private String orderId;

    public PayWayBody(String orderId) {
        this.orderId = orderId;
    }
}
