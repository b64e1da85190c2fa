/*
 * Couples a device id with a value string, both stored as given. The string is kept unparsed, so
 * reading its contents is left to the receiver.
 */
package com.sq580.user.eventbus.care;

//sos定位事件
public class SosLocEvent {
    public String mDeviceId;
    public String mCareWatchValStr;

    public SosLocEvent(String deviceId, String careWatchValStr) {
        mDeviceId = deviceId;
        mCareWatchValStr = careWatchValStr;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getCareWatchValStr() {
        return mCareWatchValStr;
    }
}
