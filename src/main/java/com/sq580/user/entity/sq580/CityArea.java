/*
 * One area record as Gson reads it: an "_id", a numeric "code", a "level", a "name" and a "parent"
 * value. Every field except name is a primitive int, so an absent key reads as 0, not null, and a
 * 0 cannot be told apart from a missing value.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class CityArea {

    /**
     * The JSON key "_id" maps to a field of the same name, and its setter is set_id, matching that
     * name.
     */
    @SerializedName("_id")
    private int _id;

    @SerializedName("code")
    private int code;

    @SerializedName("level")
    private int level;

    @SerializedName("name")
    private String name;

    @SerializedName("parent")
    private int parent;

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }
}
