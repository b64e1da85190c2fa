/*
 * Extends DataErrorMes with the AloneChatData object read from the "data" key; Gson fills the
 * parent's declared fields in the same pass.
 */
package com.sq580.user.entity.sq580.v3.chat;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class AloneChatResult extends DataErrorMes {
    @SerializedName("data")
    private AloneChatData data;

    public AloneChatData getData() {
        return data;
    }

    public void setData(AloneChatData data) {
        this.data = data;
    }
}
