package standin.meter;

import java.util.Arrays;

/**
 * Stand-in for the Urion blood-pressure meter (device id 1001): service FFF0, notify FFF1, write
 * FFF2. On the start command FD FD FA 05 0D 0A it sends the cuff pressure rising to the systolic
 * value (type FB: pressure high byte, low byte), then the result (type FC: systolic, diastolic,
 * pulse), or, when an error is set, an error frame (type FD: code). Frames are FD FD type b3 b4 b5
 * 0D 0A.
 */
public class UrionMeter extends StandInMeter {
    private static final byte[] START = bytes(0xFD, 0xFD, 0xFA, 0x05, 0x0D, 0x0A);
    private int mSys, mDia, mPulse, mError;

    public UrionMeter(String name, String mac) {
        super(name, mac, "FFF0", "FFF1", "FFF2");
    }

    /** The next measurement's reading. */
    public UrionMeter reading(int sys, int dia, int pulse) {
        mSys = sys;
        mDia = dia;
        mPulse = pulse;
        mError = 0;
        return this;
    }

    /** The next measurement ends with this error code (e.g. 0x0B low battery, 0x0E fault). */
    public UrionMeter error(int code) {
        mError = code;
        return this;
    }

    @Override
    protected void onCommand(byte[] command) {
        if (!Arrays.equals(command, START)) {
            return;
        }
        for (int p = 0; p < mSys; p += 60) {
            send(bytes(0xFD, 0xFD, 0xFB, p >> 8, p & 0xFF, 0x0D, 0x0A));
        }
        if (mError != 0) {
            send(bytes(0xFD, 0xFD, 0xFD, mError, 0x0D, 0x0A));
        } else {
            send(bytes(0xFD, 0xFD, 0xFC, mSys, mDia, mPulse, 0x0D, 0x0A));
        }
    }
}
