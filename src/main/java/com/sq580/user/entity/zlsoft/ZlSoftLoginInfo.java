/*
 * Gson model that reads one token string from a login response.
 */
package com.sq580.user.entity.zlsoft;

import com.google.gson.annotations.SerializedName;

public class ZlSoftLoginInfo {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
