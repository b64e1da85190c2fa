/*
 * Order-record request for one order. The page index is the fixed string "1", so only the first
 * page is asked for.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class GetOrderRecordBody {

    @SerializedName("pageIndex")
    private String pageIndex="1";
    @SerializedName("orderId")
    private String orderId;

    public GetOrderRecordBody(String orderId) {
        this.orderId = orderId;
    }
}
