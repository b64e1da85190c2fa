/*
 * Paged order-list query filtered by an int status and a good type code. The page size is fixed at
 * 20.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class GetOrderListBody {

    @SerializedName("status")
    private int status;
    @SerializedName("pageIndex")
    private int pageIndex;
    @SerializedName("pageSize")
    private int pageSize = 20;
    @SerializedName("goodTypeCode")
    private String goodTypeCode;

    public GetOrderListBody(int status, int pageIndex, String goodTypeCode) {
        this.status = status;
        this.pageIndex = pageIndex;
        this.goodTypeCode = goodTypeCode;
    }
}
