/*
 * Serializable holder of a doctor uid, social id, team id and hospital code, so it can be passed
 * between components. Neither constructor sets the hospital code, and the one-argument constructor
 * also leaves the social and team ids null.
 */
package com.sq580.user.entity.netbody.sq580.sign;

import java.io.Serializable;

public class UserSignInfo implements Serializable {

    private String doctorUid;

    private String socialId;

    private String teamId;
    /**
     * No constructor fills this, so it stays null until setHospitalcode is called.
     */
    private String hospitalcode;

    public UserSignInfo(String doctorUid) {
        super();
        this.doctorUid = doctorUid;
    }

    public UserSignInfo(String doctorUid, String socialId, String teamId) {
        super();
        this.doctorUid = doctorUid;
        this.socialId = socialId;
        this.teamId = teamId;
    }

    public String getDoctorUid() {
        return doctorUid;
    }

    public void setDoctorUid(String doctorUid) {
        this.doctorUid = doctorUid;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getHospitalcode() {
        return hospitalcode;
    }

    public void setHospitalcode(String hospitalcode) {
        this.hospitalcode = hospitalcode;
    }
}
