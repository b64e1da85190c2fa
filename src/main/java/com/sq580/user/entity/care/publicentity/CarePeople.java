/*
 * Gson-mapped person linked to a care account: nickname, user id, mobile, avatar, hospital, guid
 * and an integer relationship. Two local flags, isAddUser and isAddDoctor, mark entries built in
 * code; the constructors set them, and the two-flag form sets relationship too. getTag turns
 * relationship into a section heading for list grouping, so relationship decides where each entry
 * appears.
 */
package com.sq580.user.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.widgets.decoration.ItemDecorationTag;

public class CarePeople implements ItemDecorationTag {

    @SerializedName("nickName")
    private String nickName;
    @SerializedName("careUserId")
    private String careUserId;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("relationship")
    private int relationship;
    @SerializedName("headImg")
    private String headImg;
    @SerializedName("hospital")
    private String hospital;
    @SerializedName("guid")
    private String guid;

    /**
     * These flags have no SerializedName, so Gson maps them by field name only when such keys are
     * present; otherwise they stay false.
     */
    private boolean isAddUser;
    private boolean isAddDoctor;

    public CarePeople() {
    }

    /**
     * Sets only relationship, which is enough to place an entry under a getTag heading without any
     * person data.
     */
    public CarePeople(int relationship) {
        this.relationship = relationship;
    }

    /**
     * Leaves relationship at its default 0, which getTag files under the caregiver heading.
     */
    public CarePeople(boolean isAddUser) {
        this.isAddUser = isAddUser;
    }

    /**
     * If both flags are true, the doctor check runs second, so relationship ends as 2. If both are
     * false, relationship stays 0.
     */
    public CarePeople(boolean isAddUser, boolean isAddDoctor) {
        this.isAddUser = isAddUser;
        this.isAddDoctor = isAddDoctor;
        if (isAddUser) relationship = 0;
        if (isAddDoctor) relationship = 2;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCareUserId() {
        return careUserId;
    }

    public void setCareUserId(String careUserId) {
        this.careUserId = careUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public boolean isAddUser() {
        return isAddUser;
    }

    public void setAddUser(boolean addUser) {
        isAddUser = addUser;
    }

    public boolean isAddDoctor() {
        return isAddDoctor;
    }

    public void setAddDoctor(boolean addDoctor) {
        isAddDoctor = addDoctor;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public String toString() {
        return "CarePeople{" +
                "nickName='" + nickName + '\'' +
                ", careUserId='" + careUserId + '\'' +
                ", mobile='" + mobile + '\'' +
                ", relationship=" + relationship +
                ", headImg='" + headImg + '\'' +
                ", hospital='" + hospital + '\'' +
                ", isAddUser=" + isAddUser +
                ", isAddDoctor=" + isAddDoctor +
                '}';
    }

    @Override
    public String getTag() {
        // Relationships 0 and 1 share the heading "照护人" (caregiver), 2 gives "医务人员" (medical
        // staff), and any other value gives an empty string. For example, new CarePeople(false,
        // true) sets relationship 2 and so gets the medical staff heading.
        switch (getRelationship()) {
            case 0:
            case 1:
                return "照护人";
            case 2:
                return "医务人员";
            default:
                return "";
        }
    }
}
