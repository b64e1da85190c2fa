/*
 * Request body holding only a "teamid" string and no token.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

public class GetTeamDoctors {
    @SerializedName("teamid")
    private String teamid;

    public GetTeamDoctors(String teamid) {
        this.teamid = teamid;
    }
}
