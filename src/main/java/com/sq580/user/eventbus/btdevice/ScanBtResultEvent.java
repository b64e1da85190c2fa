/*
 * Carries a BtDevice and a BleDevice together as one result. Both fields are public and stored
 * without checks, so either may be null or be reassigned after construction.
 */
package com.sq580.user.eventbus.btdevice;

import com.clj.fastble.data.BleDevice;
import com.sq580.user.entity.toolkit.BtDevice;

public class ScanBtResultEvent {
    public BtDevice mBtDevice;
    public BleDevice mBleDevice;

    public ScanBtResultEvent(BtDevice btDevice, BleDevice bleDevice) {
        mBtDevice = btDevice;
        mBleDevice = bleDevice;
    }

    public BtDevice getBtDevice() {
        return mBtDevice;
    }

    public BleDevice getBleDevice() {
        return mBleDevice;
    }
}
