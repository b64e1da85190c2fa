/*
 * Decodes a team chat push into four nested beans. The outer object pairs an int type with a
 * ReviceTeamChatBean, which carries message metadata, a ReviceTeamChatBeanData under "data" and a
 * ReviceTeamChatContent under "content". Gson maps each field by its @SerializedName key and
 * leaves absent keys at null, 0 or false. Unlike the single-chat shape, "content" is an object
 * with text, url, ico and length, and roomid sits both on the body and inside its nested data. All
 * four classes are Serializable, but none declares a serialVersionUID, so Java derives one from
 * each class shape.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes data, content and the tags list, so every nested
 * bean must stay Serializable.
 */
public class ReviceTeamChatData implements Serializable{
    /**
     * 0 when the key is absent, which cannot be told apart from a sent 0.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("data")
    private ReviceTeamChatBean data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ReviceTeamChatBean getData() {
        return data;
    }

    public void setData(ReviceTeamChatBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Delegates to ReviceTeamChatBean.toString(), so one call prints the whole nested tree,
        // e.g. ReviceTeamChatData{type=1, data=ReviceTeamChatBean{newsum=0, ...,
        // data=ReviceTeamChatBeanData{...}, content=ReviceTeamChatContent{...}}}.
        return "ReviceTeamChatData{" +
                "type=" + type +
                ", data=" + data +
                '}';
    }

    public static class ReviceTeamChatBean implements Serializable{
        @SerializedName("newsum")
        private int newsum;
        @SerializedName("status")
        private int status;
        @SerializedName("crtime")
        private String crtime;
        @SerializedName("forduty")
        private int forduty;
        @SerializedName("view")
        private boolean view;
        @SerializedName("updatetime")
        private String updatetime;
        @SerializedName("uid")
        private String uid;

        @SerializedName("title")
        private String title;
        @SerializedName("teamid")
        private String teamid;
        @SerializedName("role")
        private String role;

        /**
         * Null if the push omits the nested "data" object, so callers dereferencing getData() must
         * check it first.
         */
        @SerializedName("data")
        private ReviceTeamChatBeanData data;
        /**
         * An object, not a string: text, url, ico and length come from nested keys, so a payload
         * carrying a plain string under "content" will not parse into this class.
         */
        @SerializedName("content")
        private ReviceTeamChatContent content;
        /**
         * Read from the "_id" key, and Gson also writes it back under "_id".
         */
        @SerializedName("_id")
        private String id;

        /**
         * Read independently of data.roomid. Nothing here checks that the two roomid values agree,
         * and either can be null while the other is set.
         */
        @SerializedName("roomid")
        private  String roomid;
        /**
         * Null when "tags" is absent; otherwise Gson supplies the list instance, which getTags()
         * hands out directly.
         */
        @SerializedName("tags")
        private List<String> tags;

        public int getNewsum() {
            return newsum;
        }

        public void setNewsum(int newsum) {
            this.newsum = newsum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCrtime() {
            return crtime;
        }

        public void setCrtime(String crtime) {
            this.crtime = crtime;
        }

        public int getForduty() {
            return forduty;
        }

        public void setForduty(int forduty) {
            this.forduty = forduty;
        }

        public boolean isView() {
            return view;
        }

        public void setView(boolean view) {
            this.view = view;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTeamid() {
            return teamid;
        }

        public void setTeamid(String teamid) {
            this.teamid = teamid;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public ReviceTeamChatBeanData getData() {
            return data;
        }

        public void setData(ReviceTeamChatBeanData data) {
            this.data = data;
        }

        public ReviceTeamChatContent getContent() {
            return content;
        }

        public void setContent(ReviceTeamChatContent content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        /**
         * No defensive copy is made, so edits through the returned list change this bean's state.
         */
        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, so null prints as 'null' and an empty
            // value as '', e.g. crtime='null' versus crtime=''. Numbers and booleans print bare.
            return "ReviceTeamChatBean{" +
                    "newsum=" + newsum +
                    ", status=" + status +
                    ", crtime='" + crtime + '\'' +
                    ", forduty=" + forduty +
                    ", view=" + view +
                    ", updatetime='" + updatetime + '\'' +
                    ", uid='" + uid + '\'' +
                    ", title='" + title + '\'' +
                    ", teamid='" + teamid + '\'' +
                    ", role='" + role + '\'' +
                    ", data=" + data +
                    ", content=" + content +
                    ", id='" + id + '\'' +
                    ", roomid='" + roomid + '\'' +
                    ", tags=" + tags +
                    '}';
        }

        /**
         * Same keys as the single-chat routing bean but with no "tid", so Gson drops a tid key if
         * the push carries one.
         */
        public static class ReviceTeamChatBeanData implements Serializable{
            @SerializedName("dialogid")
            private String dialogid;
            @SerializedName("remind")
            private int remind;
            @SerializedName("roomid")
            private String roomid;
            /**
             * Expects a JSON number, while social beside it expects a boolean.
             */
            @SerializedName("self")
            private int self;
            @SerializedName("social")
            private boolean social;
            @SerializedName("uid")
            private String uid;

            public String getDialogid() {
                return dialogid;
            }

            public void setDialogid(String dialogid) {
                this.dialogid = dialogid;
            }

            public int getRemind() {
                return remind;
            }

            public void setRemind(int remind) {
                this.remind = remind;
            }

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

            public int getSelf() {
                return self;
            }

            public void setSelf(int self) {
                this.self = self;
            }

            public boolean isSocial() {
                return social;
            }

            public void setSocial(boolean social) {
                this.social = social;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            @Override
            public String toString() {
                return "ReviceTeamChatBeanData{" +
                        "dialogid='" + dialogid + '\'' +
                        ", remind=" + remind +
                        ", roomid='" + roomid + '\'' +
                        ", self=" + self +
                        ", social=" + social +
                        ", uid='" + uid + '\'' +
                        '}';
            }
        }

        /**
         * The fields are independent: nothing here requires text or url to be present, so either
         * getter can return null.
         */
        public static class ReviceTeamChatContent implements Serializable{
            @SerializedName("text")
            private String text;
            @SerializedName("url")
            private String url;
            @SerializedName("ico")
            private String ico;
            /**
             * 0 when "length" is absent; the code attaches no unit to it.
             */
            @SerializedName("length")
            private int length;

            public String getIco() {
                return ico;
            }

            public int getLength() {
                return length;
            }

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }

            public void setIco(String ico) {
                this.ico = ico;
            }

            public void setLength(int length) {
                this.length = length;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                // Quotes strings as the outer bean does, so text='null' marks a missing text key.
                return "ReviceTeamChatContent{" +
                        "text='" + text + '\'' +
                        ", url='" + url + '\'' +
                        ", ico='" + ico + '\'' +
                        ", length=" + length +
                        '}';
            }
        }
    }
}
