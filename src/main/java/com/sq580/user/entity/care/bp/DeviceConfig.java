/*
 * Gson-mapped device settings record. It holds string ids for user, viewer and doctor, a
 * third-party device id, a nickname, and the bpUser1 and bpUser2 strings. It only stores and
 * returns these values through getters and setters, and no field is checked or derived. It
 * implements Serializable, and every field is a String, so a whole record can go through Java
 * serialization.
 */
package com.sq580.user.entity.care.bp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceConfig implements Serializable{

    @SerializedName("userId")
    private String userId;
    @SerializedName("viewerId")
    private String viewerId;
    @SerializedName("doctorId")
    private String doctorId;
    @SerializedName("deviceId3rd")
    private String deviceId3rd;
    @SerializedName("nickname")
    private String nickname;
    /**
     * bpUser1 and bpUser2 pass through unchanged; nothing in this class reads, compares or
     * combines them.
     */
    @SerializedName("bpUser1")
    private String bpUser1;
    @SerializedName("bpUser2")
    private String bpUser2;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getViewerId() {
        return viewerId;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDeviceId3rd() {
        return deviceId3rd;
    }

    public void setDeviceId3rd(String deviceId3rd) {
        this.deviceId3rd = deviceId3rd;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBpUser1() {
        return bpUser1;
    }

    public void setBpUser1(String bpUser1) {
        this.bpUser1 = bpUser1;
    }

    public String getBpUser2() {
        return bpUser2;
    }

    public void setBpUser2(String bpUser2) {
        this.bpUser2 = bpUser2;
    }
}
