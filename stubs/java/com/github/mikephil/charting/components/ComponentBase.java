package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's ComponentBase (MPAndroidChart, not served): a chart part that can be switched off. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
