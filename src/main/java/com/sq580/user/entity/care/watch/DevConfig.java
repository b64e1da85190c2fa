/*
 * Configuration record carried under "data" by DevConfigData, with twenty fields, each bound by
 * Gson to the JSON key in its annotation. Ints, doubles and booleans are primitives, so a key the
 * JSON omits reads back as 0, 0.0 or false rather than null. String fields stay null in that case.
 * The class holds no logic: every getter and setter passes its value straight through with no
 * range or consistency check.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;

public class DevConfig {

    @SerializedName("locFreq")
    private int locFreq;
    /**
     * szLng and szLat are doubles and szRadius is an int; nothing here checks their ranges, so
     * whatever value Gson parses is stored as is.
     */
    @SerializedName("szLng")
    private double szLng;
    @SerializedName("szLat")
    private double szLat;
    @SerializedName("szRadius")
    private int szRadius;
    /**
     * Gson binds the key "isszEnable" to this field directly, so the accessor names isIsszEnable
     * and setIsszEnable play no part in parsing; the same holds for ishrEnable, islowVEnable and
     * isotEnable.
     */
    @SerializedName("isszEnable")
    private boolean isszEnable;
    /**
     * hrMin and hrMax are stored independently, and no check keeps hrMin at or below hrMax, so
     * code that relies on that order must enforce it itself.
     */
    @SerializedName("hrMin")
    private int hrMin;
    @SerializedName("hrMax")
    private int hrMax;
    @SerializedName("ishrEnable")
    private boolean ishrEnable;
    @SerializedName("islowVEnable")
    private boolean islowVEnable;
    /**
     * A bare int with no unit given here; the value is passed through unchanged.
     */
    @SerializedName("timeout")
    private int timeout;
    @SerializedName("isotEnable")
    private boolean isotEnable;
    /**
     * Held as a single String, not a list; this class does no splitting of it into entries.
     */
    @SerializedName("sosList")
    private String sosList;
    @SerializedName("userId")
    private String userId;
    @SerializedName("viewerId")
    private String viewerId;
    @SerializedName("doctorId")
    private String doctorId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("deviceId3rd")
    private String deviceId3rd;
    /**
     * timeCheckHr and checkHrTime are separate fields, a boolean and an int, read and set
     * independently; the boolean's getter uses the get prefix, getTimeCheckHr, not an is prefix.
     */
    @SerializedName("timeCheckHr")
    private boolean timeCheckHr;
    @SerializedName("checkHrTime")
    private int checkHrTime;
    @SerializedName("nickname")
    private String nickname;

    public int getLocFreq() {
        return locFreq;
    }

    public void setLocFreq(int locFreq) {
        this.locFreq = locFreq;
    }

    public double getSzLng() {
        return szLng;
    }

    public void setSzLng(double szLng) {
        this.szLng = szLng;
    }

    public double getSzLat() {
        return szLat;
    }

    public void setSzLat(double szLat) {
        this.szLat = szLat;
    }

    public int getSzRadius() {
        return szRadius;
    }

    public void setSzRadius(int szRadius) {
        this.szRadius = szRadius;
    }

    public boolean isIsszEnable() {
        return isszEnable;
    }

    public void setIsszEnable(boolean isszEnable) {
        this.isszEnable = isszEnable;
    }

    public int getHrMin() {
        return hrMin;
    }

    public void setHrMin(int hrMin) {
        this.hrMin = hrMin;
    }

    public int getHrMax() {
        return hrMax;
    }

    public void setHrMax(int hrMax) {
        this.hrMax = hrMax;
    }

    public boolean isIshrEnable() {
        return ishrEnable;
    }

    public void setIshrEnable(boolean ishrEnable) {
        this.ishrEnable = ishrEnable;
    }

    public boolean isIslowVEnable() {
        return islowVEnable;
    }

    public void setIslowVEnable(boolean islowVEnable) {
        this.islowVEnable = islowVEnable;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isIsotEnable() {
        return isotEnable;
    }

    public void setIsotEnable(boolean isotEnable) {
        this.isotEnable = isotEnable;
    }

    public String getSosList() {
        return sosList;
    }

    public void setSosList(String sosList) {
        this.sosList = sosList;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public boolean getTimeCheckHr() {
        return timeCheckHr;
    }

    public void setTimeCheckHr(boolean timeCheckHr) {
        this.timeCheckHr = timeCheckHr;
    }

    public int getCheckHrTime() {
        return checkHrTime;
    }

    public void setCheckHrTime(int checkHrTime) {
        this.checkHrTime = checkHrTime;
    }
}
