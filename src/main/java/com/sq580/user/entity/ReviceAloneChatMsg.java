/*
 * Holds one decoded chat push as three nested levels. The outer object keeps an int type and a
 * ChatMsgBean under "data", and that bean keeps the message fields plus a ChatRoomBean under its
 * own "data" key. Gson fills each field from the JSON key in its @SerializedName, so a payload
 * shaped {"type":..,"data":{..,"data":{..}}} lands in the matching level. A key that is absent
 * leaves its field at the Java default: null, 0 or false. The classes carry no logic beyond
 * accessors and toString, so every rule about values lives in the code that reads them.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReviceAloneChatMsg implements Serializable {
    /**
     * The fixed id keeps earlier serialized instances readable after compatible field changes. The
     * nested beans declare none, so Java derives theirs from the class shape, and any field change
     * there breaks reading older serialized data.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Java serialization of this object walks into data, so ChatMsgBean and ChatRoomBean must stay
     * Serializable or writeObject throws NotSerializableException.
     */
    @SerializedName("data")
    private ChatMsgBean data;
    /**
     * A push without a "type" key reads as 0, the same value as an explicit 0.
     */
    @SerializedName("type")
    private int type;

    public ChatMsgBean getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setData(ChatMsgBean data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 单聊返回的消息json结构体组成的实体类
     *
     */
    public static class ChatMsgBean implements Serializable {
        /**
         * A plain string here, while the team payload maps the same "content" key to an object, so
         * Gson fails on this field if it is handed an object-valued "content".
         */
        @SerializedName("content")
        private String content;
        @SerializedName("crtime")
        private String crtime;
        /**
         * Same key name "data" as the outer field, one level down: the outer getData() yields this
         * ChatMsgBean, and this getData() yields the ChatRoomBean.
         */
        @SerializedName("data")
        private ChatRoomBean data;
        @SerializedName("forduty")
        private int forduty;
        @SerializedName("ico")
        private String ico;
        @SerializedName("_id")
        private String id;
        @SerializedName("newsum")
        private int newsum;
        @SerializedName("role")
        private String role;
        @SerializedName("status")
        private int status;
        @SerializedName("tags")
        private List<String> tags;
        @SerializedName("teamid")
        private String teamid;
        @SerializedName("title")
        private String title;
        @SerializedName("uid")
        private String uid;
        @SerializedName("updatetime")
        private String updatetime;
        @SerializedName("view")
        private boolean view;

        public String getContent() {
            return content;
        }

        public String getCrtime() {
            return crtime;
        }

        public ChatRoomBean getData() {
            return data;
        }

        public int getForduty() {
            return forduty;
        }

        public String getIco() {
            return ico;
        }

        public String getId() {
            return id;
        }

        public int getNewsum() {
            return newsum;
        }

        public String getRole() {
            return role;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes tags
         * changes this bean; null when the push had no "tags" key.
         */
        public List<String> getTags() {
            return tags;
        }

        public String getTeamid() {
            return teamid;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public boolean isView() {
            return view;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCrtime(String crtime) {
            this.crtime = crtime;
        }

        public void setData(ChatRoomBean data) {
            this.data = data;
        }

        public void setForduty(int forduty) {
            this.forduty = forduty;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewsum(int newsum) {
            this.newsum = newsum;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setTeamid(String teamid) {
            this.teamid = teamid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setView(boolean view) {
            this.view = view;
        }

        @Override
        public String toString() {
            // Embeds data through ChatRoomBean.toString(); a missing nested object prints as
            // data=null rather than failing.
            return "ChatMsgBean [id=" + id + ", content=" + content + ", data="
                    + data + ", ico=" + ico + ", role=" + role + ", title="
                    + title + ", uid=" + uid + ", updatetime=" + updatetime
                    + ", view=" + view + ", forduty=" + forduty + ", crtime="
                    + crtime + ", status=" + status + ", newsum=" + newsum
                    + ", tags=" + tags + ", teamid=" + teamid + "]";
        }

        /**
         * Routing fields of the message, shaped like the team variant's nested data but with an
         * extra "tid" key.
         */
        public static class ChatRoomBean implements Serializable {
            @SerializedName("dialogid")
            private String dialogid;
            @SerializedName("remind")
            private int remind;
            @SerializedName("roomid")
            private String roomid;
            /**
             * Gson expects a number under "self" but a boolean under "social" beside it.
             */
            @SerializedName("self")
            private int self;
            @SerializedName("social")
            private boolean social;
            @SerializedName("tid")
            private String tid;
            @SerializedName("uid")
            private String uid;

            public String getDialogid() {
                return dialogid;
            }

            public int getRemind() {
                return remind;
            }

            public String getRoomid() {
                return roomid;
            }

            public int getSelf() {
                return self;
            }

            public String getTid() {
                return tid;
            }

            public String getUid() {
                return uid;
            }

            public boolean isSocial() {
                return social;
            }

            public void setDialogid(String dialogid) {
                this.dialogid = dialogid;
            }

            public void setRemind(int remind) {
                this.remind = remind;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

            public void setSelf(int self) {
                this.self = self;
            }

            public void setSocial(boolean social) {
                this.social = social;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            @Override
            public String toString() {
                // String fields print without quotes, so a null roomid shows as "roomid=null"
                // while an empty one shows as "roomid=,".
                return "ChatRoomBean [uid=" + uid + ", social=" + social + ", self="
                        + self + ", roomid=" + roomid + ", remind=" + remind
                        + ", dialogid=" + dialogid + ", tid=" + tid + "]";
            }
        }
    }
}
