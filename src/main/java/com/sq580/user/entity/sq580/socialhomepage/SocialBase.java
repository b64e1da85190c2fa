/*
 * Read-only description of one site parsed by Gson: ids, titles, contact and address strings, a
 * coordinate list and several string lists. It implements Serializable so an instance can be
 * passed whole. Every field is a String, int or List, and Gson fills lists with ArrayList, which
 * is serializable. Getters return the stored lists themselves, so a caller that edits a returned
 * list changes this object.
 */
package com.sq580.user.entity.sq580.socialhomepage;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SocialBase implements Serializable {

    /**
     * Coordinates arrive as a JSON number array. Nothing here fixes its length, so code indexing
     * it must check size first and handle null.
     */
    @SerializedName("location")
    private List<Double> location;

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    @SerializedName("tel")
    private String tel;

    /**
     * banner and newBanner come from separate keys. Nothing here merges them or picks one over the
     * other.
     */
    @SerializedName("banner")
    private List<String> banner;

    @SerializedName("position")
    private String position;

    @SerializedName("city")
    private String city;

    @SerializedName("business")
    private List<String> business;

    @SerializedName("hospitalcode")
    private String hospitalcode;

    @SerializedName("shortTitle")
    private String shortTitle;

    /**
     * A count sent by the server. Nothing here derives it from newDoctorImg or any other list.
     */
    @SerializedName("doctorCount")
    private int doctorCount;

    @SerializedName("newDoctorImg")
    private List<String> newDoctorImg;

    @SerializedName("newBanner")
    private List<String> newBanner;

    public List<Double> getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getTel() {
        return tel;
    }

    public List<String> getBanner() {
        return banner;
    }

    public String getPosition() {
        return position;
    }

    public String getCity() {
        return city;
    }

    public List<String> getBusiness() {
        return business;
    }

    public String getHospitalcode() {
        return hospitalcode;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public int getDoctorCount() {
        return doctorCount;
    }

    public List<String> getNewDoctorImg() {
        return newDoctorImg;
    }

    public List<String> getNewBanner() {
        return newBanner;
    }
}
