/*
 * Wraps one DeviceConfig reference. Nothing is copied or validated, so receivers get the sender's
 * own object.
 */
package com.sq580.user.eventbus.care;

import com.sq580.user.entity.care.bp.DeviceConfig;

//获取设备配置事件
public class GetDeviceConfigEvent {
    public DeviceConfig mDeviceConfig;

    public GetDeviceConfigEvent(DeviceConfig deviceConfig) {
        mDeviceConfig = deviceConfig;
    }

    public DeviceConfig getDeviceConfig() {
        return mDeviceConfig;
    }
}
