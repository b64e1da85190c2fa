/*
 * Queries the list of cancel reasons for a good type code and an action type.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class CancelOrderReasonBody {
    @SerializedName("goodTypeCode")
    private String goodTypeCode;
    @SerializedName("actionType")
    private String actionType;

    public CancelOrderReasonBody(String goodTypeCode, String actionType) {
        this.goodTypeCode = goodTypeCode;
        this.actionType = actionType;
    }
}
