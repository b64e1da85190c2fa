/*
 * Gson model of a share request read from JSON: the strings sid, tid, realname, content and drid.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class GoShare {

    @SerializedName("sid")
    private String sid;

    @SerializedName("tid")
    private String tid;

    @SerializedName("realname")
    private String realname;

    @SerializedName("content")
    private String content;

    @SerializedName("drid")
    private String drid;

    public String getSid() {
        return sid;
    }

    /**
     * sid and tid are the only fields with setters, so only these two can change after parsing;
     * the rest stay as read.
     */
    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getRealname() {
        return realname;
    }

    public String getContent() {
        return content;
    }

    public String getDrid() {
        return drid;
    }
}
