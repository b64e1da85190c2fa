/*
 * Good-detail request keyed by an int goodId.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class GetGoodDetailBody {

    @SerializedName("goodId")
    private int goodId;

    public GetGoodDetailBody(int goodId) {
        this.goodId = goodId;
    }
}
