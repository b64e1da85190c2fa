/*
 * One order row: an int id and type, a type description, a pay amount and a creation time. Every
 * field has a getter and setter, so rows can be parsed by Gson or built and edited in code.
 */
package com.sq580.user.entity.wallet;

import com.google.gson.annotations.SerializedName;

public class Order {
    @SerializedName("orderId")
    private int orderId;
    @SerializedName("orderType")
    private int orderType;
    @SerializedName("orderTypeDesc")
    private String orderTypeDesc;
    /**
     * Kept as the string sent. Arithmetic on it needs parsing first, and it is null when the key
     * is missing.
     */
    @SerializedName("payAmount")
    private String payAmount;
    /**
     * A raw long whose unit is not fixed here. It is 0 when the key is missing.
     */
    @SerializedName("createDateTime")
    private long createDateTime;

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

    public long getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(long createDateTime) {
        this.createDateTime = createDateTime;
    }
}
