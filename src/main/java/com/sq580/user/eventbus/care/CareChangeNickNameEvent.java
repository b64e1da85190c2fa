/*
 * Pairs a device id with its new nickname. The constructor stores both strings as given, so a null
 * passes straight through.
 */
package com.sq580.user.eventbus.care;

//关爱设备改名事件
public class CareChangeNickNameEvent {
    public String mDeviceId;
    public String mNickName;

    public CareChangeNickNameEvent(String deviceId, String nickName) {
        mDeviceId = deviceId;
        mNickName = nickName;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getNickName() {
        return mNickName;
    }
}
