/*
 * Request body extending BaseBody with a user uid and a team id, both strings, sent as "uid" and
 * "teamid".
 */
package com.sq580.user.entity.netbody.sq580.mydoctor;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.netbody.sq580.BaseBody;

public class GetMyDoctorMemberBody extends BaseBody {
    @SerializedName("uid")
    private String uid;

    @SerializedName("teamid")
    private String teamid;

    public GetMyDoctorMemberBody(String uid, String teamid) {
        this.uid = uid;
        this.teamid = teamid;
    }
}
