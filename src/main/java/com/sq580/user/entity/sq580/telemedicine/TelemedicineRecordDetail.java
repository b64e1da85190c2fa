/*
 * Holds one telemedicine record's detail, nested under the data key of
 * TelemedicineRecordDetailData and filled by Gson from its SerializedName keys. It combines
 * resident information, prescription text and an image list, a remark, a send flag, a video URL,
 * start and end times, and the doctor's name and hospital.
 */
package com.sq580.user.entity.sq580.telemedicine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelemedicineRecordDetail {

    @SerializedName("residentInfo")
    private TelemedicineRecordResidentInfo residentInfo;//居民详情
    @SerializedName("prescriptionText")
    private String prescriptionText;
    @SerializedName("remark")
    private String remark;
    /**
     * send is a primitive boolean exposed through isSend, and it defaults to false when the key is
     * missing.
     */
    @SerializedName("send")
    private boolean send;
    @SerializedName("videoUrl")
    private String videoUrl;
    /**
     * startTime and endTime are longs taken as-is from the JSON; this class neither converts them
     * nor checks that endTime follows startTime.
     */
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("doctorName")
    private String doctorName;//医生姓名
    /**
     * The field is named hospitalName but binds to the JSON key hospitalNameOfDoctor, so renaming
     * the field leaves parsing intact as long as the annotation keeps that key.
     */
    @SerializedName("hospitalNameOfDoctor")
    private String hospitalName;//医院
    /**
     * prescriptionImg is a list of strings and is null when the key is absent.
     */
    @SerializedName("prescriptionImg")
    private List<String> prescriptionImg;

    public TelemedicineRecordResidentInfo getResidentInfo() {
        return residentInfo;
    }

    public void setResidentInfo(TelemedicineRecordResidentInfo residentInfo) {
        this.residentInfo = residentInfo;
    }

    public String getPrescriptionText() {
        return prescriptionText;
    }

    public void setPrescriptionText(String prescriptionText) {
        this.prescriptionText = prescriptionText;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public List<String> getPrescriptionImg() {
        return prescriptionImg;
    }

    public void setPrescriptionImg(List<String> prescriptionImg) {
        this.prescriptionImg = prescriptionImg;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }
}
