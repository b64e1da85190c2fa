/*
 * A device snapshot read by Gson that nests a Step and lists of TimeLocation and TimeHeart beside
 * plain string and int fields. Every member is read-only, so the object only reflects the parsed
 * JSON. Missing lists and a missing Step come back null.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class WatchDevice {

    /**
     * Kept as the string received, not as a number.
     */
    @SerializedName("batteryCapacity")
    private String batteryCapacity;

    @SerializedName("timeLocations")
    private List<TimeLocation> timeLocations;

    @SerializedName("brand")
    private String brand;

    @SerializedName("steps")
    private Step steps;

    @SerializedName("timeHeartBeats")
    private List<TimeHeart> timeHeartBeats;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("nickname")
    private String nickname;

    /**
     * An int code that reads as 0 when the key is absent.
     */
    @SerializedName("relationship")
    private int relationship;

    @SerializedName("deviceId")
    private String deviceId;

    public String getBatteryCapacity() {
        return batteryCapacity;
    }

    public List<TimeLocation> getTimeLocations() {
        return timeLocations;
    }

    public String getBrand() {
        return brand;
    }

    public Step getSteps() {
        return steps;
    }

    public List<TimeHeart> getTimeHeartBeats() {
        return timeHeartBeats;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRelationship() {
        return relationship;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
