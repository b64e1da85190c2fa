/*
 * A serialisable holder for one device's display name, Bluetooth name, numeric id and address. The
 * three-argument constructor sets all but the address, which must be filled in later through
 * setAddress. toString() prints all four fields.
 */
package com.sq580.user.entity.toolkit;

import java.io.Serializable;

public class BtDevice implements Serializable {

    private String mDeviceName;

    private String mBtName;

    /**
     * A primitive int, so it reads 0 with the no-arg constructor.
     */
    private int mDeviceId;

    private String mAddress;

    public BtDevice() {

    }

    /**
     * Leaves mAddress null; code that reads getAddress() before setAddress gets null.
     */
    public BtDevice(String deviceName, String btName, int deviceId) {
        mDeviceName = deviceName;
        mBtName = btName;
        mDeviceId = deviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public String getBtName() {
        return mBtName;
    }

    public void setBtName(String btName) {
        mBtName = btName;
    }

    public int getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(int deviceId) {
        mDeviceId = deviceId;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    /**
     * Prints all four fields, so an address that was never set appears as mAddress='null'.
     */
    @Override
    public String toString() {
        return "BtDevice{" +
                "mDeviceName='" + mDeviceName + '\'' +
                ", mBtName='" + mBtName + '\'' +
                ", mDeviceId=" + mDeviceId +
                ", mAddress='" + mAddress + '\'' +
                '}';
    }
}
