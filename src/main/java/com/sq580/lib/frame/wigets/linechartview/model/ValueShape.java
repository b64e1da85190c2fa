/*
 * LineChartView draws SQUARE as a square and every other shape as a circle.
 */
package com.sq580.lib.frame.wigets.linechartview.model;

/**
 * How the points of a line are drawn.
 */
public enum ValueShape {
    CIRCLE, SQUARE
}
