/*
 * Holds one order as it appears in an order-center list. Gson fills it from the JSON keys named in
 * each @SerializedName, and it has a plain getter and setter for every field. Each field is read
 * and written on its own; no method checks one value against another or derives one from another.
 * A key missing from the JSON leaves its field at the Java default: 0 for the int, long and double
 * fields, and null for the Strings.
 */
package com.sq580.user.entity.shop.order;

import com.google.gson.annotations.SerializedName;

public class OrderCenter {
    /**
     * orderId is a primitive int, so a server value above Integer.MAX_VALUE (2147483647) cannot
     * fit, and Gson's int parsing throws rather than wrapping the number.
     */
    @SerializedName("orderId")
    private int orderId;
    @SerializedName("status")
    private int status;
    @SerializedName("payStatus")
    private int payStatus;
    @SerializedName("goodTypeCode")
    private String goodTypeCode;
    @SerializedName("goodName")
    private String goodName;
    @SerializedName("goodImageSmall")
    private String goodImageSmall;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("storeRole")
    private int storeRole;
    /**
     * serviceDateTime keeps the raw long the server sends, with no conversion to a date here. A 0
     * cannot be told apart from a missing key.
     */
    @SerializedName("serviceDateTime")
    private long serviceDateTime;
    @SerializedName("isOverdue")
    private int isOverdue;
    /**
     * orderAmount is a double, so sums carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("orderAmount")
    private double orderAmount;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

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

    public String getGoodTypeCode() {
        return goodTypeCode;
    }

    public void setGoodTypeCode(String goodTypeCode) {
        this.goodTypeCode = goodTypeCode;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodImageSmall() {
        return goodImageSmall;
    }

    public void setGoodImageSmall(String goodImageSmall) {
        this.goodImageSmall = goodImageSmall;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getStoreRole() {
        return storeRole;
    }

    public void setStoreRole(int storeRole) {
        this.storeRole = storeRole;
    }

    public long getServiceDateTime() {
        return serviceDateTime;
    }

    public void setServiceDateTime(long serviceDateTime) {
        this.serviceDateTime = serviceDateTime;
    }

    public int getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(int isOverdue) {
        this.isOverdue = isOverdue;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
}
