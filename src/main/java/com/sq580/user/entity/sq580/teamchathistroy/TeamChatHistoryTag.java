/*
 * Holds one key string parsed from the JSON. It is null when the key is missing.
 */
package com.sq580.user.entity.sq580.teamchathistroy;

import com.google.gson.annotations.SerializedName;

public class TeamChatHistoryTag {

    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }
}
