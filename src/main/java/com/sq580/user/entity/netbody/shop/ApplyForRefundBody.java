/*
 * Refund-request body for an order. It carries both a free-text reason and a reason id, each sent
 * as a string.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class ApplyForRefundBody {
    @SerializedName("orderId")
    private String orderId;

    @SerializedName("applyforRefundReason")
    private String applyforRefundReason;

    @SerializedName("applyforRefundReasonId")
    private String applyforRefundReasonId;

    /**
     * The three parameters are all Strings in the order orderId, reason text, reason id, so the
     * compiler cannot catch a mix-up.
     */
    public ApplyForRefundBody(String orderId, String applyforRefundReason, String applyforRefundReasonId) {
        this.orderId = orderId;
        this.applyforRefundReason = applyforRefundReason;
        this.applyforRefundReasonId = applyforRefundReasonId;
    }
}
