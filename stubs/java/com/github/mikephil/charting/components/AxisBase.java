package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Stand-in for MPAndroidChart's AxisBase (MPAndroidChart, not served): range, label count, label format, dashed grid. */
public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mFormatter;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected float mAxisMaximum = Float.NaN;
    protected float mSpaceMin;
    protected float[] mGridDash;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mFormatter;
    }

    public void setLabelCount(int count, boolean force) {
        // Only the lower bound of 2 is kept here, while MPAndroidChart also caps the label count
        // at 25.
        mLabelCount = Math.max(2, count);
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    public float getSpaceMin() {
        return mSpaceMin;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    public float[] getGridDash() {
        return mGridDash;
    }
}
