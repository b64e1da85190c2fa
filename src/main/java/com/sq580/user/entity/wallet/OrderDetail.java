/*
 * Full detail of one order: the id, type, description and amount also found in Order, plus a date,
 * a sequence, an order number, bank name, card number and remark. It does not extend Order, so the
 * shared fields are declared again, and a change to one class does not carry over to the other.
 * All fields are read-write and default to null or 0 when missing.
 */
package com.sq580.user.entity.wallet;

import com.google.gson.annotations.SerializedName;

public class OrderDetail {
    @SerializedName("orderId")
    private int orderId;
    @SerializedName("orderType")
    private int orderType;
    @SerializedName("orderTypeDesc")
    private String orderTypeDesc;
    @SerializedName("payAmount")
    private String payAmount;
    /**
     * The time comes from key orderDate, not createDateTime as in Order. Code mapping between the
     * two classes must copy it across explicitly.
     */
    @SerializedName("orderDate")
    private long orderDate;
    /**
     * orderSeq and orderNo are separate strings. Nothing here links one to the other or checks one
     * against the other.
     */
    @SerializedName("orderSeq")
    private String orderSeq;
    @SerializedName("orderNo")
    private String orderNo;
    /**
     * oBankName and cardNo use the same keys as in CardsData, but here they are independent fields
     * of this object.
     */
    @SerializedName("oBankName")
    private String oBankName;
    @SerializedName("cardNo")
    private String cardNo;
    @SerializedName("remark")
    private String remark;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderSeq() {
        return orderSeq;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOBankName() {
        return oBankName;
    }

    public void setOBankName(String oBankName) {
        this.oBankName = oBankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
