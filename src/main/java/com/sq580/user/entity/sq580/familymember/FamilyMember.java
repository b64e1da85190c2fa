/*
 * Describes one family member as read from JSON: identity fields, address and street, phone, sign
 * status, role, relation, team id, head image and a type int. Most fields are fixed after parsing;
 * only realname, familyMemberDetailSign, signStatus and relation have setters. The class is
 * Serializable, and every field is a String, long, int or boolean, so Java serialization carries
 * all of them.
 */
package com.sq580.user.entity.sq580.familymember;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FamilyMember implements Serializable {

    @SerializedName("idCard")
    private String idCard;

    @SerializedName("realname")
    private String realname;

    @SerializedName("address")
    private String address;

    @SerializedName("street")
    private String street;

    /**
     * personId is a long, unlike uid and socialId, which are Strings, so a missing key yields 0
     * rather than null.
     */
    @SerializedName("personId")
    private long personId;

    @SerializedName("uid")
    private String uid;

    /**
     * familyMemberDetailSign is a primitive boolean, so it reads false when its key is absent.
     */
    @SerializedName("familyMemberDetailSign")
    private boolean familyMemberDetailSign;

    @SerializedName("signStatus")
    private int signStatus;

    @SerializedName("role")
    private int role;

    @SerializedName("mobilePhone")
    private String mobilePhone;

    @SerializedName("socialId")
    private String socialId;

    @SerializedName("relation")
    private int relation;

    @SerializedName("teamId")
    private String teamId;

    @SerializedName("headimg")
    private String headimg;

    @SerializedName("type")
    private int type;

    /**
     * With a no-arg constructor present, Gson builds instances through it, and fields stay at
     * their defaults until Gson sets them.
     */
    public FamilyMember() {
    }

    /**
     * Sets only type and leaves every other field null, 0 or false, so an object built this way
     * carries no identity or contact data.
     */
    public FamilyMember(int type) {
        this.type = type;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getAddress() {
        return address;
    }

    public String getStreet() {
        return street;
    }

    public long getPersonId() {
        return personId;
    }

    public String getUid() {
        return uid;
    }

    public boolean isFamilyMemberDetailSign() {
        return familyMemberDetailSign;
    }

    public void setFamilyMemberDetailSign(boolean familyMemberDetailSign) {
        this.familyMemberDetailSign = familyMemberDetailSign;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getRole() {
        return role;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getSocialId() {
        return socialId;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getHeadimg() {
        return headimg;
    }

    public int getType() {
        return type;
    }
}
