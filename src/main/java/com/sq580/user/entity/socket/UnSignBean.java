/*
 * Gson-mapped body of a socket push with four string fields, title, team, content and sid. Each is
 * read from the JSON key of the same name and stays null when absent. The class has only plain
 * accessors, plus a toString that quotes every field.
 */
package com.sq580.user.entity.socket;

import com.google.gson.annotations.SerializedName;

public class UnSignBean {
    @SerializedName("title")
    private String title;

    @SerializedName("team")
    private String team;

    @SerializedName("content")
    private String content;

    @SerializedName("sid")
    private String sid;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTitle() {
        return title;
    }

    public String getTeam() {
        return team;
    }

    public String getContent() {
        return content;
    }

    public String getSid() {
        return sid;
    }

    /**
     * Null fields print inside quotes, so a push without sid logs sid='null'. That looks the same
     * as a sid whose text is literally null.
     */
    @Override
    public String toString() {
        return "UnSignBean{" +
                "title='" + title + '\'' +
                ", team='" + team + '\'' +
                ", content='" + content + '\'' +
                ", sid='" + sid + '\'' +
                '}';
    }
}
