/*
 * Holds an integer "orderId" and a double "orderAmount". Unlike OrderPayStatus, the order is
 * identified here by a number rather than an orderNum string.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;

public class OrderWrite {
    @SerializedName("orderId")
    private int orderId;
    @SerializedName("orderAmount")
    private double orderAmount;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
}
