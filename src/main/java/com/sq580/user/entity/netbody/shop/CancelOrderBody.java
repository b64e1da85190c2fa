/*
 * Order-cancellation body holding the order id, the reason text and the reason id.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class CancelOrderBody {
    @SerializedName("orderId")
    private String orderId;

    @SerializedName("cancelReason")
    private String cancelReason;

    @SerializedName("cancelReasonId")
    private String cancelReasonId;

    public CancelOrderBody(String orderId, String cancelReason, String cancelReasonId) {
        this.orderId = orderId;
        this.cancelReason = cancelReason;
        this.cancelReasonId = cancelReasonId;
    }
}
