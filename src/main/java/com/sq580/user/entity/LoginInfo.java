/*
 * Session data returned at login. Gson maps the token, the user id and a set of server endpoints
 * (business, file, socket, log IP and port, wechatsvr, mycssvr) onto String fields. Two fields
 * differ from their JSON keys: businessurl reads key businessvr and socketurl reads key socketsvr.
 * Implementing Serializable lets the whole object be persisted or passed through Java
 * serialization, because every field is a String.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户登录后的相关信息
 */
public class LoginInfo implements Serializable {
    /**
     * Kept exactly as the server sent it. This class does not validate, refresh or expire the
     * token.
     */
    @SerializedName("token")
    private String token;
    /**
     * The JSON key is "id", so a user id under another key name stays null.
     */
    @SerializedName("id")
    private String id;
    // 业务服务器地址
    @SerializedName("businessvr")
    private String businessurl;
    // 文件服务器地址
    @SerializedName("filesvr")
    private String filesvr;
    // socket地址
    @SerializedName("socketsvr")
    private String socketurl;
    // 日志服务器ip
    @SerializedName("logsvrip")
    private String logsvrip;
    // 日志服务器端口
    @SerializedName("logsvrport")
    private String logsvrport;

    // 微信服务器地址
    @SerializedName("wechatsvr")
    private String wechatsvr;
    // 行车服务器地址
    @SerializedName("mycssvr")
    private String mycssvr;

    /**
     * Returns the value decoded from JSON key businessvr. Gson matches only the annotation string,
     * so renaming the field is harmless, but changing that string would leave this null.
     */
    public String getBusinessurl() {
        return businessurl;
    }

    public String getFilesvr() {
        return filesvr;
    }

    public String getId() {
        return id;
    }

    public String getLogsvrip() {
        return logsvrip;
    }

    /**
     * The port is kept as a String. A caller needing a number must parse it, and a non-numeric
     * value fails at that parse, not during decoding.
     */
    public String getLogsvrport() {
        return logsvrport;
    }

    public String getMycssvr() {
        return mycssvr;
    }

    /**
     * Returns the value decoded from JSON key socketsvr, not socketurl.
     */
    public String getSocketurl() {
        return socketurl;
    }

    public String getToken() {
        return token;
    }

    public String getWechatsvr() {
        return wechatsvr;
    }

    public void setBusinessurl(String businessurl) {
        this.businessurl = businessurl;
    }

    public void setFilesvr(String filesvr) {
        this.filesvr = filesvr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogsvrip(String logsvrip) {
        this.logsvrip = logsvrip;
    }

    public void setLogsvrport(String logsvrport) {
        this.logsvrport = logsvrport;
    }

    public void setMycssvr(String mycssvr) {
        this.mycssvr = mycssvr;
    }

    public void setSocketurl(String socketurl) {
        this.socketurl = socketurl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWechatsvr(String wechatsvr) {
        this.wechatsvr = wechatsvr;
    }

    @Override
    public String toString() {
        // Includes the token value along with every endpoint.
        return "LoginInfo{" +
                "token='" + token + '\'' +
                ", id='" + id + '\'' +
                ", businessurl='" + businessurl + '\'' +
                ", filesvr='" + filesvr + '\'' +
                ", socketurl='" + socketurl + '\'' +
                ", logsvrip='" + logsvrip + '\'' +
                ", logsvrport='" + logsvrport + '\'' +
                ", wechatsvr='" + wechatsvr + '\'' +
                ", mycssvr='" + mycssvr + '\'' +
                '}';
    }
}
