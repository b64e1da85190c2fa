/*
 * Gson model of one notification setting. It holds the owner's uid, type and attr strings, a
 * record id read from the "_id" key, a creation time, and two int flags, status and onoff. Entries
 * arrive as the list inside NotifySetting.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class NotifyManager {
    @SerializedName("uid")
    private String uid;
    @SerializedName("type")
    private String type;
    @SerializedName("attr")
    private String attr;
    /**
     * The JSON key has a leading underscore, while the Java field and accessors use plain id.
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("crtime")
    private String crtime;
    @SerializedName("status")
    private int status;
    @SerializedName("onoff")
    private int onoff;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCrtime(String crtime) {
        this.crtime = crtime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOnoff(int onoff) {
        this.onoff = onoff;
    }

    public String getUid() {
        return uid;
    }

    public String getType() {
        return type;
    }

    public String getAttr() {
        return attr;
    }

    public String getId() {
        return id;
    }

    public String getCrtime() {
        return crtime;
    }

    public int getStatus() {
        return status;
    }

    public int getOnoff() {
        return onoff;
    }

    @Override
    public String toString()
    {
        // Prints only attr and onoff joined by ---. For example, attr "x" with onoff 1 gives
        // x---1, and a null attr gives null---1.
        return  attr + "---"+onoff;
    }
}
