/*
 * Data holder for one visit-booking entry, filled by Gson from JSON. Gson reads each private field
 * from the key named in its @SerializedName annotation. An entry holds the slot's time window and
 * whether it can be booked, who booked it, and the order identifiers, all reached through getters
 * and setters. A list of these arrives inside BookingRecordData, and toString prints every field.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class BookingRecord {
    /**
     * Each annotation repeats the field's own name, so the JSON key stays fixed even if the Java
     * field is renamed. A key missing from the JSON leaves its field at the Java default: null for
     * strings, false for booleans, 0 for ints.
     */
    @SerializedName("sname")
    private String sname; //Function name
    @SerializedName("item")
    private String item; //Function name detailed
    /**
     * Both times are kept as the raw strings sent; nothing here parses them or checks that begin
     * comes before end.
     */
    @SerializedName("begin")
    private String begin; //Start time of available
    @SerializedName("end")
    private String end; //End time available
    /**
     * A missing "available" key gives false, so such an entry reads as not bookable.
     */
    @SerializedName("available")
    private boolean available; //Bookable or not
    /**
     * Also false when the key is absent, so an unconfirmed booking and an unreported one look the
     * same.
     */
    @SerializedName("confirmed")
    private boolean confirmed; //Booked
    @SerializedName("ordnumber")
    private String ordnumber; //Booking number
    @SerializedName("patient")
    private String patient; //Ordered family name
    @SerializedName("certification")
    private String certification; //Ordered family card number
    @SerializedName("dept")
    private String dept; //Department where the order is located
    /**
     * Stays 0 when the key is missing, so a sent 0 cannot be told apart from an absent status.
     */
    @SerializedName("status")
    private int status; //Order Module Status
    @SerializedName("ordtype")
    private String ordtype; //Order type
    @SerializedName("orddetpid")
    private String orddetpid; //Order Details ID

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * Uses a get prefix, unlike isAvailable, so callers must use this exact name for the boolean.
     */
    public boolean getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public String getOrdnumber() {
        return ordnumber;
    }

    public void setOrdnumber(String ordnumber) {
        this.ordnumber = ordnumber;
    }

    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrdtype() {
        return ordtype;
    }

    public void setOrdtype(String ordtype) {
        this.ordtype = ordtype;
    }

    public String getOrddetpid() {
        return orddetpid;
    }

    public void setOrddetpid(String orddetpid) {
        this.orddetpid = orddetpid;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and primitives are not; a null string prints as
        // 'null' inside the quotes, e.g. sname='null'.
        return "BookingRecord{" +
                "sname='" + sname + '\'' +
                ", item='" + item + '\'' +
                ", begin='" + begin + '\'' +
                ", end='" + end + '\'' +
                ", available=" + available +
                ", confirmed=" + confirmed +
                ", ordnumber='" + ordnumber + '\'' +
                ", patient='" + patient + '\'' +
                ", certification='" + certification + '\'' +
                ", dept='" + dept + '\'' +
                ", status=" + status +
                ", ordtype='" + ordtype + '\'' +
                ", orddetpid='" + orddetpid + '\'' +
                '}';
    }
}
