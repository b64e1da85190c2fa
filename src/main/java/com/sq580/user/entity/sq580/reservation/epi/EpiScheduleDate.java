/*
 * Carries one date's schedule: long time values, a hasepi flag, a name, a remark and a nested list
 * of EpiScheduleInfo entries. Gson fills all of them from the keys named in the annotations. It
 * implements Serializable, so it can be written with Java serialization together with its list.
 * The getters and setters pass fields straight through. toString prints every field, and it prints
 * the list through each element's own toString.
 */
package com.sq580.user.entity.sq580.reservation.epi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EpiScheduleDate implements Serializable {
    @SerializedName("bookingdate")
    private long bookingdate;
    @SerializedName("startDate")
    private long startDate;
    @SerializedName("endDate")
    private long endDate;
    /**
     * Gson reads the JSON boolean hasepi into this field, and it stays false when the key is
     * absent. The getter is named isHasepi.
     */
    @SerializedName("hasepi")
    private boolean hasepi;
    @SerializedName("sname")
    private String sname;
    @SerializedName("today")
    private long today;
    @SerializedName("remark")
    private String remark;
    /**
     * Null when the key is absent. getSchedule returns the stored list itself, so a caller that
     * adds or removes entries changes this object.
     */
    @SerializedName("schedule")
    private List<EpiScheduleInfo> schedule;

    public long getBookingdate() {
        return bookingdate;
    }

    public void setBookingdate(long bookingdate) {
        this.bookingdate = bookingdate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public boolean isHasepi() {
        return hasepi;
    }

    public void setHasepi(boolean hasepi) {
        this.hasepi = hasepi;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<EpiScheduleInfo> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<EpiScheduleInfo> schedule) {
        this.schedule = schedule;
    }

    @Override
    public String toString() {
        return "EpiScheduleDate{" +
                "bookingdate=" + bookingdate +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", hasepi=" + hasepi +
                ", sname='" + sname + '\'' +
                ", today=" + today +
                ", remark='" + remark + '\'' +
                ", schedule=" + schedule +
                '}';
    }
}
