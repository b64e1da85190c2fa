/*
 * Holds the full record of a single order. Gson fills it from the keys in each @SerializedName,
 * and it exposes one getter and one setter per field. It shares ten fields and their JSON keys
 * with OrderCenter, but has no storeRole or isOverdue. It adds the order number, pay type, good
 * id, SKU name, creation and cancellation times, the service details, the shipping address, the
 * store phone and the logistics fields. No method validates fields or links them; each setter
 * overwrites exactly one value.
 */
package com.sq580.user.entity.shop.order;

import com.google.gson.annotations.SerializedName;

public class OrderDetail {
    @SerializedName("orderId")
    private int orderId;
    /**
     * orderNum is a String while orderId is an int; they come from separate keys, and nothing here
     * ties one to the other.
     */
    @SerializedName("orderNum")
    private String orderNum;
    @SerializedName("status")
    private int status;
    @SerializedName("payStatus")
    private int payStatus;
    /**
     * payType, like status and payStatus, is a raw int from the server; this class maps none of
     * them to named values.
     */
    @SerializedName("payType")
    private int payType;
    /**
     * goodId is an int that reads 0 when absent, so a 0 cannot be told apart from a missing key.
     */
    @SerializedName("goodId")
    private int goodId;
    @SerializedName("goodName")
    private String goodName;
    @SerializedName("goodTypeCode")
    private String goodTypeCode;
    @SerializedName("goodImageSmall")
    private String goodImageSmall;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("skuName")
    private String skuName;
    @SerializedName("orderAmount")
    private double orderAmount;
    /**
     * createDateTime, cancelDateTime and serviceDateTime are primitive longs. A missing or null
     * key leaves 0, which cannot be told apart from a 0 the server sent, because a long has no
     * null.
     */
    @SerializedName("createDateTime")
    private long createDateTime;
    @SerializedName("cancelDateTime")
    private long cancelDateTime;
    @SerializedName("serviceDateTime")
    private long serviceDateTime;
    /**
     * serviceNum is a String, so it keeps any leading zeros or letters exactly as sent.
     */
    @SerializedName("serviceNum")
    private String serviceNum;
    /**
     * serviceUserName, serviceUserContact and shippingAddress are free text, and each is null when
     * its key is absent.
     */
    @SerializedName("serviceUserName")
    private String serviceUserName;
    @SerializedName("serviceUserContact")
    private String serviceUserContact;
    @SerializedName("shippingAddress")
    private String shippingAddress;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("storeTel")
    private String storeTel;
    /**
     * logisticsCompany, courierNum and logisticsNote come from separate keys, and any one can be
     * null while the others are set, so check each before use.
     */
    @SerializedName("logisticsCompany")
    private String logisticsCompany;
    @SerializedName("courierNum")
    private String courierNum;
    @SerializedName("logisticsNote")
    private String logisticsNote;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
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

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodTypeCode() {
        return goodTypeCode;
    }

    public void setGoodTypeCode(String goodTypeCode) {
        this.goodTypeCode = goodTypeCode;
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

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public long getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(long createDateTime) {
        this.createDateTime = createDateTime;
    }

    public long getCancelDateTime() {
        return cancelDateTime;
    }

    public void setCancelDateTime(long cancelDateTime) {
        this.cancelDateTime = cancelDateTime;
    }

    public long getServiceDateTime() {
        return serviceDateTime;
    }

    public void setServiceDateTime(long serviceDateTime) {
        this.serviceDateTime = serviceDateTime;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public void setServiceUserName(String serviceUserName) {
        this.serviceUserName = serviceUserName;
    }

    public String getServiceUserContact() {
        return serviceUserContact;
    }

    public void setServiceUserContact(String serviceUserContact) {
        this.serviceUserContact = serviceUserContact;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreTel() {
        return storeTel;
    }

    public void setStoreTel(String storeTel) {
        this.storeTel = storeTel;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getCourierNum() {
        return courierNum;
    }

    public void setCourierNum(String courierNum) {
        this.courierNum = courierNum;
    }

    public String getLogisticsNote() {
        return logisticsNote;
    }

    public void setLogisticsNote(String logisticsNote) {
        this.logisticsNote = logisticsNote;
    }
}
