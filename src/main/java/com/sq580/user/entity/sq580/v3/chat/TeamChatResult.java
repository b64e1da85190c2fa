/*
 * Envelope whose data key Gson parses into TeamChatData. It is null when the key is absent.
 */
package com.sq580.user.entity.sq580.v3.chat;

import com.google.gson.annotations.SerializedName;

public class TeamChatResult {

    @SerializedName("data")
    private TeamChatData data;

    public TeamChatData getData() {
        return data;
    }
}
