/*
 * Handles incoming socket messages by numeric type. Only type 91 is handled: its JSON is parsed
 * into a WatchDevice, and the first time-location with the device id is posted as a
 * ContinuousLocEvent on the default EventBus. Every other type is ignored.
 */
package com.sq580.user.manager;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.entity.care.watch.WatchDevice;
import com.sq580.user.eventbus.socket.ContinuousLocEvent;

import org.greenrobot.eventbus.EventBus;

public class CareSocketMsgIml implements ISocketMsgHandler {


    @Override
    public void handlerMsg(int type, String data) {
        switch (type) {
            // 手表连续定位
            case 91:
                WatchDevice watchDevice = GsonUtil.fromJson(data, WatchDevice.class);
                // If validation fails for the device or for its time-location list, the message is
                // dropped; this check comes before get(0).
                if (!ValidateUtil.isValidate(watchDevice) || !ValidateUtil.isValidate(watchDevice.getTimeLocations())) {
                    return;
                }
                EventBus.getDefault().post(new ContinuousLocEvent(watchDevice.getDeviceId(), watchDevice.getTimeLocations().get(0)));
                break;
            default:
                break;
        }
    }
}
