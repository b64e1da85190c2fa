/*
 * Holds a detailed doctor record as Gson maps it from JSON. It covers identity, department, title,
 * specialty and profile text, a dynamic state with its update time, hospital, street, and team id
 * and name. Four integer fields hold team leadership, votes, signings and teammates. Every field
 * has a getter and setter that pass values through unchanged. Several keys match those of the
 * Doctor class in the shareillness package, such as sid, doctor_id and votes, but the two types
 * are unrelated in code.
 */
package com.sq580.user.entity.sq580.sign;

import com.google.gson.annotations.SerializedName;

public class DoctorInfo {
    @SerializedName("sid")
    private String sid;
    @SerializedName("department")
    private String department;
    @SerializedName("specialty")
    private String specialty;
    @SerializedName("content")
    private String content;
    @SerializedName("title")
    private String title;
    /**
     * The keys dynamic_state and dynamic_updatetime map to camel-case fields. The update time is
     * stored as a string and is not parsed.
     */
    @SerializedName("dynamic_state")
    private String dynamicState;
    @SerializedName("dynamic_updatetime")
    private String dynamicUpdatetime;
    @SerializedName("hospital")
    private String hospital;
    /**
     * This key is all lower case, hospitalcode, while CurrentSignInfo reads hospitalCode. Gson
     * matches key names exactly, so the annotation must match the JSON's spelling and case.
     */
    @SerializedName("hospitalcode")
    private String hospitalcode;
    @SerializedName("teamid")
    private String teamid;
    @SerializedName("teamname")
    private String teamname;
    @SerializedName("doctor_id")
    private String doctorId;
    @SerializedName("realname")
    private String realname;
    @SerializedName("headdir")
    private String headdir;
    @SerializedName("street")
    private String street;
    /**
     * An int rather than a boolean, so whatever number the JSON holds is stored as is. It reads 0
     * when the key is absent.
     */
    @SerializedName("teamleader")
    private int teamleader;
    @SerializedName("votes")
    private int votes;
    @SerializedName("signeds")
    private int signeds;
    /**
     * Like votes and signeds, teammates is a plain int with no range check.
     */
    @SerializedName("teammates")
    private int teammates;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDynamicState() {
        return dynamicState;
    }

    public void setDynamicState(String dynamicState) {
        this.dynamicState = dynamicState;
    }

    public String getDynamicUpdatetime() {
        return dynamicUpdatetime;
    }

    public void setDynamicUpdatetime(String dynamicUpdatetime) {
        this.dynamicUpdatetime = dynamicUpdatetime;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getHospitalcode() {
        return hospitalcode;
    }

    public void setHospitalcode(String hospitalcode) {
        this.hospitalcode = hospitalcode;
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

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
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

    public int getTeammates() {
        return teammates;
    }

    public void setTeammates(int teammates) {
        this.teammates = teammates;
    }
}
