package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One timed location record: lbsDateTime as text plus latitude, longtitude and desternation. Each
 * field is bound by Gson to the same key string that CareWatchVal uses for its matching field.
 * Because every field is a String or a double, implementing Serializable lets whole instances be
 * written with Java serialization.
 */
public class TimeLocation implements Serializable {

    @SerializedName("lbsDateTime")
    private String lbsDateTime;
    @SerializedName("latitude")
    private double latitude;
    /**
     * The key stays "longtitude" both here and in CareWatchVal; changing only one annotation would
     * make the two classes read different JSON keys for the same value.
     */
    @SerializedName("longtitude")
    private double longtitude;
    @SerializedName("desternation")
    private String desternation;

    public String getLbsDateTime() {
        return lbsDateTime;
    }

    public void setLbsDateTime(String lbsDateTime) {
        this.lbsDateTime = lbsDateTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    public String getDesternation() {
        return desternation;
    }

    public void setDesternation(String desternation) {
        this.desternation = desternation;
    }

    @Override
    public String toString() {
        return "TimeLocation{" +
                "lbsDateTime='" + lbsDateTime + '\'' +
                ", latitude=" + latitude +
                ", longtitude=" + longtitude +
                ", desternation='" + desternation + '\'' +
                '}';
    }
}
