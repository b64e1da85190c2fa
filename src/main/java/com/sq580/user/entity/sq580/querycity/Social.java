/*
 * One entry of a list read by Gson: a noLocationData flag, an id, a hospital code, a title,
 * "newBanner" and "business" string lists, a distance and a position string. Only noLocationData
 * has a setter, so callers can change that flag after parsing, while the other fields keep what
 * the JSON gave. The two lists are null when their keys are absent.
 */
package com.sq580.user.entity.sq580.querycity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Social {

    @SerializedName("noLocationData")
    private boolean noLocationData;

    @SerializedName("id")
    private String id;

    @SerializedName("hospitalCode")
    private String hospitalCode;

    @SerializedName("title")
    private String title;

    @SerializedName("newBanner")
    private List<String> newBanner;

    /**
     * distance is a double that reads 0.0 when absent, the same as a real zero, and no unit
     * conversion happens here.
     */
    @SerializedName("distance")
    private double distance;

    @SerializedName("business")
    private List<String> business;

    @SerializedName("position")
    private String position;

    public boolean isNoLocationData() {
        return noLocationData;
    }

    public void setNoLocationData(boolean noLocationData) {
        this.noLocationData = noLocationData;
    }

    public String getId() {
        return id;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getNewBanner() {
        return newBanner;
    }

    public double getDistance() {
        return distance;
    }

    public List<String> getBusiness() {
        return business;
    }

    public String getPosition() {
        return position;
    }
}
