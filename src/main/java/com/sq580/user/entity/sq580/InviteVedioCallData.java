/*
 * Gson model holding an err code, a msg text and a videosessionid, each read from the JSON key of
 * the same name, with setters, getters and a toString that quotes the strings.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class InviteVedioCallData {
    /**
     * A missing err key leaves 0, and a missing videosessionid leaves null.
     */
    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    @SerializedName("videosessionid")
    private String videosessionid;

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVideosessionid(String videosessionid) {
        this.videosessionid = videosessionid;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public String getVideosessionid() {
        return videosessionid;
    }

    @Override
    public String toString() {
        return "InviteVedioCallData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", videosessionid='" + videosessionid + '\'' +
                '}';
    }
}
