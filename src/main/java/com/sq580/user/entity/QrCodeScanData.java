/*
 * Result of a QR code scan request. Gson maps err, msg and url independently, and nothing here
 * ties a nonzero err to url being absent.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

public class QrCodeScanData {

    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the key is missing, so check it before opening or parsing the url.
     */
    @SerializedName("url")
    private String url;

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "QrCodeScanData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
