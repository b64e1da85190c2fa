/*
 * Gson model for a single isDoctor flag, which stays false when the response leaves it out.
 */
package com.sq580.user.entity.reservation;

import com.google.gson.annotations.SerializedName;

public class CheckIdCardIsDoctor {

    @SerializedName("isDoctor")
    private boolean isDoctor;

    public CheckIdCardIsDoctor() {

    }

    public boolean isIsDoctor() {
        return isDoctor;
    }

    public void setIsDoctor(boolean isDoctor) {
        this.isDoctor = isDoctor;
    }
}
