package com.sq580.user.eventbus.care;

import java.util.List;

//心率事件
public class TestHrEvent {
    public String mDeviceId;
    public List mTimeHeartList;

    /**
     * Raw List kept by reference, so later changes to the caller's list show through.
     */
    public TestHrEvent(String deviceId, List timeHeartList) {
        mDeviceId = deviceId;
        mTimeHeartList = timeHeartList;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public List getTimeHeartList() {
        return mTimeHeartList;
    }
}
