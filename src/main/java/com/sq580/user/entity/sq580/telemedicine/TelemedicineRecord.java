/*
 * Read-only record parsed by Gson: remote id, doctor and hospital names, a send flag and a long
 * start time. With no setters, every value is whatever the JSON supplied, or 0, null or false for
 * a missing key.
 */
package com.sq580.user.entity.sq580.telemedicine;

import com.google.gson.annotations.SerializedName;

public class TelemedicineRecord {

    @SerializedName("remoteId")
    private int remoteId;

    @SerializedName("doctorName")
    private String doctorName;

    @SerializedName("hospitalName")
    private String hospitalName;

    @SerializedName("send")
    private boolean send;

    /**
     * Kept as a raw long. Its unit is not fixed here, so formatting code must match what the
     * server sends.
     */
    @SerializedName("startTime")
    private long startTime;

    public int getRemoteId() {
        return remoteId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public boolean isSend() {
        return send;
    }

    public long getStartTime() {
        return startTime;
    }
}
