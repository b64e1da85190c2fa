/*
 * Immutable event value: every field is final, set once in the constructor and read through
 * getters.
 */
package com.sq580.user.eventbus.care;

/**
 * A watch's safety zone as chosen on the map: centre and radius in metres.
 */
public class WatchSafeEvent {
    private final double latitude;
    private final double longtitude;
    /**
     * The radius is an int, so it holds whole metres only.
     */
    private final int radius;

    public WatchSafeEvent(double latitude, double longtitude, int radius) {
        this.latitude = latitude;
        this.longtitude = longtitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public int getRadius() {
        return radius;
    }
}
