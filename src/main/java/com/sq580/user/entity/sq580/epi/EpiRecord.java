/*
 * Models one booking entry as Gson parses it from JSON, with each field bound to the key in its
 * SerializedName; instances arrive in the bookings list of EpiRecordData and are read through the
 * getters.
 */
package com.sq580.user.entity.sq580.epi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpiRecord {

    @SerializedName("certification")
    private String certification;
    @SerializedName("children")
    private String children;
    /**
     * Primitive fields such as status, available and confirmed fall back to 0 or false when their
     * key is missing, so false cannot tell an absent value from an explicit one.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("available")
    private boolean available;
    @SerializedName("begin")
    private String begin;
    @SerializedName("end")
    private String end;
    @SerializedName("sname")
    private String sname;
    /**
     * Kept as the text the JSON gives; nothing here parses it.
     */
    @SerializedName("ordnumber")
    private String ordnumber;
    /**
     * Null when the JSON lacks the key or holds null, so callers must check before iterating.
     */
    @SerializedName("vaccines")
    private List<String> vaccines;
    /**
     * Whether the visit time has already been confirmed.
     */
    @SerializedName("confirmed")
    private boolean confirmed;//是否已经确认就诊时间

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getCertification() {
        return certification;
    }

    public String getChildren() {
        return children;
    }

    public int getStatus() {
        return status;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getBegin() {
        return begin;
    }

    public String getEnd() {
        return end;
    }

    public String getSname() {
        return sname;
    }

    public String getOrdnumber() {
        return ordnumber;
    }

    public void setOrdnumber(String ordnumber) {
        this.ordnumber = ordnumber;
    }

    public List<String> getVaccines() {
        return vaccines;
    }

    public void setVaccines(List<String> vaccines) {
        this.vaccines = vaccines;
    }

    /**
     * Prints only the first seven fields; ordnumber, vaccines and confirmed do not appear in the
     * output.
     */
    @Override
    public String toString() {
        return "BookingsBean{" +
                "certification='" + certification + '\'' +
                ", children='" + children + '\'' +
                ", status=" + status +
                ", available=" + available +
                ", begin='" + begin + '\'' +
                ", end='" + end + '\'' +
                ", sname='" + sname + '\'' +
                '}';
    }
}
