/*
 * Gson-mapped login payload: the careUserId and careToken pair, an unread message count and the
 * devices list. The id and token are the same named values that the CareC2S constructor takes.
 * Beyond getters, setters and toString, there is no logic.
 */
package com.sq580.user.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CareLogin {

    @SerializedName("careUserId")
    private String careUserId;
    @SerializedName("careToken")
    private String careToken;
    /**
     * Primitive int, so a missing key leaves 0.
     */
    @SerializedName("unreadMsgCount")
    private int unreadMsgCount;
    /**
     * Null when the key is absent, since Gson does not substitute an empty list.
     */
    @SerializedName("devices")
    private List<CareDevice> devices;

    public String getCareUserId() {
        return careUserId;
    }

    public void setCareUserId(String careUserId) {
        this.careUserId = careUserId;
    }

    public String getCareToken() {
        return careToken;
    }

    public void setCareToken(String careToken) {
        this.careToken = careToken;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public List<CareDevice> getDevices() {
        return devices;
    }

    public void setDevices(List<CareDevice> devices) {
        this.devices = devices;
    }

    @Override
    public String toString() {
        return "CareLogin{" +
                "careUserId='" + careUserId + '\'' +
                ", careToken='" + careToken + '\'' +
                ", unreadMsgCount=" + unreadMsgCount +
                ", devices=" + devices +
                '}';
    }
}
