/*
 * Gson-mapped record for one member of a team, holding string ids and profile text plus three int
 * values. Every field has a plain getter and setter with no validation, so values are exactly what
 * the JSON or a caller supplied. When a key is missing from the JSON, the int fields stay 0 and
 * the string fields stay null, so callers must handle both defaults.
 */
package com.sq580.user.entity.sq580.mydoctor;

import com.google.gson.annotations.SerializedName;

public class MyDoctorMember {
    @SerializedName("sid")
    private String sid;
    @SerializedName("teamid")
    private String teamid;
    /**
     * The Java name differs from the snake_case key "doctor_id"; the annotation keeps the JSON
     * mapping intact if this field is renamed.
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
     * Stored as an int rather than a boolean, so the JSON must give a number here; how each value
     * is read is left to the code using it.
     */
    @SerializedName("teamleader")
    private int teamleader;
    @SerializedName("votes")
    private int votes;
    /**
     * Held apart from headdir; both may be set at once, and neither is derived from the other in
     * this class.
     */
    @SerializedName("newHeadDir")
    private String newHeadDir;
    /**
     * A count that stays 0 when the JSON omits the key, so 0 cannot be told apart from a missing
     * value.
     */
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

    public int getTeamleader() {
        return teamleader;
    }

    public void setTeamleader(int teamleader) {
        this.teamleader = teamleader;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public String getNewHeadDir() {
        return newHeadDir;
    }

    public void setNewHeadDir(String newHeadDir) {
        this.newHeadDir = newHeadDir;
    }

    public int getSigneds() {
        return signeds;
    }

    public void setSigneds(int signeds) {
        this.signeds = signeds;
    }

}
