/*
 * Wraps a push with an int type and a SignBean under "data". The bean holds team, process, sid,
 * title, content and updatetime, each filled by Gson from its annotated key, with absent keys left
 * null or 0. Neither class implements Serializable, so unlike the chat entities these objects
 * cannot go through Java serialization.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

public class SignData {
    @SerializedName("data")
    private SignBean data;
    @SerializedName("type")
    private int type;

    public SignBean getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setData(SignBean data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SignData{" +
                "type=" + type +
                ", data=" + data +
                '}';
    }

    /**
     * Shares sid, team, title and content with UnSignedData.UnSignBean and adds process and
     * updatetime, so the two beans are not interchangeable.
     */
    public static class SignBean {
        @SerializedName("team")
        private String team;
        /**
         * A push without "process" yields 0, and nothing here bounds the value.
         */
        @SerializedName("process")
        private int process;
        @SerializedName("sid")
        private String sid;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        /**
         * Kept as the raw string from the push; this class does no date parsing.
         */
        @SerializedName("updatetime")
        private String updatetime;

        public String getContent() {
            return content;
        }

        public int getProcess() {
            return process;
        }

        public String getSid() {
            return sid;
        }

        public String getTeam() {
            return team;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setProcess(int process) {
            this.process = process;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setTeam(String team) {
            this.team = team;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        @Override
        public String toString() {
            // Strings are quoted, so sid='null' means the key was absent while sid='' means it was
            // sent empty.
            return "SignBean{" +
                    "team='" + team + '\'' +
                    ", process=" + process +
                    ", sid='" + sid + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", updatetime='" + updatetime + '\'' +
                    '}';
        }
    }
}
