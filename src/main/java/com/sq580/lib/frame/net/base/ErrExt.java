/*
 * Carries the server's hint for how an error should be shown, read by Gson from the errExt object
 * of a BaseRsp. Both values are plain ints taken as sent.
 */
package com.sq580.lib.frame.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * 服务器指定的错误展示方式：uiType 1 吐司（showTime 1 短、2 长），2 对话框
 */
public class ErrExt {

    /**
     * Stays 0 when the key is absent, which is neither of the documented display types.
     */
    @SerializedName("uiType")
    private int uiType;
    @SerializedName("showTime")
    private int showTime;

    public int getUIType() {
        return uiType;
    }

    public void setUIType(int uiType) {
        this.uiType = uiType;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    @Override
    public String toString() {
        return "ErrExt{uiType=" + uiType + ", showTime=" + showTime + '}';
    }
}
