/*
 * One point of a blood record: a time string and three readings under "sys", "dia" and "pul", each
 * with a getter and a setter.
 */
package com.sq580.user.entity.sq580.bloodrecord;

import com.google.gson.annotations.SerializedName;

public class BloodPointBean {

    @SerializedName("time")
    private String time;

    /**
     * sys, dia and pul are boxed Integers, so a missing or null key stays null instead of 0.
     * Unboxing one, as in int s = getSys(), then throws NullPointerException.
     */
    @SerializedName("sys")
    private Integer sys;

    @SerializedName("dia")
    private Integer dia;

    @SerializedName("pul")
    private Integer pul;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getSys() {
        return sys;
    }

    public void setSys(Integer sys) {
        this.sys = sys;
    }

    public Integer getDia() {
        return dia;
    }

    public void setDia(Integer dia) {
        this.dia = dia;
    }

    public Integer getPul() {
        return pul;
    }

    public void setPul(Integer pul) {
        this.pul = pul;
    }
}
