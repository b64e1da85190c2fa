/*
 * A serialisable holder for three int readings, set through the constructor or setters. toString()
 * prints all three values.
 */
package com.sq580.user.entity.toolkit;

import java.io.Serializable;

public class BpMeasureResult implements Serializable {

    /**
     * With the no-arg constructor, all three ints stay 0 until set, so a 0 cannot be told apart
     * from "not measured".
     */
    private int mSysVal;

    private int mDpbVal;

    private int mPulseVal;

    public BpMeasureResult() {

    }

    public BpMeasureResult(int sysVal, int dpbVal, int pulseVal) {
        mSysVal = sysVal;
        mDpbVal = dpbVal;
        mPulseVal = pulseVal;
    }

    public int getSysVal() {
        return mSysVal;
    }

    public void setSysVal(int sysVal) {
        mSysVal = sysVal;
    }

    public int getDpbVal() {
        return mDpbVal;
    }

    public void setDpbVal(int dpbVal) {
        mDpbVal = dpbVal;
    }

    public int getPulseVal() {
        return mPulseVal;
    }

    public void setPulseVal(int pulseVal) {
        mPulseVal = pulseVal;
    }

    @Override
    public String toString() {
        // Builds a debug string such as BpMeasureResult{mSysVal=120, mDpbVal=80, mPulseVal=70}.
        return "BpMeasureResult{" +
                "mSysVal=" + mSysVal +
                ", mDpbVal=" + mDpbVal +
                ", mPulseVal=" + mPulseVal +
                '}';
    }
}
