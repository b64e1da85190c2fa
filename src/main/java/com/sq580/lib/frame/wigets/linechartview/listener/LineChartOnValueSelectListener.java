/*
 * LineChartView calls one of these on each touch release, passing indexes into its line and point
 * lists.
 */
package com.sq580.lib.frame.wigets.linechartview.listener;

import com.sq580.lib.frame.wigets.linechartview.model.PointValue;

/**
 * Told when a touch selects a point of a line, or lands away from every point.
 */
public interface LineChartOnValueSelectListener {

    void onValueSelected(int lineIndex, int pointIndex, PointValue value);

    void onValueDeselected();
}
