/*
 * Order-detail request keyed by order id.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class GetOrderDetailBody {

    @SerializedName("orderId")
    private String orderId;

    public GetOrderDetailBody(String orderId) {
        this.orderId = orderId;
    }
}
