/*
 * Holds the reply to sending a team chat message, read from JSON through the @SerializedName keys
 * msgid, dialogid and dialog. The reply's error fields come from the DataErrorMes base class. The
 * dialog key is read into its own nested type, which carries only a creation-time string.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

import java.io.Serializable;

public class SendTeamChatMsgResponse extends DataErrorMes implements Serializable {
    /**
     * Nested and Serializable so that the dialog part of the reply stays with its parent when the
     * parent is serialized; a missing dialog key leaves getDialog returning null.
     */
    public static class SendTeamDialog implements Serializable {
        @SerializedName("crtime")
        private String crtime;

        public String getCrtime() {
            return crtime;
        }

        public void setCrtime(String crtime) {
            this.crtime = crtime;
        }
    }

    @SerializedName("msgid")
    private String msgid;
    @SerializedName("dialogid")
    private String dialogid;
    @SerializedName("dialog")
    private SendTeamDialog dialog;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getDialogid() {
        return dialogid;
    }

    public void setDialogid(String dialogid) {
        this.dialogid = dialogid;
    }

    public SendTeamDialog getDialog() {
        return dialog;
    }

    public void setDialog(SendTeamDialog dialog) {
        this.dialog = dialog;
    }
}
