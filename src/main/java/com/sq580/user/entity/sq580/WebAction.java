/*
 * Wraps one action string so it can be written as a JSON object with a single action key; there is
 * no getter.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class WebAction {
    public WebAction(String action) {
        this.action = action;
    }

    @SerializedName("action")
    private String action;
}
