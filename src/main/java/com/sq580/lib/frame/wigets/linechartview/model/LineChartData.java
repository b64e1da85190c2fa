/*
 * The view reads this on every draw; list setters turn null into empty lists, while the axes stay
 * null until set and baseValue starts at 0.
 */
package com.sq580.lib.frame.wigets.linechartview.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What a LineChartView draws: lines, the bottom and left axes, normal-range bands and the base
 * value that a filled line is filled down to (NEGATIVE_INFINITY: the viewport's bottom).
 */
public class LineChartData {
    private List<Line> lines = new ArrayList<>();
    /**
     * A null axis still gets automatic marks and labels, but never grid lines.
     */
    private Axis axisXBottom, axisYLeft;
    private List<ChartsRange> chartsRanges = new ArrayList<>();
    /**
     * Only filled lines use this: the fill closes down to this y value, and an infinite value,
     * positive or negative, uses the viewport's bottom instead.
     */
    private float baseValue;

    public List<Line> getLines() {
        return lines;
    }

    public void setLines(List<Line> lines) {
        this.lines = lines == null ? new ArrayList<>() : lines;
    }

    public Axis getAxisXBottom() {
        return axisXBottom;
    }

    public void setAxisXBottom(Axis axisXBottom) {
        this.axisXBottom = axisXBottom;
    }

    public Axis getAxisYLeft() {
        return axisYLeft;
    }

    public void setAxisYLeft(Axis axisYLeft) {
        this.axisYLeft = axisYLeft;
    }

    public List<ChartsRange> getChartsRanges() {
        return chartsRanges;
    }

    public void setChartsRanges(List<ChartsRange> chartsRanges) {
        this.chartsRanges = chartsRanges == null ? new ArrayList<>() : chartsRanges;
    }

    public float getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(float baseValue) {
        this.baseValue = baseValue;
    }
}
