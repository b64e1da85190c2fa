/*
 * Form model for a signing request that the UI edits through data binding and that Gson
 * serializes. The no-argument constructor only copies HttpUrl.TOKEN; every other field starts null
 * or 0 and is filled by setters. Setters paired with @Bindable getters call notifyPropertyChanged
 * so bound views refresh, while the rest only assign. The class is also Serializable, so a partly
 * filled form can be carried as one object.
 */
package com.sq580.user.entity.netbody.sq580;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

import java.io.Serializable;

public class SignBody extends BaseObservable implements Serializable {
    @SerializedName("token")
    private String token;
    @SerializedName("realname")
    private String realname;
    @SerializedName("doctor_uid")
    private String doctorUid;
    @SerializedName("idcard")
    private String idcard;
    @SerializedName("street")
    private String street;
    @SerializedName("address")
    private String address;
    /**
     * recomtype and recomno are set independently; setRecomno notifies observers but setRecomtype
     * does not.
     */
    @SerializedName("recomtype")
    private int recomtype;
    @SerializedName("recomno")
    private String recomno;
    @SerializedName("domicilePlace")
    private String domicilePlace;
    /**
     * channel is an int here, unlike the String channel in GetSignonInfoBody.
     */
    @SerializedName("channel")
    private int channel;
    @SerializedName("servicePkgs")
    private String servicePkgs;
    @SerializedName("uid")
    private String uid;
    /**
     * personId and startTime are longs, so they are serialized as 0 when never set.
     */
    @SerializedName("personId")
    private long personId;
    @SerializedName("startTime")
    private long startTime;

    private String packageIdStr;
    private String tagStr;
    private String tagIdStr;

    /**
     * Fills only token, from HttpUrl.TOKEN at construction; uid and doctorUid stay null until
     * their setters run.
     */
    public SignBody() {
        token = HttpUrl.TOKEN;
    }

    public String getDoctorUid() {
        return doctorUid;
    }

    public void setDoctorUid(String doctorUid) {
        this.doctorUid = doctorUid;
    }

    @Bindable
    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
        // Uses property id 79, the same number GetUserInfoBody.setRealname sends.
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
        // Sends id 41, while GetUserInfoBody's idcard setter sends none.
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
        // street and address use ids 105 and 5, matching the setters in GetUserInfoBody.
        notifyPropertyChanged(105);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(5);
    }

    public int getRecomtype() {
        return recomtype;
    }

    public void setRecomtype(int recomtype) {
        this.recomtype = recomtype;
    }

    @Bindable
    public String getRecomno() {
        return recomno;
    }

    public void setRecomno(String recomno) {
        this.recomno = recomno;
        notifyPropertyChanged(80);
    }

    public String getDomicilePlace() {
        return domicilePlace;
    }

    public void setDomicilePlace(String domicilePlace) {
        this.domicilePlace = domicilePlace;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getPackageIdStr() {
        return packageIdStr;
    }

    public void setPackageIdStr(String packageIdStr) {
        this.packageIdStr = packageIdStr;
    }

    @Bindable
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        // startTime is the only long here whose setter notifies observers; setPersonId only
        // assigns.
        notifyPropertyChanged(103);
    }

    @Bindable
    public String getTagStr() {
        return tagStr;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
        notifyPropertyChanged(106);
    }

    public String getTagIdStr() {
        return tagIdStr;
    }

    public void setTagIdStr(String tagIdStr) {
        this.tagIdStr = tagIdStr;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Bindable
    public String getServicePkgs() {
        return servicePkgs;
    }

    public void setServicePkgs(String servicePkgs) {
        this.servicePkgs = servicePkgs;
        // servicePkgs is a single String; setting it notifies with id 85 so bound views re-read
        // it.
        notifyPropertyChanged(85);
    }

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }
}
