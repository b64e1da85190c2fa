/*
 * Gson model of the login reply. It holds the session token and user id, a set of server
 * addresses, the user's profile data and an err/msg status. Each field is read from the JSON key
 * in its @SerializedName. Two of those keys differ from the Java names: businessvr fills
 * businessurl and socketsvr fills socketurl. The class implements Serializable, and every field is
 * a String or a primitive, so a whole login result can be serialized as one object.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    @SerializedName("token")
    private String token;//登录后的用户身份令牌，调用http接口时需要携带
    @SerializedName("id")
    private String id;//用户id，聊天时的标识
    /**
     * The JSON key is businessvr. The Java name can change freely, but editing the annotation
     * stops this address from being parsed.
     */
    @SerializedName("businessvr")
    private String businessurl;//业务接口服务器地址
    @SerializedName("filesvr")
    private String filesvr;//文件存取服务器地址
    /**
     * Read from socketsvr, while the getter and setter use the Java name socketurl.
     */
    @SerializedName("socketsvr")
    private String socketurl;//聊天消息服务器地址
    @SerializedName("logsvrip")
    private String logsvrip;//日志服务器ip
    /**
     * Held as a String, so Gson accepts a quoted or a bare number for it. No range check is made
     * here.
     */
    @SerializedName("logsvrport")
    private String logsvrport;//日志服务器端口
    @SerializedName("wechatsvr")
    private String wechatsvr;//白象服务i秀
    @SerializedName("mycssvr")
    private String mycssvr;//我的客服微信端
    @SerializedName("zzsvr")
    private String zzsvr;//个人中心
    @SerializedName("docsvr")
    private String docsvr;//修改个人信息
    @SerializedName("openapi")
    private String openapi;//三方服务接口
    /**
     * Kept as a String code rather than an int, so comparisons with the codes noted beside it must
     * use string equality.
     */
    @SerializedName("gender")
    private String gender;//性别 1 女 2 男 0 未知
    @SerializedName("headdir")
    private String headdir;
    @SerializedName("realname")
    private String realname;//用户真实姓名
    /**
     * Held as the raw string; this class does no date parsing.
     */
    @SerializedName("birthday")
    private String birthday;//生日 1970-1-1
    /**
     * Two more addresses, read like the others and left null when the reply omits them.
     */
    @SerializedName("caresvr")
    private String caresvr;
    @SerializedName("caresocketsvr")
    private String caresocketsvr;

    /**
     * Status of the login call itself; an absent key leaves 0.
     */
    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    /**
     * The key is camelCase newHeadDir, unlike the lower-case headdir above. The two fields are
     * filled independently of each other.
     */
    @SerializedName("newHeadDir")
    private String newHeadDir;
    @SerializedName("mobile")
    private String mobile;
    /**
     * A long, unlike id, which is a String; a missing key gives 0L.
     */
    @SerializedName("personId")
    private long personId;
    /**
     * An absent key gives 0, which cannot be told apart from a sent 0.
     */
    @SerializedName("role")
    private int role;
    @SerializedName("idCard")
    private String idCard;
    /**
     * False when absent, so a reply without this key reads as having no doctor permission.
     */
    @SerializedName("hasDoctorRole")
    private boolean hasDoctorRole;//是否配置了医生权限
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessurl() {
        return businessurl;
    }

    public void setBusinessurl(String businessurl) {
        this.businessurl = businessurl;
    }

    public String getFilesvr() {
        return filesvr;
    }

    public void setFilesvr(String filesvr) {
        this.filesvr = filesvr;
    }

    public String getSocketurl() {
        return socketurl;
    }

    public void setSocketurl(String socketurl) {
        this.socketurl = socketurl;
    }

    public String getLogsvrip() {
        return logsvrip;
    }

    public void setLogsvrip(String logsvrip) {
        this.logsvrip = logsvrip;
    }

    public String getLogsvrport() {
        return logsvrport;
    }

    public void setLogsvrport(String logsvrport) {
        this.logsvrport = logsvrport;
    }

    public String getWechatsvr() {
        return wechatsvr;
    }

    public void setWechatsvr(String wechatsvr) {
        this.wechatsvr = wechatsvr;
    }

    public String getMycssvr() {
        return mycssvr;
    }

    public void setMycssvr(String mycssvr) {
        this.mycssvr = mycssvr;
    }

    public String getZzsvr() {
        return zzsvr;
    }

    public void setZzsvr(String zzsvr) {
        this.zzsvr = zzsvr;
    }

    public String getDocsvr() {
        return docsvr;
    }

    public void setDocsvr(String docsvr) {
        this.docsvr = docsvr;
    }

    public String getOpenapi() {
        return openapi;
    }

    public void setOpenapi(String openapi) {
        this.openapi = openapi;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeaddir() {
        return headdir;
    }

    public void setHeaddir(String headdir) {
        this.headdir = headdir;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCaresvr() {
        return caresvr;
    }

    public void setCaresvr(String caresvr) {
        this.caresvr = caresvr;
    }

    public String getCaresocketsvr() {
        return caresocketsvr;
    }

    public void setCaresocketsvr(String caresocketsvr) {
        this.caresocketsvr = caresocketsvr;
    }

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNewHeadDir() {
        return newHeadDir;
    }

    public void setNewHeadDir(String newHeadDir) {
        this.newHeadDir = newHeadDir;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Named isHasDoctorRole after the boolean field hasDoctorRole, which is the form Java bean
     * tools expect for a boolean getter.
     */
    public boolean isHasDoctorRole()
    {
        return hasDoctorRole;
    }

    public void setHasDoctorRole(boolean hasDoctorRole)
    {
        this.hasDoctorRole = hasDoctorRole;
    }

    @Override
    public String toString() {
        // Lists every field under its Java name (businessurl, socketurl), not under its JSON key.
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
                ", zzsvr='" + zzsvr + '\'' +
                ", docsvr='" + docsvr + '\'' +
                ", openapi='" + openapi + '\'' +
                ", gender='" + gender + '\'' +
                ", headdir='" + headdir + '\'' +
                ", realname='" + realname + '\'' +
                ", birthday='" + birthday + '\'' +
                ", caresvr='" + caresvr + '\'' +
                ", caresocketsvr='" + caresocketsvr + '\'' +
                ", err=" + err +
                ", msg='" + msg + '\'' +
                ", newHeadDir='" + newHeadDir + '\'' +
                ", mobile='" + mobile + '\'' +
                ", personId=" + personId +
                ", role=" + role +
                ", idCard='" + idCard + '\'' +
                ", hasDoctorRole=" + hasDoctorRole +
                '}';
    }
}
