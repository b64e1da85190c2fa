/*
 * Holder for a good id, a service date-time and a time slot id, set through setters. Its fields
 * have no @SerializedName, so Gson uses the Java field names as the JSON keys.
 */
package com.sq580.user.entity.netbody.shop;

public class OrderTimeBody {
    private String goodId;
    /**
     * Kept as a String, so callers format the date-time themselves before setting it.
     */
    private String serviceDateTime;
    private String goodServiceTimeId;//时间item的id

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getServiceDateTime() {
        return serviceDateTime;
    }

    public void setServiceDateTime(String serviceDateTime) {
        this.serviceDateTime = serviceDateTime;
    }

    public String getGoodServiceTimeId() {
        return goodServiceTimeId;
    }

    public void setGoodServiceTimeId(String goodServiceTimeId) {
        this.goodServiceTimeId = goodServiceTimeId;
    }
}
