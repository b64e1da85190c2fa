/*
 * Read-only topic entry with type, title, id, typeDesc and a creation time. type and typeDesc come
 * from separate keys, and nothing here derives one from the other.
 */
package com.sq580.user.entity.sq580.v4;

import com.google.gson.annotations.SerializedName;

public class Socialtopic {

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    /**
     * A raw long whose unit is not fixed here. It stays 0 when the key is missing.
     */
    @SerializedName("createTime")
    private long createTime;

    @SerializedName("id")
    private String id;

    @SerializedName("typeDesc")
    private String typeDesc;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getTypeDesc() {
        return typeDesc;
    }
}
