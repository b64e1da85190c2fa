package com.clj.fastble.data;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for FastBle's BleDevice (FastBle, not served): a device's advertised name and MAC address. */
public class BleDevice implements Parcelable {
    private final String mName;
    private final String mMac;
    private final int mRssi;

    /**
     * Takes the name and MAC directly, while FastBle's BleDevice wraps a BluetoothDevice, together
     * with its scan record and timestamp, and reads both from it.
     */
    public BleDevice(String name, String mac, int rssi) {
        mName = name;
        mMac = mac;
        mRssi = rssi;
    }

    public String getName() {
        return mName;
    }

    public String getMac() {
        return mMac;
    }

    public String getKey() {
        return mName + mMac;
    }

    public int getRssi() {
        return mRssi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mMac);
        dest.writeInt(mRssi);
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
