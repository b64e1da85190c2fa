/*
 * Describes one service record that Gson maps from JSON: the doctor's name and code, the service
 * time, the item, a remark and a status code. It also carries the evaluations with their own
 * count, two attachment lists, a collect code with its data, and one display flag. Fields pass
 * through plain getters and setters, and Serializable lets a record travel whole.
 */
package com.sq580.user.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceRecord implements Serializable {
    @SerializedName("doctorName")
    private String doctorName;
    @SerializedName("serviceTime")
    private long serviceTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("serviceStatus")
    private int serviceStatus;
    @SerializedName("id")
    private int id;
    /**
     * The getter returns the same list reference that Gson created or that the setter stored, so
     * changes made through it show up in this record. It is null when the JSON has no evaluateList
     * key.
     */
    @SerializedName("evaluateList")
    private List<ServiceEvaluateInfo> evaluateList;
    @SerializedName("doctorCode")
    private String doctorCode;
    /**
     * Read as its own number, not computed from evaluateList, so the two can disagree. Unlike the
     * order's count it has no -1 initializer and reads 0 when absent.
     */
    @SerializedName("evaluateCount")
    private int evaluateCount;
    @SerializedName("itemName")
    private String itemName; //服务项目
    @SerializedName("orderSubId")
    private String orderSubId;
    @SerializedName("userName")
    private String userName;

    /**
     * attachments and smallAttachments are independent lists. Nothing here checks that they have
     * the same length or matching order.
     */
    @SerializedName("attachments")
    private List<String> attachments;

    @SerializedName("smallAttachments")
    private List<String> smallAttachments;

    @SerializedName("collectCode")
    private String collectCode;
    /**
     * collectData is kept as one plain string, and any structure inside it is not parsed here.
     */
    @SerializedName("collectData")
    private String collectData;

    private boolean showEnclosure;

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ServiceEvaluateInfo> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<ServiceEvaluateInfo> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public int getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getOrderSubId() {
        return orderSubId;
    }

    public void setOrderSubId(String orderSubId) {
        this.orderSubId = orderSubId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isShowEnclosure() {
        return showEnclosure;
    }

    public void setShowEnclosure(boolean showEnclosure) {
        this.showEnclosure = showEnclosure;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    /**
     * Stores the given reference as is, including null.
     */
    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public List<String> getSmallAttachments() {
        return smallAttachments;
    }

    public void setSmallAttachments(List<String> smallAttachments) {
        this.smallAttachments = smallAttachments;
    }

    public String getCollectCode() {
        return collectCode;
    }

    public void setCollectCode(String collectCode) {
        this.collectCode = collectCode;
    }

    public String getCollectData() {
        return collectData;
    }

    public void setCollectData(String collectData) {
        this.collectData = collectData;
    }
}
