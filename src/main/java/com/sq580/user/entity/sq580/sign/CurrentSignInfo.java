/*
 * Describes a user's current signing as Gson reads it from JSON: the signing and team ids, the
 * signed time, the team leader and the doctor with their uids, names and headdir strings, and the
 * team name and description. It also holds the hospital name and code, a contact number, tags and
 * an expiry flag. Values go in and out through plain getters and setters with no checks or derived
 * fields.
 */
package com.sq580.user.entity.sq580.sign;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentSignInfo {
    @SerializedName("sid")
    private String sid;
    @SerializedName("teamid")
    private String teamid;
    /**
     * Kept as the JSON's string, not parsed into a date or number, so any format that arrives is
     * stored unchanged.
     */
    @SerializedName("signedtime")
    private String signedtime;
    @SerializedName("leadername")
    private String leadername;
    /**
     * The leader and the doctor each have their own uid, name and headdir fields. Nothing here
     * requires them to be different people or to be filled together.
     */
    @SerializedName("leader_headdir")
    private String leaderHeaddir;
    @SerializedName("leader_uid")
    private String leaderUid;
    /**
     * The getter returns the stored list reference, which is null when the key is absent.
     */
    @SerializedName("tags")
    private List<String> tags;
    /**
     * Because the field is named isGoingExpire, its accessors are isGoingExpire() and
     * setGoingExpire(). Gson reads it from the key isGoingExpire, and it is false when that key is
     * absent.
     */
    @SerializedName("isGoingExpire")
    private boolean isGoingExpire;

    @SerializedName("doctor_uid")
    private String doctorUid;
    @SerializedName("doctorname")
    private String doctorname;
    @SerializedName("doctor_headdir")
    private String doctorHeaddir;
    @SerializedName("teamname")
    private String teamname;
    @SerializedName("team_depict")
    private String teamDepict;
    @SerializedName("hospital")
    private String hospital;

    @SerializedName("hospitalCode")
    private String hospitalCode;

    /**
     * socialTel, like hospitalCode, is a plain string with no format check.
     */
    @SerializedName("socialTel")
    private String socialTel;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public String getTeamDepict() {
        return teamDepict;
    }

    public void setTeamDepict(String teamDepict) {
        this.teamDepict = teamDepict;
    }

    public String getDoctorUid() {
        return doctorUid;
    }

    public void setDoctorUid(String doctorUid) {
        this.doctorUid = doctorUid;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getDoctorHeaddir() {
        return doctorHeaddir;
    }

    public void setDoctorHeaddir(String doctorHeaddir) {
        this.doctorHeaddir = doctorHeaddir;
    }

    public String getSignedtime() {
        return signedtime;
    }

    public void setSignedtime(String signedtime) {
        this.signedtime = signedtime;
    }

    public String getLeaderUid() {
        return leaderUid;
    }

    public void setLeaderUid(String leaderUid) {
        this.leaderUid = leaderUid;
    }

    public String getLeadername() {
        return leadername;
    }

    public void setLeadername(String leadername) {
        this.leadername = leadername;
    }

    public String getLeaderHeaddir() {
        return leaderHeaddir;
    }

    public void setLeaderHeaddir(String leaderHeaddir) {
        this.leaderHeaddir = leaderHeaddir;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public boolean isGoingExpire() {
        return isGoingExpire;
    }

    public void setGoingExpire(boolean goingExpire) {
        isGoingExpire = goingExpire;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getSocialTel() {
        return socialTel;
    }

    public void setSocialTel(String socialTel) {
        this.socialTel = socialTel;
    }
}
