/*
 * Pairs a device-present flag with a raw List; the constructor does not check that they agree.
 */
package com.sq580.user.eventbus;

import java.util.List;

public class DeleteDeviceEvent
{
    public boolean hasDevice;
    /**
     * Raw List, so the element type is unchecked.
     */
    public List mCareDevices;

    public DeleteDeviceEvent(boolean hasDevice, List careDevices)
    {
        this.hasDevice = hasDevice;
        mCareDevices = careDevices;
    }

    public boolean isHasDevice()
    {
        return hasDevice;
    }

    public List getCareDevices()
    {
        return mCareDevices;
    }
}
