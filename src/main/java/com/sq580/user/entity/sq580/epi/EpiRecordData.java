/*
 * Extends BaseResponse with the name and list of bookings from a booking-records reply, so one
 * Gson parse yields the inherited response fields plus a list of EpiRecord items.
 */
package com.sq580.user.entity.sq580.epi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.BaseResponse;

public class EpiRecordData extends BaseResponse {

    @SerializedName("sname")
    private String sname;
    @SerializedName("bookings")
    private List<EpiRecord> bookings;

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setBookings(List<EpiRecord> bookings) {
        this.bookings = bookings;
    }

    public String getSname() {
        return sname;
    }

    public List<EpiRecord> getBookings() {
        return bookings;
    }

    @Override
    public String toString() {
        // Lists bookings through each EpiRecord's own toString.
        return "EpiRecordData{" +
                "sname='" + sname + '\'' +
                ", bookings=" + bookings +
                '}';
    }
}
