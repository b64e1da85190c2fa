/*
 * Holds one service package order as Gson reads it from JSON. Each field is bound to the key in
 * its @SerializedName annotation and is read or replaced through a plain getter and setter that
 * store values unchanged. Implementing Serializable lets a whole order be passed as one serialized
 * object. Any key the JSON omits leaves its field at the Java default, except evaluateCount: null
 * for strings, 0 for numbers and false for flags.
 */
package com.sq580.user.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServicePackageOrder implements Serializable {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("doctorName")
    private String doctorName;
    /**
     * serviceBegin, serviceEnd and orderTime are raw long numbers taken as the JSON gives them.
     * Nothing here converts or compares them, so serviceEnd is not checked to come after
     * serviceBegin.
     */
    @SerializedName("serviceBegin")
    private long serviceBegin;
    @SerializedName("serviceEnd")
    private long serviceEnd;
    @SerializedName("orderTime")
    private long orderTime;
    @SerializedName("packName")
    private String packName;
    /**
     * Starts at -1 rather than 0. Gson builds the object through the implicit no-argument
     * constructor, so this initializer runs and the value stays -1 when the JSON has no
     * evaluateCount key. That lets a reader tell an absent count from a real count of 0.
     */
    @SerializedName("evaluateCount")
    private int evaluateCount = -1;
    /**
     * An integer code stored without any check, so any value in the JSON is accepted. It is
     * separate from serviceStatus further down, and no setter keeps the two in step.
     */
    @SerializedName("orderStatus")
    private int orderStatus;
    @SerializedName("id")
    private int id;
    @SerializedName("hasNewRecord")
    private boolean hasNewRecord;
    @SerializedName("idCard")
    private String idCard;
    @SerializedName("hospitalName")
    private String hospitalName;
    @SerializedName("userName")
    private String userName;
    @SerializedName("canEvaluate")
    private boolean canEvaluate;

    /**
     * The reviewed time, user name and remark arrive as a group but are not tied together here.
     * Each one may be present, absent or null on its own.
     */
    @SerializedName("reviewedTime")
    private long reviewedTime;
    @SerializedName("reviewedUserName")
    private String reviewedUserName;

    @SerializedName("reviewedRemark")
    private String reviewedRemark;
    @SerializedName("userTel")
    private String userTel;
    @SerializedName("packLevel")
    private int packLevel;

    /**
     * amount and realAmount are doubles, so a value such as 0.1 is held in binary floating point.
     * Rounding for arithmetic or display is left to callers, and no relation between the two
     * amounts is enforced.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("realAmount")
    private double realAmount;

    @SerializedName("serviceStatus")
    private int serviceStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String docterName) {
        this.doctorName = docterName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public long getServiceBegin() {
        return serviceBegin;
    }

    public void setServiceBegin(long serviceBegin) {
        this.serviceBegin = serviceBegin;
    }

    public long getServiceEnd() {
        return serviceEnd;
    }

    public void setServiceEnd(long serviceEnd) {
        this.serviceEnd = serviceEnd;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public int getEvaluateCount() {
        return evaluateCount;
    }

    /**
     * Accepts any int, including -1, which puts the field back to its "not present" default.
     */
    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }


    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isHasNewRecord() {
        return hasNewRecord;
    }

    public void setHasNewRecord(boolean hasNewRecord) {
        this.hasNewRecord = hasNewRecord;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isCanEvaluate() {
        return canEvaluate;
    }

    public void setCanEvaluate(boolean canEvaluate) {
        this.canEvaluate = canEvaluate;
    }

    public long getReviewedTime() {
        return reviewedTime;
    }

    public void setReviewedTime(long reviewedTime) {
        this.reviewedTime = reviewedTime;
    }

    public String getReviewedUserName() {
        return reviewedUserName;
    }

    public void setReviewedUserName(String reviewedUserName) {
        this.reviewedUserName = reviewedUserName;
    }

    public String getReviewedRemark() {
        return reviewedRemark;
    }

    public void setReviewedRemark(String reviewedRemark) {
        this.reviewedRemark = reviewedRemark;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public int getPackLevel() {
        return packLevel;
    }

    public void setPackLevel(int packLevel) {
        this.packLevel = packLevel;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
}
