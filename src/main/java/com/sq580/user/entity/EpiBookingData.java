/*
 * Flat Gson-mapped response with an err code, a msg and two strings, certification and sname, each
 * tied to its JSON key by @SerializedName; there is no nested data object.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

public class EpiBookingData {

    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    @SerializedName("certification")
    private String certification;
    @SerializedName("sname")
    private String sname;

    public String getCertification() {
        return certification;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public String getSname() {
        return sname;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * Lists all four fields with the strings in single quotes, so a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "EpiBookingData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", certification='" + certification + '\'' +
                ", sname='" + sname + '\'' +
                '}';
    }

}
