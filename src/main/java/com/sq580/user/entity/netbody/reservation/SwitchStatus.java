/*
 * Reads the boolean "status" key of a reply; a reply without that key leaves isStatus() false.
 */
package com.sq580.user.entity.netbody.reservation;

import com.google.gson.annotations.SerializedName;

public class SwitchStatus {

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
