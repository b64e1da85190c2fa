/*
 * Gson model of a send-message reply holding msgid, updatetime and dialogid strings. There are
 * only getters, so Gson sets the fields through reflection rather than through code.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 发送聊天消息 返回结果
 */

public class SendChatMsgResponse implements Serializable {
    /**
     * All three fields stay null if the reply omits their keys.
     */
    @SerializedName("msgid")
    private String msgid;
    @SerializedName("updatetime")
    private String updatetime;
    @SerializedName("dialogid")
    private String dialogid;

    public String getMsgid() {
        return msgid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getDialogid() {
        return dialogid;
    }

    @Override
    public String toString() {
        return "SendChatMsgResponse{" +
                "msgid='" + msgid + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", dialogid='" + dialogid + '\'' +
                '}';
    }

}
