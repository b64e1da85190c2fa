package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

public class ArchiveItemDetailMsg {

    @SerializedName("value")
    private String value;

    @SerializedName("name")
    private String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
