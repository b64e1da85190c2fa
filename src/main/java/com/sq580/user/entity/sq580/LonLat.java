/*
 * Pairs a longitude and a latitude as Strings, set once by the constructor. With no setters they
 * never change afterward, and they keep whatever text the caller passed, with no parsing or range
 * check.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class LonLat {

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("latitude")
    private String latitude;

    public LonLat(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
