/*
 * Carries one doctor's profile as Gson maps it from JSON: several ids, the real name, a headdir
 * string, specialty, free-text content, and vote and signing counts. Each field has a getter and
 * setter that pass values through unchanged, and toString prints all ten fields on one line.
 */
package com.sq580.user.entity.sq580.shareillness;

import com.google.gson.annotations.SerializedName;

public class Doctor {
    @SerializedName("sid")
    private String sid;
    @SerializedName("teamid")
    private String teamid;
    /**
     * The JSON key doctor_id is mapped onto the camel-case field doctorId. Changing the
     * annotation, not the field name, changes which key is read.
     */
    @SerializedName("doctor_id")
    private String doctorId;
    @SerializedName("uid")
    private String uid;
    @SerializedName("realname")
    private String realname;
    @SerializedName("headdir")
    private String headdir;
    @SerializedName("specialty")
    private String specialty;
    @SerializedName("content")
    private String content;
    /**
     * votes and signeds are plain ints with no bound check, and they read 0 when their keys are
     * absent.
     */
    @SerializedName("votes")
    private int votes;
    @SerializedName("signeds")
    private int signeds;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getHeaddir() {
        return headdir;
    }

    public void setHeaddir(String headdir) {
        this.headdir = headdir;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public int getSigneds() {
        return signeds;
    }

    public void setSigneds(int signeds) {
        this.signeds = signeds;
    }

    /**
     * Joins the fields in declaration order and puts single quotes around each string. A null
     * string prints as 'null'. For example, a doctor with only sid 7 and votes 3 set gives
     * Doctor{sid='7', teamid='null', ..., votes=3, signeds=0}.
     */
    @Override
    public String toString() {
        return "Doctor{" +
            "sid='" + sid + '\'' +
            ", teamid='" + teamid + '\'' +
            ", doctorId='" + doctorId + '\'' +
            ", uid='" + uid + '\'' +
            ", realname='" + realname + '\'' +
            ", headdir='" + headdir + '\'' +
            ", specialty='" + specialty + '\'' +
            ", content='" + content + '\'' +
            ", votes=" + votes +
            ", signeds=" + signeds +
            '}';
    }
}
