/*
 * Paged chat request for a team: passes the current token, the page and this class's own LIMIT of
 * 20 up to GetMesListBody, then adds "teamid".
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class GetTeamChatBody extends GetMesListBody {
    private static final int LIMIT = 20;
    @SerializedName("teamid")
    private String teamid;

    public GetTeamChatBody(int page, String teamid) {
        super(HttpUrl.TOKEN, page, LIMIT);
        this.teamid = teamid;
    }
}
