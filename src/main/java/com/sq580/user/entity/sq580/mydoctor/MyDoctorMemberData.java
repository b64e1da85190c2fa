/*
 * Gson-mapped team record: three text fields describing the team plus its member list, each
 * element deserialized as a MyDoctorMember.
 */
package com.sq580.user.entity.sq580.mydoctor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyDoctorMemberData {
    @SerializedName("hospital")
    private String hospital;
    @SerializedName("teamname")
    private String teamname;
    @SerializedName("depict")
    private String depict;
    /**
     * Null when the JSON has no "members" key, which is different from an empty list for an empty
     * array; the getter and setter pass the same list reference without copying it.
     */
    @SerializedName("members")
    private List<MyDoctorMember> members;

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public List<MyDoctorMember> getMembers() {
        return members;
    }

    public void setMembers(List<MyDoctorMember> members) {
        this.members = members;
    }

}
