/*
 * Collects name, service, date and time strings through setters only. With no getters, its values
 * can be read back only by reflection, such as Gson writing each field under its @SerializedName
 * key.
 */
package com.sq580.user.entity.sq580.reservation;

import com.google.gson.annotations.SerializedName;

public class DepartmentQrCodeData {

    @SerializedName("name")
    private String name;

    @SerializedName("service")
    private String service;

    @SerializedName("date")
    private String date;

    @SerializedName("time")
    private String time;

    public void setName(String name) {
        this.name = name;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
