/*
 * One entry of a message list. Gson parses it, and setters let callers edit title, content,
 * counts, tags, team id and data afterwards. ContentDetail is a nested read-only payload. Because
 * the class implements Serializable, its data, contentDetail and chatUserTpye fields are
 * serialized along with it, so their types must be Serializable as well. ContentDetail and
 * ChatUserTpye are.
 */
package com.sq580.user.entity.sq580.v3;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.sq580.v3.chat.ChatUserTpye;
import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {

    /**
     * Nested object from key data. setData replaces it whole.
     */
    @SerializedName("data")
    private MessageData data;

    @SerializedName("title")
    private String title;

    @SerializedName("newIco")
    private String newIco;

    @SerializedName("doctorStatus")
    private int doctorStatus;

    @SerializedName("extcontent")
    private String extcontent;

    @SerializedName("teamid")
    private String teamid;

    /**
     * setTags stores the caller's list reference, not a copy, so later changes to that list show
     * up here.
     */
    @SerializedName("tags")
    private List<String> tags;

    // -1 marks a conversation row; the message list sets 1-3 on its empty-state rows.
    @SerializedName("messageListEmpty")
    private int messageListEmpty = -1;

    @SerializedName("content")
    private String content;

    /**
     * Kept as the string received. Nothing here parses or orders it.
     */
    @SerializedName("updatetime")
    private String updatetime;

    /**
     * A plain int with no bounds check, so setNewsum accepts any value, including negatives.
     */
    @SerializedName("newsum")
    private int newsum;

    @SerializedName("tag")
    private String tag;

    /**
     * Read-only and null when the JSON lacks the key. It has no setter.
     */
    @SerializedName("contentDetail")
    private ContentDetail contentDetail;

    @SerializedName("chatUserTpye")
    private ChatUserTpye chatUserTpye;

    /**
     * Read-only sender id from the JSON.
     */
    @SerializedName("senderuid")
    private String senderuid;

    @SerializedName("msgid")
    private String msgid;

    @SerializedName("uid")
    private String uid;

    public MessageData getData() {
        return data;
    }

    public void setData(MessageData data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNewIco() {
        return newIco;
    }

    public void setNewIco(String newIco) {
        this.newIco = newIco;
    }

    public int getDoctorStatus() {
        return doctorStatus;
    }

    public String getExtcontent() {
        return extcontent;
    }

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Parsed rows return -1 unless the JSON carries the key. Gson runs the implicit no-arg
     * constructor, which applies the field initializer.
     */
    public int getMessageListEmpty() {
        return messageListEmpty;
    }

    public void setMessageListEmpty(int messageListEmpty) {
        this.messageListEmpty = messageListEmpty;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getNewsum() {
        return newsum;
    }

    public void setNewsum(int newsum) {
        this.newsum = newsum;
    }

    public String getTag() {
        return tag;
    }

    public ContentDetail getContentDetail() {
        return contentDetail;
    }

    public ChatUserTpye getChatUserTpye() {
        return chatUserTpye;
    }

    public String getSenderuid() {
        return senderuid;
    }

    /**
     * msgid and uid have setters but no getters, so they can be read back only by reflection, such
     * as Gson serialization.
     */
    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Static, so Gson can create it without an enclosing MessageBean. Its fields default to null
     * or 0 when keys are missing.
     */
    public static class ContentDetail implements Serializable {

        @SerializedName("text")
        private String text;

        @SerializedName("url")
        private String url;

        @SerializedName("ico")
        private String ico;

        /**
         * An int read as sent, 0 when absent. Its unit is not fixed here.
         */
        @SerializedName("length")
        private int length;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public String getIco() {
            return ico;
        }

        public int getLength() {
            return length;
        }

    }
}
