/*
 * Step data read by Gson. Most fields are read-only, but show and hour have setters so code can
 * change them after parsing. Missing numbers default to 0 and show to false.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;

public class Step {

    @SerializedName("show")
    private boolean show;

    @SerializedName("steps")
    private int steps;

    /**
     * A float, so fractional hour values are kept.
     */
    @SerializedName("hour")
    private float hour;

    @SerializedName("totalSteps")
    private int totalSteps;

    @SerializedName("updateTime")
    private long updateTime;

    @SerializedName("stepsTime")
    private String stepsTime;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getSteps() {
        return steps;
    }

    public float getHour() {
        return hour;
    }

    public void setHour(float hour) {
        this.hour = hour;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getStepsTime() {
        return stepsTime;
    }
}
