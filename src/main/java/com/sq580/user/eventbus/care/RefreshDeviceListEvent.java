/*
 * Carries a raw, untyped List stored by reference, so receivers must cast each element themselves.
 */
package com.sq580.user.eventbus.care;

import java.util.List;

//关爱设备刷新列表事件
public class RefreshDeviceListEvent {
    public List mCareDevices;

    public RefreshDeviceListEvent(List careDevices) {
        mCareDevices = careDevices;
    }

    public List getCareDevices() {
        return mCareDevices;
    }
}
