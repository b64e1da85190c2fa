/*
 * Wraps a push with an int type and an UnSignBean under "data" holding sid, team, title and
 * content, all filled by Gson from annotated keys. It has the same outer shape as SignData but a
 * smaller body, and neither class here implements Serializable.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

public class UnSignedData {
    @SerializedName("data")
    private UnSignBean data;
    @SerializedName("type")
    private int type;

    public UnSignBean getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setData(UnSignBean data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "UnSignedData{" +
                "type=" + type +
                ", data=" + data +
                '}';
    }

    /**
     * Declares only four keys, so Gson drops any others in the push, such as a "process" or
     * "updatetime" that a SignBean would keep.
     */
    public static class UnSignBean {

        @SerializedName("sid")
        private String sid;

        @SerializedName("team")
        private String team;

        @SerializedName("title")
        private String title;

        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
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

        public void setContent(String content) {
            this.content = content;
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

        @Override
        public String toString() {
            // Lists title first even though sid is declared first; quoted strings show a missing
            // key as 'null' and an empty one as ''.
            return "UnSignBean{" +
                    "title='" + title + '\'' +
                    ", team='" + team + '\'' +
                    ", content='" + content + '\'' +
                    ", sid='" + sid + '\'' +
                    '}';
        }
    }
}
