/*
 * Pairs a fixed position on the axis with optional label text.
 */
package com.sq580.lib.frame.wigets.linechartview.model;

/**
 * A labelled mark on an axis at a value.
 */
public class AxisValue {
    private final float value;
    private String label;

    public AxisValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        // Without a label the value is cast to int, so 2.9 shows as 2 and -2.9 as -2.
        return label != null ? label : String.valueOf((int) value);
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
