/*
 * Page envelope whose rows array Gson parses into TeamChatHistory entries. getRows returns null,
 * not an empty list, when the key is absent.
 */
package com.sq580.user.entity.sq580.teamchathistroy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamChatHistroyData {

    @SerializedName("rows")
    private List<TeamChatHistory> rows;

    public List<TeamChatHistory> getRows() {
        return rows;
    }
}
