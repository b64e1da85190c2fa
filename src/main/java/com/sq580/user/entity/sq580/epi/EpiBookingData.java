/*
 * Holds a booking reply parsed by Gson, where each field takes the JSON key named in its
 * SerializedName; err and msg carry the reply status and text, the rest the booking details.
 */
package com.sq580.user.entity.sq580.epi;

import com.google.gson.annotations.SerializedName;

public class EpiBookingData {

    /**
     * Stays 0 when the JSON has no err key, since Gson leaves absent fields at their defaults.
     */
    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    @SerializedName("certification")
    private String certification;
    @SerializedName("sname")
    private String sname;

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public String getCertification() {
        return certification;
    }

    public String getSname() {
        return sname;
    }

    @Override
    public String toString() {
        return "EpiBookingData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", certification='" + certification + '\'' +
                ", sname='" + sname + '\'' +
                '}';
    }

    /**
     * Has no setter, so only Gson's reflective parsing fills it; it is also left out of toString
     * above.
     */
    @SerializedName("position")
    private String position;

    public String getPosition() {
        return position;
    }
}
