/*
 * Public mutable bounds in value units; height is top minus bottom because y grows upward, so a
 * viewport with top below bottom has a negative height.
 */
package com.sq580.lib.frame.wigets.linechartview.model;

/**
 * The value range a chart shows: x from left to right, y from bottom to top.
 */
public class Viewport {
    public float left, top, right, bottom;

    public Viewport() {
    }

    public Viewport(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Copies the four bounds, so the view's instance is unaffected by later changes to the
     * argument.
     */
    public Viewport(Viewport v) {
        this(v.left, v.top, v.right, v.bottom);
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return top - bottom;
    }
}
