/*
 * Wraps the single canEvaluate flag as a Boolean, so it is null, not false, when the JSON lacks
 * that key.
 */
package com.sq580.user.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class ServiceRecordConfirm {
    @SerializedName("canEvaluate")
    private Boolean canEvaluate;

    public Boolean getCanEvaluate() {
        return canEvaluate;
    }

    public void setCanEvaluate(Boolean canEvaluate) {
        this.canEvaluate = canEvaluate;
    }
}
