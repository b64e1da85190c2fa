/*
 * Holds one signing application record that Gson fills from JSON by reflection. Gson matches each
 * field to the key in its SerializedName annotation rather than calling the setters. A doctor and
 * a leader each get a uid, a name and a headdir string, alongside team, hospital and
 * application-time fields. SignInfo embeds it under the signedapplication key, and this toString
 * output appears inside SignInfo's.
 */
package com.sq580.user.entity.sq580.sign;

import com.google.gson.annotations.SerializedName;

public class SignApplication {
    /**
     * The JSON keys are fixed by these annotations, so a Java field can be renamed while its
     * annotation is kept, but changing a key string stops that value from being read.
     */
    @SerializedName("sid")
    private String sid;
    @SerializedName("ssid")
    private String ssid;
    @SerializedName("hospital")
    private String hospital;
    @SerializedName("teamid")
    private String teamid;
    @SerializedName("teamname")
    private String teamname;
    /**
     * The doctor fields and the leader fields below form two parallel groups of uid, name and
     * headdir; each is set independently, and any key missing from the JSON leaves its field null.
     */
    @SerializedName("doctor_uid")
    private String doctorUid;
    @SerializedName("doctorname")
    private String doctorname;
    @SerializedName("doctor_headdir")
    private String doctorHeaddir;
    @SerializedName("leader_uid")
    private String leaderUid;
    @SerializedName("leadername")
    private String leadername;
    @SerializedName("leader_headdir")
    private String leaderHeaddir;
    /**
     * applytime is kept as the raw JSON string; nothing here parses or validates it.
     */
    @SerializedName("applytime")
    private String applytime;
    /**
     * valid is a primitive int, so an absent key leaves it 0 rather than null, and a JSON value
     * that is not an integer makes Gson throw while parsing the object.
     */
    @SerializedName("valid")
    private int valid;
    /**
     * Unlike the lower-case keys above, this key is camel case and must match exactly.
     */
    @SerializedName("teamDepict")
    private String teamDepict;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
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

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public String getTeamDepict() {
        return teamDepict;
    }

    public void setTeamDepict(String teamDepict) {
        this.teamDepict = teamDepict;
    }


    @Override
    public String toString() {
        // Concatenation prints null fields as the text null; string fields are wrapped in single
        // quotes while valid is printed bare.
        return "SignApplication{" +
                "sid='" + sid + '\'' +
                ", ssid='" + ssid + '\'' +
                ", hospital='" + hospital + '\'' +
                ", teamid='" + teamid + '\'' +
                ", teamname='" + teamname + '\'' +
                ", doctorUid='" + doctorUid + '\'' +
                ", doctorname='" + doctorname + '\'' +
                ", doctorHeaddir='" + doctorHeaddir + '\'' +
                ", leaderUid='" + leaderUid + '\'' +
                ", leadername='" + leadername + '\'' +
                ", leaderHeaddir='" + leaderHeaddir + '\'' +
                ", applytime='" + applytime + '\'' +
                ", valid=" + valid +
                ", teamDepict='" + teamDepict + '\'' +
                '}';
    }
}
