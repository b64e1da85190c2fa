/*
 * Wraps the notifyset array of NotiyManager entries. The getter returns the live list, or null
 * when the key is absent.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 消息同步设置管理实体
 */
public class NotifySetting
{
    @SerializedName("notifyset")
    private List<NotiyManager> notifyset;

	public List<NotiyManager> getNotifyset() {
		return notifyset;
	}

	public void setNotifyset(List<NotiyManager> notifyset) {
		this.notifyset = notifyset;
	}
    
}
