package com.amap.api.services.core;

/** Stand-in for AMap search SDK's LatLonPoint (not served in the version the code calls). */
public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
