/*
 * A named area with a code and an int type. It can be read by Gson or built and edited through its
 * setters. type is 0 when absent.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

public class ArchiveArea {

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("type")
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
