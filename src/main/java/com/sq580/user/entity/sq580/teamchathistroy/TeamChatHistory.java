/*
 * Represents one chat history entry parsed by Gson, and because it is Serializable it can also be
 * passed through Java serialization. Sender identity fields sit beside a nested
 * TeamChatHistoryContent body, a TeamChatHistoryTag object, a numeric status and a creation time
 * kept as a string. Each field is bound by its SerializedName key. toString nests the content and
 * tag objects' own toString output.
 */
package com.sq580.user.entity.sq580.teamchathistroy;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamChatHistory implements Serializable {
    @SerializedName("dialogid")
    private String dialogid;
    @SerializedName("uid")
    private String uid;
    @SerializedName("sender")
    private String sender;
    @SerializedName("headdir")
    private String headdir;
    /**
     * self is a primitive boolean, so a missing key reads as false.
     */
    @SerializedName("self")
    private boolean self;
    /**
     * Java serialization needs every non-transient field's type to be serializable;
     * TeamChatHistoryContent is, and this tag type has to be as well.
     */
    @SerializedName("tags")
    private TeamChatHistoryTag tags;
    @SerializedName("content")
    private TeamChatHistoryContent content;
    /**
     * status defaults to 0 when absent; this class does not interpret its values.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("crtime")
    private String crtime;
    /**
     * The key newHeadDir is camel case, unlike headdir above, and the two are stored side by side
     * with no link between them.
     */
    @SerializedName("newHeadDir")
    private String newHeadDir;

    public void setDialogid(String dialogid) {
        this.dialogid = dialogid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setHeaddir(String headdir) {
        this.headdir = headdir;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setTags(TeamChatHistoryTag tags) {
        this.tags = tags;
    }

    public void setContent(TeamChatHistoryContent content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCrtime(String crtime) {
        this.crtime = crtime;
    }

    public String getDialogid() {
        return dialogid;
    }

    public String getUid() {
        return uid;
    }

    public String getSender() {
        return sender;
    }

    public String getHeaddir() {
        return headdir;
    }

    public boolean isSelf() {
        return self;
    }

    public TeamChatHistoryTag getTags() {
        return tags;
    }

    public TeamChatHistoryContent getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public String getCrtime() {
        return crtime;
    }

    public String getNewHeadDir() {
        return newHeadDir;
    }

    public void setNewHeadDir(String newHeadDir) {
        this.newHeadDir = newHeadDir;
    }

    @Override
    public String toString() {
        return "TeamChatHistory{" +
                "dialogid='" + dialogid + '\'' +
                ", uid='" + uid + '\'' +
                ", sender='" + sender + '\'' +
                ", headdir='" + headdir + '\'' +
                ", self=" + self +
                ", tags=" + tags +
                ", content=" + content +
                ", status=" + status +
                ", crtime='" + crtime + '\'' +
                ", newHeadDir='" + newHeadDir + '\'' +
                '}';
    }
}
