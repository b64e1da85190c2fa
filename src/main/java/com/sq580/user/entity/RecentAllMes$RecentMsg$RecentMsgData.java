/*
 * Conversation details nested in each recent-message row: an unread reminder count, dialog and
 * room ids, a sender flag, a friendship flag, and uid and tid. It implements Cloneable through
 * Object.clone, a shallow field copy. Every field is either a primitive or an immutable String, so
 * a clone shares no mutable state with its source.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecentAllMes$RecentMsg$RecentMsgData implements Serializable,Cloneable {

    /**
     * Primitive int, so it reads 0 when the key is absent.
     */
    @SerializedName("remind")
    private int remind;
    @SerializedName("dialogid")
    private String dialogid;
    @SerializedName("roomid")
    private String roomid;

    //  0发送者是他人，1发送者是自己
    @SerializedName("self")
    private int self;
    //是否是好友关系
    @SerializedName("social")
    private boolean social;
    @SerializedName("uid")
    private String uid;
    @SerializedName("tid")
    private String tid;

    /**
     * Object.clone copies every field. The catch exists only because the exception is checked. If
     * it ever fired, the method would print the exception and return null, and callers would
     * receive that null.
     */
    public Object clone(){
        RecentAllMes$RecentMsg$RecentMsgData o = null;
        try{
            o = (RecentAllMes$RecentMsg$RecentMsgData)super.clone();
        }catch(CloneNotSupportedException e){
            System.out.println(e.toString());
        }
        return o;
    }

    public String getDialogid() {
        return dialogid;
    }

    public int getRemind() {
        return remind;
    }

    public String getRoomid() {
        return roomid;
    }

    /**
     * Returns 0 for another sender and 1 for self. A missing key also reads 0.
     */
    public int getSelf() {
        return self;
    }

    public String getTid() {
        return tid;
    }

    public String getUid() {
        return uid;
    }

    /**
     * A missing key decodes as false, the same value as a real "not friends".
     */
    public boolean isSocial() {
        return social;
    }

    public void setDialogid(String dialogid) {
        this.dialogid = dialogid;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setSelf(int self) {
        this.self = self;
    }

    public void setSocial(boolean social) {
        this.social = social;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Omits no fields, but prints remind last although it is declared first.
        return "RecentMsgData{" +
                "dialogid='" + dialogid + '\'' +
                ", roomid='" + roomid + '\'' +
                ", self=" + self +
                ", social=" + social +
                ", uid='" + uid + '\'' +
                ", tid='" + tid + '\'' +
                ", remind=" + remind +
                '}';
    }
}
