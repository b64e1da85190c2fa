/*
 * Carries a line's points and the switches LineChartView reads on each draw: lines and points
 * default on, filled off, colour dark grey.
 */
package com.sq580.lib.frame.wigets.linechartview.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of points with how it is drawn. A point colour of 0 uses the line colour.
 */
public class Line {
    /**
     * A null list becomes an empty one so the view can loop without checks; a list passed in is
     * kept as it is, so later edits to it show up on the next draw.
     */
    private List<PointValue> values;
    private ValueShape shape = ValueShape.CIRCLE;
    /**
     * filled only takes effect while hasLines is true and the line has at least two points.
     */
    private boolean cubic, filled, hasLabels, hasLabelsOnlyForSelected, hasLines = true, hasPoints = true;
    /**
     * pointColor starts at 0, which means the line has no point colour of its own.
     */
    private int color = Color.DKGRAY, pointColor;

    public Line(List<PointValue> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    public List<PointValue> getValues() {
        return values;
    }

    public ValueShape getShape() {
        return shape;
    }

    public void setShape(ValueShape shape) {
        this.shape = shape;
    }

    public boolean isCubic() {
        return cubic;
    }

    public void setCubic(boolean cubic) {
        this.cubic = cubic;
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public boolean hasLabels() {
        return hasLabels;
    }

    public void setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
    }

    public boolean hasLabelsOnlyForSelected() {
        return hasLabelsOnlyForSelected;
    }

    public void setHasLabelsOnlyForSelected(boolean hasLabelsOnlyForSelected) {
        this.hasLabelsOnlyForSelected = hasLabelsOnlyForSelected;
    }

    public boolean hasLines() {
        return hasLines;
    }

    public void setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
    }

    public boolean hasPoints() {
        return hasPoints;
    }

    public void setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getPointColor() {
        // Falls back to the line colour while the point colour is 0, so a point colour of fully
        // transparent black cannot be chosen.
        return pointColor != 0 ? pointColor : color;
    }

    public void setPointColor(int pointColor) {
        this.pointColor = pointColor;
    }
}
