/*
 * Wraps the "notifyset" JSON array as a list of NotifyManager entries; the list is null if the key
 * is absent.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotifySetting {
    @SerializedName("notifyset")
    private List<NotifyManager> notifyset;

    public List<NotifyManager> getNotifyset() {
        return notifyset;
    }

    public void setNotifyset(List<NotifyManager> notifyset) {
        this.notifyset = notifyset;
    }
}
