/*
 * Request body pairing a token with a chat room id, serialized as "token" and "roomid"; it stands
 * alone and does not extend BaseBody.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

public class ChatRemoveBody {
    @SerializedName("token")
    private String token;
    @SerializedName("roomid")
    private String roomid;

    public ChatRemoveBody(String token, String roomid) {
        this.token = token;
        this.roomid = roomid;
    }
}
