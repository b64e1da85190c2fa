/*
 * Holds one order's state as read under GetPayStatusData's "data". It has two separate integer
 * codes, status and payStatus, plus the order's identifiers, payType, creation time and amount.
 * Nothing here derives one code from the other, so a caller must read each on its own.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;

public class OrderPayStatus {
    /**
     * status and payStatus are independent ints from the reply; a missing key reads as 0, so 0
     * cannot be told apart from an absent value.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("payStatus")
    private int payStatus;
    /**
     * serviceNum and orderNum are strings as sent, not parsed numbers, so any leading zeros
     * survive.
     */
    @SerializedName("serviceNum")
    private String serviceNum;
    @SerializedName("goodName")
    private String goodName;
    @SerializedName("orderNum")
    private String orderNum;
    @SerializedName("payType")
    private int payType;
    /**
     * A long, wide enough for values past the int range; a missing key gives 0.
     */
    @SerializedName("createDateTime")
    private long createDateTime;
    /**
     * A double, like Good.price; a missing key gives 0.0.
     */
    @SerializedName("orderAmount")
    private double orderAmount;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(long createDateTime) {
        this.createDateTime = createDateTime;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
}
