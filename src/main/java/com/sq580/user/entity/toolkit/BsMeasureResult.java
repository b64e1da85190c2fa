/*
 * A serialisable data-binding model for one reading: a float value and two time strings. Each
 * setter stores its value and then calls notifyPropertyChanged, so bound views refresh whenever a
 * field changes. The getters are marked @Bindable so layouts can read them.
 */
package com.sq580.user.entity.toolkit;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * Extending BaseObservable is what lets the setters below notify bound layouts of changes.
 */
public class BsMeasureResult extends BaseObservable implements Serializable {
    /**
     * A primitive float, so it reads 0.0 until set.
     */
    private float mBsVal;

    private String mTimeStr;
    private String mMeasureTime;

    public BsMeasureResult() {

    }

    /**
     * Assigns the fields directly, so this constructor sends no change notifications.
     */
    public BsMeasureResult(float bsVal, String timeStr, String measureTime) {
        mBsVal = bsVal;
        mTimeStr = timeStr;
        mMeasureTime = measureTime;
    }

    @Bindable
    public float getBsVal() {
        return mBsVal;
    }

    // The numbers passed to notifyPropertyChanged are generated data binding property ids
    public void setBsVal(float bsVal) {
        mBsVal = bsVal;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getTimeStr() {
        return mTimeStr;
    }

    public void setTimeStr(String timeStr) {
        mTimeStr = timeStr;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getMeasureTime() {
        return mMeasureTime;
    }

    public void setMeasureTime(String measureTime) {
        mMeasureTime = measureTime;
        notifyPropertyChanged(65);
    }

    /**
     * Leaves mMeasureTime out. For example, a reading of 5.6 with time "08:00" prints as
     * BsMeasureResult{mBsVal=5.6, mTimeStr='08:00'}.
     */
    @Override
    public String toString() {
        return "BsMeasureResult{" +
                "mBsVal=" + mBsVal +
                ", mTimeStr='" + mTimeStr + '\'' +
                '}';
    }
}
