/*
 * One timed reading from the keys "hrDateTime" and "heartRate", both kept as Strings, so no
 * numeric parsing happens here. It implements Serializable, and because its fields are Strings and
 * a boolean, whole instances can go through Java serialization.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeHeart implements Serializable {

    @SerializedName("hrDateTime")
    private String hrDateTime;
    @SerializedName("heartRate")
    private String heartRate;
    /**
     * Has no annotation, so under Gson's default naming it maps to the key "isShow"; when that key
     * is absent it stays false, and toString leaves it out.
     */
    private boolean isShow;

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

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public String toString() {
        return "TimeHeart{" +
                "hrDateTime='" + hrDateTime + '\'' +
                ", heartRate='" + heartRate + '\'' +
                '}';
    }
}
