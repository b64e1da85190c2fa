/*
 * Holds five float readings, ldl, hdl, chol, trig and ratio, plus a String result, each with a
 * plain getter and setter. There are no annotations and no derived values: ratio is stored as
 * given, not computed from the other readings. Any float that is never set reads as 0.0.
 */
package com.sq580.user.entity.sq580.servicepackage;

public class BfVal {
    private float ldl;
    private float hdl;
    private float chol;
    private float trig;
    private float ratio;
    private String result;

    public float getLdl() {
        return ldl;
    }

    public void setLdl(float ldl) {
        this.ldl = ldl;
    }

    public float getHdl() {
        return hdl;
    }

    public void setHdl(float hdl) {
        this.hdl = hdl;
    }

    public float getChol() {
        return chol;
    }

    public void setChol(float chol) {
        this.chol = chol;
    }

    public float getTrig() {
        return trig;
    }

    public void setTrig(float trig) {
        this.trig = trig;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
