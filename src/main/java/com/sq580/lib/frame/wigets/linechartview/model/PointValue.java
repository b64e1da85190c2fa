/*
 * An immutable x,y pair with one mutable colour override.
 */
package com.sq580.lib.frame.wigets.linechartview.model;

/**
 * One point of a line. A point colour of 0 draws the point in its line's point colour.
 */
public class PointValue {
    private final float x, y;
    /**
     * A non-zero value is painted in place of the line's point colour; 0 means no override.
     */
    private int pointColor;

    public PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getPointColor() {
        return pointColor;
    }

    public void setPointColor(int pointColor) {
        this.pointColor = pointColor;
    }
}
