/*
 * Reads a "socialId" and a "teamId" string pair. There are no setters, so only deserialization
 * fills them, and either is null when its key is missing.
 */
package com.sq580.user.entity.sq580.doctorteaminfo;

import com.google.gson.annotations.SerializedName;

public class DoctorTeamInfo {

    @SerializedName("socialId")
    private String socialId;

    @SerializedName("teamId")
    private String teamId;

    public String getSocialId() {
        return socialId;
    }

    public String getTeamId() {
        return teamId;
    }
}
