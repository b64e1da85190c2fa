/*
 * Sends a good id as a string to fetch available order dates.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class OrderDateBody {
    @SerializedName("goodId")
    private String goodId;
    public OrderDateBody(String goodId) {
        this.goodId = goodId;
    }
}
