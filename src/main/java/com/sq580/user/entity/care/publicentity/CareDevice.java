/*
 * Gson-mapped device entry for device lists: id, name, type, nickname, image, description, brand
 * and an integer relationship, plus a local isAdd flag. It implements Serializable, so the whole
 * entry, isAdd included, can be written with Java serialization. getTag sorts entries into two
 * sections, using isAdd and relationship.
 */
package com.sq580.user.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.widgets.decoration.ItemDecorationTag;

import java.io.Serializable;

public class CareDevice implements ItemDecorationTag, Serializable {

    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("relationship")
    private int relationship;
    @SerializedName("deviceImg")
    private String deviceImg;
    @SerializedName("desc")
    private String desc;
    /**
     * The JSON key is "brand", while the field and its accessors use devBrand.
     */
    @SerializedName("brand")
    private String devBrand;
    /**
     * Has no SerializedName, so Gson fills it only if the JSON has a key named isAdd; otherwise it
     * stays false. An instance made with CareDevice(true) carries only this flag and no device
     * fields.
     */
    private boolean isAdd;

    /**
     * No-arg constructor for Gson and for callers that fill fields through the setters.
     */
    public CareDevice() {
    }

    public CareDevice(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getDeviceImg() {
        return deviceImg;
    }

    public void setDeviceImg(String deviceImg) {
        this.deviceImg = deviceImg;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDevBrand() {
        return devBrand;
    }

    public void setDevBrand(String devBrand) {
        this.devBrand = devBrand;
    }

    @Override
    public String toString() {
        return "CareDevice{" +
                "isAdd=" + isAdd +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", nickname='" + nickname + '\'' +
                ", relationship=" + relationship +
                ", deviceImg='" + deviceImg + '\'' +
                ", desc='" + desc + '\'' +
                ", devBrand='" + devBrand + '\'' +
                '}';
    }

    @Override
    public String getTag() {
        return isAdd() || getRelationship() == 1 ? "我管理的设备" : "他人管理的设备";
    }
}
