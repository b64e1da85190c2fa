/*
 * Maps a three-key JSON reply (err, msg, dialogid) through Gson, with no logic beyond accessors
 * and toString.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 发送群聊消息返回的实体类
 *
 */
public class SendTeamChatMsgResponse implements Serializable {
    private static final long serialVersionUID = 1931745886101696396L;
    /**
     * A reply without "err" reads as 0, exactly like an explicit 0, so the field alone cannot show
     * that the key was missing.
     */
    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    @SerializedName("dialogid")
    private String dialogid;

    public String getDialogid() {
        return dialogid;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public void setDialogid(String dialogid) {
        this.dialogid = dialogid;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "SendTeamChatMsgResponse [err=" + err + ", msg=" + msg + ", dialogid=" + dialogid + "]";
    }
}
