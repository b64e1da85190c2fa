/*
 * A mutable, serialisable holder for five lipid reading strings. Each value starts as "", and
 * clear() returns it to "". clone() gives a field-by-field copy that can then be changed on its
 * own, and toString() prints all five values.
 */
package com.sq580.user.entity.toolkit;

import java.io.Serializable;

public class BfMeasureResult implements Serializable, Cloneable {
    /**
     * The "" defaults mean a no-arg instance returns empty strings, not null. The five-argument
     * constructor and the setters can still store null.
     */
    private String mLDLVal = "", mHDLVal = "", mCHOLVal = "", mTRIGVal = "", mTC_V_HDL_CVal = "";

    public BfMeasureResult() {

    }

    /**
     * Stores each argument as given, with no trimming or null check.
     */
    public BfMeasureResult(String LDLVal, String HDLVal, String CHOLVal, String TRIGVal, String TC_V_HDL_CVal) {
        mLDLVal = LDLVal;
        mHDLVal = HDLVal;
        mCHOLVal = CHOLVal;
        mTRIGVal = TRIGVal;
        mTC_V_HDL_CVal = TC_V_HDL_CVal;
    }

    public String getLDLVal() {
        return mLDLVal;
    }

    public void setLDLVal(String LDLVal) {
        mLDLVal = LDLVal;
    }

    public String getHDLVal() {
        return mHDLVal;
    }

    public void setHDLVal(String HDLVal) {
        mHDLVal = HDLVal;
    }

    public String getCHOLVal() {
        return mCHOLVal;
    }

    public void setCHOLVal(String CHOLVal) {
        mCHOLVal = CHOLVal;
    }

    public String getTRIGVal() {
        return mTRIGVal;
    }

    public void setTRIGVal(String TRIGVal) {
        mTRIGVal = TRIGVal;
    }

    public String getTC_V_HDL_CVal() {
        return mTC_V_HDL_CVal;
    }

    public void setTC_V_HDL_CVal(String TC_V_HDL_CVal) {
        mTC_V_HDL_CVal = TC_V_HDL_CVal;
    }

    @Override
    public String toString() {
        return "BfMeasureResult{" +
                "mLDLVal='" + mLDLVal + '\'' +
                ", mHDLVal='" + mHDLVal + '\'' +
                ", mCHOLVal='" + mCHOLVal + '\'' +
                ", mTRIGVal='" + mTRIGVal + '\'' +
                ", mTC_V_HDL_CVal='" + mTC_V_HDL_CVal + '\'' +
                '}';
    }

    /**
     * Object.clone makes a shallow field copy. Because the class implements Cloneable, the
     * declared exception is not thrown here, and since Strings are immutable, a later set on the
     * copy does not affect the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Restores the same "" values the field initialisers give, so one instance can be reused
     * between readings.
     */
    public void clear() {
        mLDLVal = "";
        mHDLVal = "";
        mCHOLVal = "";
        mTRIGVal = "";
        mTC_V_HDL_CVal = "";
    }
}
