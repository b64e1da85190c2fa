/*
 * Reads appid, partnerid, prepayid, package, noncestr, timestamp and sign, plus errCode and
 * errMsg, from one reply object. The values are stored and returned unchanged, and nothing here
 * builds or checks sign. Keep these string fields byte-for-byte as received if they are handed on.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;

public class PayWay {
    @SerializedName("appid")
    private String appid;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    @SerializedName("package")
    private String packageStr;
    @SerializedName("noncestr")
    private String noncestr;
    /**
     * A long read from a JSON number; Gson also accepts a quoted whole number here, but a fraction
     * causes a parse error.
     */
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("sign")
    private String sign;
    /**
     * errCode and errMsg sit beside the pay fields in the same object, so one instance can carry
     * either outcome; a missing errCode reads as 0.
     */
    @SerializedName("errCode")
    private int errCode;
    @SerializedName("errMsg")
    private String errMsg;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
