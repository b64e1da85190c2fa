/*
 * Holds the UserHomePage that Gson maps from the JSON key "data"; getData returns null when that
 * key is absent.
 */
package com.sq580.user.entity.sq580.v4;

import com.google.gson.annotations.SerializedName;

public class UserHomePageData {

    @SerializedName("data")
    private UserHomePage data;

    public UserHomePage getData() {
        return data;
    }
}
