/*
 * Response object mapped by Gson: a numeric err, a msg string and a nested BusiBean under data.
 * Each @SerializedName fixes the JSON key, so a Java field can be renamed without changing which
 * key fills it. Keys missing from the JSON leave ints at 0 and references null.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

public class BusiData {

    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private BusiBean data;

    public BusiBean getData() {
        return data;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(BusiBean data) {
        this.data = data;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The nested data prints through BusiBean.toString, or as null when there was no data object.
     */
    @Override
    public String toString() {
        return "BusiData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Holds the four values found under data: videocall, accountType and expire as ints and appid
     * as a string, each stored as received with no conversion or checking.
     */
    public static class BusiBean {

        @SerializedName("videocall")
        private int videocall;
        @SerializedName("appid")
        private String appid;
        @SerializedName("accountType")
        private int accountType;
        @SerializedName("expire")
        private int expire;

        public int getAccountType() {
            return accountType;
        }

        public String getAppid() {
            return appid;
        }

        public int getExpire() {
            return expire;
        }

        public int getVideocall() {
            return videocall;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public void setVideocall(int videocall) {
            this.videocall = videocall;
        }

        @Override
        public String toString() {
            return "BusiBean{" +
                    "videocall=" + videocall +
                    ", appid='" + appid + '\'' +
                    ", accountType=" + accountType +
                    ", expire=" + expire +
                    '}';
        }
    }
}
