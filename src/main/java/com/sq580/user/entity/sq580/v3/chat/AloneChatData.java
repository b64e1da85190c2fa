/*
 * Gson target for a one-to-one chat payload: a title, two head image paths, the room id, a doctor
 * status and the list of ChatData messages. AloneChatResult carries it under its "data" key, and
 * each message is decoded through ChatData's own key mapping. Plain getters and setters expose
 * every field, and toString prints each message through ChatData.toString.
 */
package com.sq580.user.entity.sq580.v3.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AloneChatData {
    @SerializedName("title")
    private String title;
    @SerializedName("headdir")
    private String headdir;
    @SerializedName("roomid")
    private String roomid;
    /**
     * Starts at -1 because Gson overwrites only fields whose keys appear, so a response without
     * "doctorStatus" reads as -1, not as a sent 0.
     */
    @SerializedName("doctorStatus")
    private int doctorStatus = -1;
    /**
     * Null rather than an empty list when the "messages" key is missing.
     */
    @SerializedName("messages")
    private List<ChatData> messages;
    /**
     * Parsed from its own key next to headdir, so either one may be set while the other is null.
     */
    @SerializedName("newHeadDir")
    private String newHeadDir;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeaddir() {
        return headdir;
    }

    public void setHeaddir(String headdir) {
        this.headdir = headdir;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public int getDoctorStatus() {
        return doctorStatus;
    }

    public void setDoctorStatus(int doctorStatus) {
        this.doctorStatus = doctorStatus;
    }

    public List<ChatData> getMessages() {
        return messages;
    }

    public void setMessages(List<ChatData> messages) {
        this.messages = messages;
    }

    public String getNewHeadDir() {
        return newHeadDir;
    }

    public void setNewHeadDir(String newHeadDir) {
        this.newHeadDir = newHeadDir;
    }

    @Override
    public String toString() {
        return "AloneChatData{" +
                "title='" + title + '\'' +
                ", headdir='" + headdir + '\'' +
                ", roomid='" + roomid + '\'' +
                ", doctorStatus=" + doctorStatus +
                ", messages=" + messages +
                ", newHeadDir='" + newHeadDir + '\'' +
                '}';
    }
}
