/*
 * Holds an axis's marks and its grid flag for LineChartView; a null list is stored as an empty
 * one, so the view's isEmpty check never meets null.
 */
package com.sq580.lib.frame.wigets.linechartview.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An axis: its marks and whether a grid line is drawn at each. Without marks the chart places
 * evenly spaced ones across the viewport.
 */
public class Axis {
    private List<AxisValue> values = new ArrayList<>();
    /**
     * When the mark list is empty, the flag also draws grid lines at the automatic marks.
     */
    private boolean hasLines;

    public List<AxisValue> getValues() {
        return values;
    }

    public void setValues(List<AxisValue> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    public boolean hasLines() {
        return hasLines;
    }

    public void setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
    }
}
