/*
 * Holds one id string that Gson reads from the JSON key "_id"; it can be read but not set.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sid implements Serializable {

    @SerializedName("_id")
    private String _id;

    public String get_id() {
        return _id;
    }
}
