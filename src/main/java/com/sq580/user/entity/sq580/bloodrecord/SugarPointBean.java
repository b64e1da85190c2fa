/*
 * One point of a sugar record: a "timeInterval" label, a time string, a reading and a color int,
 * each with a getter and a setter.
 */
package com.sq580.user.entity.sq580.bloodrecord;

import com.google.gson.annotations.SerializedName;

public class SugarPointBean {

    @SerializedName("timeInterval")
    private String timeInterval;

    @SerializedName("time")
    private String time;

    /**
     * value is a boxed Float, so an absent reading stays null, and unboxing it, as in float v =
     * getValue(), throws NullPointerException.
     */
    @SerializedName("value")
    private Float value;

    /**
     * color is a primitive int, so unlike value it reads 0 when its key is absent.
     */
    @SerializedName("color")
    private int color;

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
