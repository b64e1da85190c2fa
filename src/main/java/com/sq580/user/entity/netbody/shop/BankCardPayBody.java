/*
 * Bank-card payment confirmation body. It sends the order id, the SMS message code and the codeSeq
 * value that goes with that code.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class BankCardPayBody {

    @SerializedName("orderId")
    private String orderId;
    @SerializedName("messageCode")
    private String messageCode;
    @SerializedName("codeSeq")
    private String codeSeq;

    public BankCardPayBody(String orderId, String messageCode, String codeSeq) {
        this.orderId = orderId;
        this.messageCode = messageCode;
        this.codeSeq = codeSeq;
    }
}
