/*
 * Outgoing Gson model of latitude, longitude and city, all strings, set once in the constructor
 * and written under those keys; there are no getters.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("city")
    private String city;

    public Location(String latitude, String longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

}
