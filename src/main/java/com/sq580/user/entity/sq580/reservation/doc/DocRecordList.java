/*
 * Holds one reservation record that Gson reads from JSON. It implements Serializable, so it can
 * also be written with Java serialization. Each annotated field is filled from the key named in
 * its @SerializedName, and several Java names differ from their keys. Renaming a field therefore
 * keeps the mapping, but editing an annotation string changes which JSON key is read. There is no
 * logic: every getter returns its field as stored and every setter overwrites it.
 */
package com.sq580.user.entity.sq580.reservation.doc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocRecordList implements Serializable {
    @SerializedName("confirmUserName")
    private String confirmUserName;
    /**
     * Gson reads the departName key into this field, which is exposed as getDepartment and
     * setDepartment.
     */
    @SerializedName("departName")
    private String department;
    @SerializedName("hospitalName")
    private String hospitalName;
    private String appointTime;
    /**
     * Stored as a long, so when the key is absent it stays 0 after parsing rather than null.
     */
    @SerializedName("reserDateTime")
    private long reserDateTime;
    @SerializedName("reserDateTerm")
    private String reserDateTerm;
    @SerializedName("scheId")
    private long scheId;
    /**
     * Read from the reserId key but exposed only as getOrderId and setOrderId, so Java code that
     * uses this id never names reserId.
     */
    @SerializedName("reserId")
    private long orderId;
    @SerializedName("reserNo")
    private String reserNo;
    /**
     * An int code read from reserStatus. The class gives no meaning to its values and does no
     * range check.
     */
    @SerializedName("reserStatus")
    private int status;
    @SerializedName("patientName")
    private String patient;
    /**
     * Read from userName; confirmUserName above is a separate key with its own field.
     */
    @SerializedName("userName")
    private String doctorName;
    /**
     * Gson reads serialNumber into the shorter serialNum, which is 0 when the key is missing.
     */
    @SerializedName("serialNumber")
    private int serialNum;
    @SerializedName("reserQr")
    private String reserQr;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getReserNo() {
        return reserNo;
    }

    public void setReserNo(String reserNo) {
        this.reserNo = reserNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public long getReserDateTime() {
        return reserDateTime;
    }

    public void setReserDateTime(long reserDateTime) {
        this.reserDateTime = reserDateTime;
    }

    public String getReserDateTerm() {
        return reserDateTerm;
    }

    public void setReserDateTerm(String reserDateTerm) {
        this.reserDateTerm = reserDateTerm;
    }

    public long getScheId() {
        return scheId;
    }

    public void setScheId(long scheId) {

        this.scheId = scheId;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getReserQr() {
        return reserQr;
    }

    public void setReserQr(String reserQr) {
        this.reserQr = reserQr;
    }
}
