/*
 * Gson maps a JSON object onto the fields below by the key in each @SerializedName. The getters
 * and setters hand the stored references straight through, and any key absent from the JSON leaves
 * its field null.
 */
package com.sq580.user.entity.sq580.v4;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserHomePage {

    /**
     * Unlike the sibling fields, which hold nested objects, "baby" is read as a plain String.
     */
    @SerializedName("baby")
    private String baby;

    @SerializedName("child")
    private ChildAssistant child;

    @SerializedName("bloodSugar")
    private BloodSugar bloodSugar;

    @SerializedName("bloodPressure")
    private BloodPressure bloodPressure;

    /**
     * Gson builds this list from a JSON array; it stays null, not empty, when "banner" is missing.
     */
    @SerializedName("banner")
    private List<UserBanner> banner;

    public String getBaby() {
        return baby;
    }

    public void setBaby(String baby) {
        this.baby = baby;
    }

    public ChildAssistant getChild() {
        return child;
    }

    public void setChild(ChildAssistant child) {
        this.child = child;
    }

    public BloodSugar getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(BloodSugar bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public BloodPressure getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(BloodPressure bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public List<UserBanner> getBanner() {
        return banner;
    }

    public void setBanner(List<UserBanner> banner) {
        this.banner = banner;
    }
}
