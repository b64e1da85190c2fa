/*
 * A team description read by Gson: hospital, team name, depict text and a list of TeamMember
 * entries. There are no setters, so this class offers no way to change the values after parsing.
 * Gson writes the fields by reflection. A missing key leaves its field null.
 */
package com.sq580.user.entity.sq580.v3.teamdoctors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamDoctorsData {
    @SerializedName("hospital")
    private String hospital;
    @SerializedName("teamname")
    private String teamname;
    @SerializedName("depict")
    private String depict;
    @SerializedName("members")
    private List<TeamMember> members;

    public String getHospital() {
        return hospital;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getDepict() {
        return depict;
    }

    public List<TeamMember> getMembers() {
        return members;
    }

    @Override
    public String toString() {
        return "TeamDoctorsData{" +
                "hospital='" + hospital + '\'' +
                ", teamname='" + teamname + '\'' +
                ", depict='" + depict + '\'' +
                ", members=" + members +
                '}';
    }
}
