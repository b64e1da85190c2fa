/*
 * Gson target for a group chat: a room id, a title and the list of ChatData messages, each decoded
 * with ChatData's key mapping. Unlike AloneChatData it carries no head image or doctor status of
 * its own. Keys missing from the JSON leave the matching fields null.
 */
package com.sq580.user.entity.sq580.v3.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamChatData {
    @SerializedName("roomid")
    private String roomid;
    @SerializedName("title")
    private String title;
    @SerializedName("messages")
    private List<ChatData> messages;


    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChatData> getMessages() {
        return messages;
    }

    public void setMessages(List<ChatData> messages) {
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "TeamChatData{" +
                "roomid='" + roomid + '\'' +
                ", title='" + title + '\'' +
                ", messages=" + messages +
                '}';
    }
}
