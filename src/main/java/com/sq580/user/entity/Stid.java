/*
 * Holds a string read by Gson from the JSON key _id; it has no setter.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

public class Stid {

    @SerializedName("_id")
    private String _id;

    public String get_id() {
        return _id;
    }
}
