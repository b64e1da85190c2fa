/*
 * Gson model with doctoruid, socialid and teamid strings read from JSON; it has only getters, so
 * the values stay as Gson parsed them.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class GoSign {

    @SerializedName("doctoruid")
    private String doctoruid;

    @SerializedName("socialid")
    private String socialid;

    @SerializedName("teamid")
    private String teamid;

    public String getDoctoruid() {
        return doctoruid;
    }

    public String getSocialid() {
        return socialid;
    }

    public String getTeamid() {
        return teamid;
    }
}
