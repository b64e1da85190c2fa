/*
 * A number and name pair read by Gson. number is a string, so leading zeros and non-digits are
 * kept.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

public class BaseArchiveName {

    @SerializedName("number")
    private String number;

    @SerializedName("name")
    private String name;

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
