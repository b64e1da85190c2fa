/*
 * Response body that extends DataErrorMes and adds a name and a list of EpiRecord bookings on top
 * of whatever that superclass maps.
 */
package com.sq580.user.entity.sq580.reservation;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.sq580.reservation.epi.EpiRecord;
import com.sq580.user.net.DataErrorMes;

import java.util.List;

public class EpiRecordData extends DataErrorMes {

    @SerializedName("sname")
    private String sname;
    /**
     * Null when the JSON has no "bookings" key; the getter and setter share the same list
     * reference rather than copying it.
     */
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
        // Prints only the two fields declared here and none inherited from DataErrorMes; the list
        // prints through each element's own toString.
        return "EpiRecordData{" +
                "sname='" + sname + '\'' +
                ", bookings=" + bookings +
                '}';
    }
}
