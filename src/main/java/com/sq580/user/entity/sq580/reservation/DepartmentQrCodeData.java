package com.sq580.user.entity.sq580.reservation;

import com.google.gson.annotations.SerializedName;

public class DepartmentQrCodeData {

    @SerializedName("name")
    private String name;

    @SerializedName("service")
    private String service;

    public void setName(String name) {
        this.name = name;
    }

    public void setService(String service) {
        this.service = service;
    }
}
