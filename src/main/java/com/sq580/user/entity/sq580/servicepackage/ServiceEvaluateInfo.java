/*
 * Holds evaluation data and service-record data, parsed by Gson and Serializable. Three
 * constructors fill different groups of fields. One sets the evaluation remark, score and time.
 * Another sets the doctor name, service time, remark and status. The no-argument constructor
 * leaves everything at its default for Gson to fill. The class also has two string lists, a
 * showEnclosure flag and two collect fields declared after the constructors. Every other method is
 * a plain accessor.
 */
package com.sq580.user.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceEvaluateInfo implements Serializable {
    @SerializedName("evaluateRemark")
    private String evaluateRemark;
    @SerializedName("evaluateScore")
    private int evaluateScore;
    /**
     * evaluateTime and serviceTime are both longs, and nothing in this class converts or compares
     * them.
     */
    @SerializedName("evaluateTime")
    private long evaluateTime;

    @SerializedName("doctorName")
    private String doctorName;
    @SerializedName("serviceTime")
    private long serviceTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("serviceStatus")
    private int serviceStatus;
    /**
     * attachments and smallAttachments are read from separate keys. The class stores both as given
     * and does not check that they match in size or order.
     */
    @SerializedName("attachments")
    private List<String> attachments;
    @SerializedName("smallAttachments")
    private List<String> smallAttachments;

    /**
     * Has no annotation, so Gson maps it by its own name. With no initializer it is false after
     * any constructor.
     */
    private boolean showEnclosure;//附件显示隐藏

    /**
     * Gson uses this constructor, so every field starts at its Java default (null, 0 or false)
     * before the JSON values are applied.
     */
    public ServiceEvaluateInfo() {

    }

    /**
     * Sets only the evaluation fields; doctorName, remark and both lists stay null, and
     * serviceTime and serviceStatus stay 0.
     */
    public ServiceEvaluateInfo(String evaluateRemark, int evaluateScore, long evaluateTime) {
        this.evaluateRemark = evaluateRemark;
        this.evaluateScore = evaluateScore;
        this.evaluateTime = evaluateTime;
    }

    /**
     * Sets only the service fields, and the evaluation fields stay null or 0. The parameter types
     * here are String, long, String, int, while the other constructor takes String, int, long.
     * Java overload resolution picks between the two by argument count and types.
     */
    public ServiceEvaluateInfo(String doctorName, long serviceTime, String remark, int serviceStatus) {
        this.doctorName = doctorName;
        this.serviceTime = serviceTime;
        this.remark = remark;
        this.serviceStatus = serviceStatus;
    }

    //数据采集
    @SerializedName("collectCode")
    private String collectCode;
    /**
     * collectCode, just above, and collectData are ordinary instance fields that Gson fills from
     * their keys, even though they are declared after the constructors. No constructor sets either
     * of them.
     */
    @SerializedName("collectData")
    private String collectData;

    public String getEvaluateRemark() {
        return evaluateRemark;
    }

    public void setEvaluateRemark(String evaluateRemark) {
        this.evaluateRemark = evaluateRemark;
    }

    public int getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(int evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public long getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(long evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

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

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public List<String> getSmallAttachments() {
        return smallAttachments;
    }

    public void setSmallAttachments(List<String> smallAttachments) {
        this.smallAttachments = smallAttachments;
    }

    public boolean isShowEnclosure() {
        return showEnclosure;
    }

    public void setShowEnclosure(boolean showEnclosure) {
        this.showEnclosure = showEnclosure;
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
