/*
 * One team member as Gson maps it: String ids and names, two head image paths, a content string
 * and three ints (teamleader, votes, signeds). "doctor_id" is the only JSON key that differs from
 * its field name; all other keys match exactly. Being Serializable with only String and int
 * fields, a member can be written whole by Java serialization. Getters and setters cover every
 * field.
 */
package com.sq580.user.entity.sq580.v3.teamdoctors;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamMember implements Serializable {
    @SerializedName("sid")
    private String sid;
    @SerializedName("teamid")
    private String teamid;
    @SerializedName("doctor_id")
    private String doctorId;
    @SerializedName("uid")
    private String uid;
    @SerializedName("realname")
    private String realname;
    @SerializedName("headdir")
    private String headdir;
    @SerializedName("content")
    private String content;
    /**
     * An int, so when the key is absent Gson leaves 0, and a missing teamleader reads the same as
     * a sent 0.
     */
    @SerializedName("teamleader")
    private int teamleader;
    /**
     * Like teamleader, votes and signeds default to 0 when their keys are missing.
     */
    @SerializedName("votes")
    private int votes;
    @SerializedName("signeds")
    private int signeds;
    /**
     * Parsed from its own key alongside headdir rather than replacing it, so either may be null
     * independently.
     */
    @SerializedName("newHeadDir")
    private String newHeadDir;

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

    public int getSigneds() {
        return signeds;
    }

    public void setSigneds(int signeds) {
        this.signeds = signeds;
    }

    public String getNewHeadDir() {
        return newHeadDir;
    }

    public void setNewHeadDir(String newHeadDir) {
        this.newHeadDir = newHeadDir;
    }

    /**
     * Lists all eleven fields in declaration order. Strings are wrapped in single quotes and ints
     * are not. A null String prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "TeamMember{" +
                "sid='" + sid + '\'' +
                ", teamid='" + teamid + '\'' +
                ", doctorId='" + doctorId + '\'' +
                ", uid='" + uid + '\'' +
                ", realname='" + realname + '\'' +
                ", headdir='" + headdir + '\'' +
                ", content='" + content + '\'' +
                ", teamleader=" + teamleader +
                ", votes=" + votes +
                ", signeds=" + signeds +
                ", newHeadDir='" + newHeadDir + '\'' +
                '}';
    }
}
