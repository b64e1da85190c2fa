/*
 * LineChartView fills this band from rangeStart up to rangeStop across the content width, clipped
 * to the content area.
 */
package com.sq580.lib.frame.wigets.linechartview.model;

/**
 * A band of y values (a normal range) painted behind the lines in a colour with the given alpha.
 */
public class ChartsRange {
    /**
     * The view sets this colour first and then overrides its alpha with areaTransparency, so the
     * colour's own alpha has no effect.
     */
    private int color;
    private float rangeStart, rangeStop;
    /**
     * Alpha from 0 to 255; the default of 255 paints the band fully opaque.
     */
    private int areaTransparency = 255;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getRangeStart() {
        return rangeStart;
    }

    public void setRangeStart(float rangeStart) {
        this.rangeStart = rangeStart;
    }

    public float getRangeStop() {
        return rangeStop;
    }

    public void setRangeStop(float rangeStop) {
        this.rangeStop = rangeStop;
    }

    public int getAreaTransparency() {
        return areaTransparency;
    }

    public void setAreaTransparency(int areaTransparency) {
        this.areaTransparency = areaTransparency;
    }
}
