/*
 * Response wrapper adding a SendMsg under key data to the inherited DataErrorMes fields. SendMsg
 * is static and nested, so Gson creates it without an outer instance.
 */
package com.sq580.user.entity.wallet;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class BindCardSendMsgData extends DataErrorMes {
    @SerializedName("data")
    private SendMsg data;

    public SendMsg getData() {
        return data;
    }

    public void setData(SendMsg data) {
        this.data = data;
    }

    /**
     * Carries one codeSeq string, null when the key is missing. It has a setter, so it can be
     * filled in code.
     */
    public static class SendMsg {
        @SerializedName("codeSeq")
        private String codeSeq;

        public String getCodeSeq() {
            return codeSeq;
        }

        public void setCodeSeq(String codeSeq) {
            this.codeSeq = codeSeq;
        }
    }
}
