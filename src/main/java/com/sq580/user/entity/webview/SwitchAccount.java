/*
 * Gson model that reads one id string from JSON.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class SwitchAccount {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
