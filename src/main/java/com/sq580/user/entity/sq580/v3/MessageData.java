/*
 * A Gson-mapped record of five keys from a message payload: roomid, uid, tid, self and dialogid.
 * Each JSON key matches its field name, and one getter and setter pair covers each field. toString
 * lists all five. Because it is Serializable and every field is a String or int, an instance can
 * go through Java serialization whole.
 */
package com.sq580.user.entity.sq580.v3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageData implements Serializable {
    @SerializedName("roomid")
    private String roomid;
    @SerializedName("uid")
    private String uid;
    @SerializedName("tid")
    private String tid;
    /**
     * Stored as an int, so a missing key leaves 0, while the String fields stay null.
     */
    @SerializedName("self")
    private int self;
    @SerializedName("dialogid")
    private String dialogid;

    public int getSelf() {
        return self;
    }

    public void setSelf(int self) {
        this.self = self;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getDialogid() {
        return dialogid;
    }

    public void setDialogid(String dialogid) {
        this.dialogid = dialogid;
    }

    @Override
    public String toString() {
        return "MessageData{" +
                "roomid='" + roomid + '\'' +
                ", uid='" + uid + '\'' +
                ", tid='" + tid + '\'' +
                ", self=" + self +
                ", dialogid='" + dialogid + '\'' +
                '}';
    }
}
