/*
 * Request body with a caller-given token, "roomid" and "doctoruids"; doctoruids is a single String
 * rather than a list.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

public class SendVoteBody {
    @SerializedName("token")
    private String token;
    @SerializedName("roomid")
    private String roomid;
    @SerializedName("doctoruids")
    private String doctoruids;

    public SendVoteBody(String token, String roomid, String doctoruids) {
        this.token = token;
        this.roomid = roomid;
        this.doctoruids = doctoruids;
    }
}
