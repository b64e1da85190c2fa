/*
 * Plain Gson-mapped holder for one record that joins the four keys TimeLocation maps (lbsDateTime,
 * latitude, longtitude, desternation), the two keys TimeHeart maps (hrDateTime, heartRate), and
 * batteryCapacity. Gson fills each field straight from the JSON key named in its annotation, so
 * parsing does not depend on the setters. They exist for code that builds or edits instances.
 * Unlike TimeLocation and TimeHeart, it does not implement Serializable, and toString prints all
 * seven fields.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;

public class CareWatchVal {

    @SerializedName("lbsDateTime")
    private String lbsDateTime;
    /**
     * A primitive double: when the key is absent Gson leaves 0.0, which cannot be told apart from
     * a real reading of zero.
     */
    @SerializedName("latitude")
    private double latitude;
    /**
     * Gson matches this key string exactly, so editing the annotation changes which JSON value
     * fills the field, while renaming the Java field alone does not; the key here must stay
     * "longtitude" as written.
     */
    @SerializedName("longtitude")
    private double longtitude;
    @SerializedName("desternation")
    private String desternation;
    @SerializedName("hrDateTime")
    private String hrDateTime;
    @SerializedName("heartRate")
    private String heartRate;
    @SerializedName("batteryCapacity")
    private String batteryCapacity;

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

    public String getHrDateTime() {
        return hrDateTime;
    }

    public void setHrDateTime(String hrDateTime) {
        this.hrDateTime = hrDateTime;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(String batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    @Override
    public String toString() {
        return "CareWatchVal{" +
                "lbsDateTime='" + lbsDateTime + '\'' +
                ", latitude=" + latitude +
                ", longtitude=" + longtitude +
                ", desternation='" + desternation + '\'' +
                ", hrDateTime='" + hrDateTime + '\'' +
                ", heartRate='" + heartRate + '\'' +
                ", batteryCapacity='" + batteryCapacity + '\'' +
                '}';
    }
}
