/*
 * One chat message as Gson maps it: dialog id, creation time, sender type, head image, uid and
 * name, a self flag, tags, content, a second head path and a status. ChatUserTpye, ChatTag and
 * ChatContent are nested values decoded by Gson into those types, so their JSON shape is set by
 * those classes. Two int fields start at -1 so an unset value differs from 0. sendStatus is the
 * only field without an explicit key name. Getters and setters for every field let instances be
 * edited after parsing.
 */
package com.sq580.user.entity.sq580.v3.chat;

import com.google.gson.annotations.SerializedName;

public class ChatData {
    @SerializedName("dialogid")
    private String dialogid;
    @SerializedName("crtime")
    private String crtime;
    /**
     * Decoded into a ChatUserTpye rather than kept as raw JSON; how the value converts depends on
     * Gson and that type.
     */
    @SerializedName("sender_usertype")
    private ChatUserTpye senderUsertype;
    @SerializedName("sender_headdir")
    private String senderHeaddir;
    @SerializedName("sender_uid")
    private String senderUid;
    @SerializedName("sender_name")
    private String senderName;
    /**
     * A boolean here, while MessageData maps a key of the same name to an int.
     */
    @SerializedName("self")
    private boolean self;
    @SerializedName("tags")
    private ChatTag tags;
    @SerializedName("content")
    private ChatContent content;
    @SerializedName("newSenderHeadDir")
    private String newSenderHeadDir;
    /**
     * The JSON key "status" feeds the field named doctorStatus. Renaming the field leaves parsing
     * unchanged, but changing this string does not. A missing key leaves -1.
     */
    @SerializedName("status")
    private int doctorStatus = -1;
    private int sendStatus = -1;

    public String getDialogid() {
        return dialogid;
    }

    public void setDialogid(String dialogid) {
        this.dialogid = dialogid;
    }

    public String getSenderUid() {
        return senderUid;
    }

    public void setSenderUid(String senderUid) {
        this.senderUid = senderUid;
    }

    public ChatTag getTags() {
        return tags;
    }

    public void setTags(ChatTag tags) {
        this.tags = tags;
    }

    public ChatContent getContent() {
        return content;
    }

    public void setContent(ChatContent content) {
        this.content = content;
    }

    public String getCrtime() {
        return crtime;
    }

    public void setCrtime(String crtime) {
        this.crtime = crtime;
    }

    public ChatUserTpye getSenderUsertype() {
        return senderUsertype;
    }

    public void setSenderUsertype(ChatUserTpye senderUsertype) {
        this.senderUsertype = senderUsertype;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderHeaddir() {
        return senderHeaddir;
    }

    public void setSenderHeaddir(String senderHeaddir) {
        this.senderHeaddir = senderHeaddir;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getDoctorStatus() {
        return doctorStatus;
    }

    public void setDoctorStatus(int doctorStatus) {
        this.doctorStatus = doctorStatus;
    }

    public String getNewSenderHeadDir() {
        return newSenderHeadDir;
    }

    public void setNewSenderHeadDir(String newSenderHeadDir) {
        this.newSenderHeadDir = newSenderHeadDir;
    }

    /**
     * The nested tags, content and sender type print through their own toString. A null String
     * field shows as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "ChatData{" +
                "dialogid='" + dialogid + '\'' +
                ", senderUid='" + senderUid + '\'' +
                ", tags=" + tags +
                ", content=" + content +
                ", crtime='" + crtime + '\'' +
                ", senderUsertype=" + senderUsertype +
                ", senderName='" + senderName + '\'' +
                ", senderHeaddir='" + senderHeaddir + '\'' +
                ", self=" + self +
                ", doctorStatus=" + doctorStatus +
                ", newSenderHeadDir='" + newSenderHeadDir + '\'' +
                ", sendStatus=" + sendStatus +
                '}';
    }
}
