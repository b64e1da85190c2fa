package standin.meter;

import java.util.Arrays;

/**
 * Stand-in for the RayCome pulse-wave blood-pressure meters BP-88A / RBP-9804 (device id 1002):
 * service FFF0, notify FFF1, write FFF2. It takes CONNECT (CC 80 02 03 01 01 00 01) and, once
 * connected, START (CC 80 02 03 01 02 00 02): then it sends the cuff pressure
 * (AA 80 02 08 01 05 00, pressure in bytes 9-10), then the result (AA 80 02 0F 01 06 00, systolic in
 * bytes 13-14, diastolic 15-16, pulse 17-18) or, when a status is set, an error frame
 * (AA 80 02 03 01 07, status in byte 6). Values are big-endian.
 */
public class RayComeMeter extends StandInMeter {
    private static final byte[] CONNECT = bytes(0xCC, 0x80, 0x02, 0x03, 0x01, 0x01, 0x00, 0x01);
    private static final byte[] START = bytes(0xCC, 0x80, 0x02, 0x03, 0x01, 0x02, 0x00, 0x02);
    private boolean mConnected;
    private int mSys, mDia, mPulse, mStatus;

    public RayComeMeter(String name, String mac) {
        super(name, mac, "FFF0", "FFF1", "FFF2");
    }

    public RayComeMeter reading(int sys, int dia, int pulse) {
        mSys = sys;
        mDia = dia;
        mPulse = pulse;
        mStatus = 0;
        return this;
    }

    /** The next measurement ends with this status (C9 fault, CA-CE invalid, 05 low battery). */
    public RayComeMeter error(int status) {
        mStatus = status;
        return this;
    }

    @Override
    protected void onCommand(byte[] command) {
        if (Arrays.equals(command, CONNECT)) {
            mConnected = true;
        } else if (Arrays.equals(command, START) && mConnected) {
            for (int p = 0; p < mSys; p += 60) {
                send(bytes(0xAA, 0x80, 0x02, 0x08, 0x01, 0x05, 0x00, 0x00, 0x00, p >> 8, p & 0xFF));
            }
            if (mStatus != 0) {
                send(bytes(0xAA, 0x80, 0x02, 0x03, 0x01, 0x07, mStatus, 0x00));
            } else {
                send(bytes(0xAA, 0x80, 0x02, 0x0F, 0x01, 0x06, 0x00, 0, 0, 0, 0, 0, 0,
                        mSys >> 8, mSys & 0xFF, mDia >> 8, mDia & 0xFF, mPulse >> 8, mPulse & 0xFF));
            }
        }
    }
}
