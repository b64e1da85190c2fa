/*
 * Request body carrying a single guid string, sent under the JSON key "guid".
 */
package com.sq580.user.entity.netbody.sq580.doctorteaminfo;

import com.google.gson.annotations.SerializedName;

public class GetDoctorTeamInfoBody {
    @SerializedName("guid")
    private String guid;

    public GetDoctorTeamInfoBody(String guid) {
        this.guid = guid;
    }

}
