/*
 * Pairs a device id with one TimeLocation, both stored by reference as given. Each instance holds
 * exactly one location, not a series.
 */
package com.sq580.user.eventbus.socket;

import com.sq580.user.entity.care.watch.TimeLocation;

public class ContinuousLocEvent {
    public String mDeviceId;
    public TimeLocation mTimeLocation;

    public ContinuousLocEvent(String deviceId, TimeLocation timeLocation) {
        mDeviceId = deviceId;
        mTimeLocation = timeLocation;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public TimeLocation getTimeLocation() {
        return mTimeLocation;
    }
}
