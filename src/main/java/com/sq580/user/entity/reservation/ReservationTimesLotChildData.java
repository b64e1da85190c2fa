/*
 * Wraps the "timeslot" array as ReservationTimeLotBean items; a reply without that key leaves
 * getTimeslot() null.
 */
package com.sq580.user.entity.reservation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReservationTimesLotChildData {

    @SerializedName("timeslot")
    private List<ReservationTimeLotBean> timeslot;

    public List<ReservationTimeLotBean> getTimeslot() {
        return timeslot;
    }
}
