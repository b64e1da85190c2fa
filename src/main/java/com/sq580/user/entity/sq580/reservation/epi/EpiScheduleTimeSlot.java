/*
 * Pairs a name with a list of EpiTimeSlotBean entries, both read by Gson from the sname and
 * timeslot keys. getTimeslot returns the stored list itself, or null when the key was missing.
 */
package com.sq580.user.entity.sq580.reservation.epi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpiScheduleTimeSlot {
    @SerializedName("sname")
    private String sname;
    @SerializedName("timeslot")
    private List<EpiTimeSlotBean> timeslot;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public List<EpiTimeSlotBean> getTimeslot() {
        return timeslot;
    }

    public void setTimeslot(List<EpiTimeSlotBean> timeslot) {
        this.timeslot = timeslot;
    }
}
