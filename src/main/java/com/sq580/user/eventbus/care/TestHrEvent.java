package com.sq580.user.eventbus.care;

import com.sq580.user.entity.care.watch.TimeHeart;

import java.util.List;

//心率事件
public class TestHrEvent {
    public String mDeviceId;
    public List<TimeHeart> mTimeHeartList;

    /**
     * List kept by reference, so later changes to the caller's list show through.
     */
    public TestHrEvent(String deviceId, List<TimeHeart> timeHeartList) {
        mDeviceId = deviceId;
        mTimeHeartList = timeHeartList;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public List<TimeHeart> getTimeHeartList() {
        return mTimeHeartList;
    }
}
