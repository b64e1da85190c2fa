/*
 * Details of one family member as read from JSON: age, sex, name, sign start and end, social,
 * social team, doctor, tags and a list of service packages. Every field is held as the string the
 * server sends, and age and the sign dates are not parsed, so callers must convert them if they
 * need numbers or dates. The only logic is in getTags, which returns a dash for an empty value,
 * while toString still prints the raw tags field.
 */
package com.sq580.user.entity.sq580.familymember;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;

import java.util.List;

public class FamilyMemberDetail {
    /**
     * Age is kept as a string, for example "35", and no numeric check is made here.
     */
    @SerializedName("age")
    private String age;
    @SerializedName("sex")
    private String sex;
    @SerializedName("realname")
    private String realname;
    /**
     * The sign dates are plain strings with no format enforced, so comparing them needs parsing
     * elsewhere.
     */
    @SerializedName("signBegin")
    private String signBegin;
    @SerializedName("signEnd")
    private String signEnd;
    @SerializedName("social")
    private String social;
    @SerializedName("socialTeam")
    private String socialTeam;
    @SerializedName("doctor")
    private String doctor;
    @SerializedName("tags")
    private String tags;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getSignBegin() {
        return signBegin;
    }

    public void setSignBegin(String signBegin) {
        this.signBegin = signBegin;
    }

    public String getSignEnd() {
        return signEnd;
    }

    public void setSignEnd(String signEnd) {
        this.signEnd = signEnd;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public String getSocialTeam() {
        return socialTeam;
    }

    public void setSocialTeam(String socialTeam) {
        this.socialTeam = socialTeam;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getTags() {
        // TextUtils.isEmpty is true for null and for "", so both come back as "-"; any other
        // value, even a single space, is returned unchanged.
        return TextUtils.isEmpty(tags) ? "-" : tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Declared after the accessors but mapped like the other fields; a reply without servicePkgs
     * leaves it null, not an empty list, so callers iterating it must check for null.
     */
    @SerializedName("servicePkgs")
    private List<ServicePackageDetail> servicePkgs;

    public List<ServicePackageDetail> getServicePkgs() {
        return servicePkgs;
    }

    public void setServicePkgs(List<ServicePackageDetail> servicePkgs) {
        this.servicePkgs = servicePkgs;
    }

    @Override
    public String toString() {
        // Prints the raw tags field, so an empty tag shows as tags='' or tags='null' here, even
        // though getTags would return "-".
        return "FamilyMemberDetail{" +
                "age='" + age + '\'' +
                ", sex='" + sex + '\'' +
                ", realname='" + realname + '\'' +
                ", signBegin='" + signBegin + '\'' +
                ", signEnd='" + signEnd + '\'' +
                ", social='" + social + '\'' +
                ", socialTeam='" + socialTeam + '\'' +
                ", doctor='" + doctor + '\'' +
                ", tags='" + tags + '\'' +
                ", servicePkgs=" + servicePkgs +
                '}';
    }
}
