/*
 * Adds a status string to the fields inherited from DataErrorMes. It has only a setter, so the
 * value is written in code and read back reflectively.
 */
package com.sq580.user.entity.sq580.sign;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class SignStatus extends DataErrorMes {

    @SerializedName("status")
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
