/*
 * Bundles an _id, pinyinname, uid, crtime and tags with nested objects of types Sid, Ssid and Stid
 * and a member list. The fields carry no @SerializedName, so under Gson's default naming the JSON
 * keys are the field names as written, such as "_id" and "pinyinname".
 */
package com.sq580.user.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 医联信息bean类
 *
 */
public class SocialInfo implements Serializable {

    /**
     * String fields start as "", so their getters return an empty string rather than null until a
     * setter stores null. The object and list fields have no initializer and start null.
     */
    private String _id = "";
    private String pinyinname ="";
    /**
     * Java serialization of SocialInfo also writes sid, ssid, stid and each member, so those
     * objects must be Serializable at runtime; Ssid is.
     */
    private Sid sid;
    private Ssid ssid;
    private Stid stid;
    private String uid = "";
    private String crtime = "";
    private List<Member> member;
    /**
     * Both tags and member are stored and returned by reference, with no copying in the setters or
     * getters.
     */
    private List<String> tags ;


    public String getCrtime() {
        return crtime;
    }

    public List<Member> getMember() {
        return member;
    }

    public String getPinyinname() {
        return pinyinname;
    }

    public Sid getSid() {
        return sid;
    }

    public Ssid getSsid() {
        return ssid;
    }

    public Stid getStid() {
        return stid;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getUid() {
        return uid;
    }

    public String get_id() {
        return _id;
    }

    public void setCrtime(String crtime) {
        this.crtime = crtime;
    }

    public void setMember(List<Member> member) {
        this.member = member;
    }

    public void setPinyinname(String pinyinname) {
        this.pinyinname = pinyinname;
    }

    public void setSid(Sid sid) {
        this.sid = sid;
    }

    public void setSsid(Ssid ssid) {
        this.ssid = ssid;
    }

    public void setStid(Stid stid) {
        this.stid = stid;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "SocialInfo{" +
                "_id='" + _id + '\'' +
                ", pinyinname='" + pinyinname + '\'' +
                ", sid=" + sid +
                ", ssid=" + ssid +
                ", stid=" + stid +
                ", uid='" + uid + '\'' +
                ", crtime='" + crtime + '\'' +
                ", member=" + member +
                ", tags=" + tags +
                '}';
    }
}
