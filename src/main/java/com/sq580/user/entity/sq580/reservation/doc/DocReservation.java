/*
 * One doctor reservation: a long timestamp, start and end strings, a "timeShow" string, and the
 * hospital, department and doctor names. Only timeShow has a setter, so callers can replace that
 * text while the other values stay as parsed. The class is Serializable, and its fields are one
 * long and several Strings, so Java serialization keeps every value.
 */
package com.sq580.user.entity.sq580.reservation.doc;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DocReservation implements Serializable {

    /**
     * timestamp is a primitive long, separate from the start and end strings; nothing here derives
     * one from the other.
     */
    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("startDateTime")
    private String startDateTime;

    @SerializedName("endDateTime")
    private String endDateTime;

    @SerializedName("timeShow")
    private String timeShow;

    @SerializedName("hospitalName")
    private String hospitalName;

    @SerializedName("departmentName")
    private String departmentName;

    @SerializedName("doctorName")
    private String doctorName;

    public long getTimestamp() {
        return timestamp;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getTimeShow() {
        return timeShow;
    }

    public void setTimeShow(String timeShow) {
        this.timeShow = timeShow;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDoctorName() {
        return doctorName;
    }
}
