/*
 * Gson binding of a single int, hasNotPay, read from the JSON key of the same name. It stays 0
 * when the key is missing, and toString prints just that value.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;

public class OrderStatus {

    @SerializedName("hasNotPay")
    private int hasNotPay;//是否有待支付订单

    public int getHasNotPay() {
        return hasNotPay;
    }

    public void setHasNotPay(int hasNotPay) {
        this.hasNotPay = hasNotPay;
    }

    @Override
    public String toString() {
        return "OrderStatus{" +
                "hasNotPay=" + hasNotPay +
                '}';
    }
}
