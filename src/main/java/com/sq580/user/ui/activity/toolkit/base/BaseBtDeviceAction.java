/*
 * Base for per-device protocol handlers. It holds the connection activity weakly and forwards each
 * payload to the abstract two-argument handle only while that activity is still reachable. Static
 * helpers turn raw bytes into unsigned ints and hex text.
 */
package com.sq580.user.ui.activity.toolkit.base;

import android.util.SparseArray;

import java.lang.ref.WeakReference;

public abstract class BaseBtDeviceAction<T extends BaseBtConnActivity> implements IBtDeviceAction {
    public WeakReference<T> mWeakReference;
    /**
     * Integer-keyed message table for subclasses; it starts empty.
     */
    public SparseArray<String> mErrorArray = new SparseArray<>();

    public BaseBtDeviceAction(T baseBtConnActivity) {
        mWeakReference = new WeakReference<>(baseBtConnActivity);
    }

    public abstract void handle(byte[] data, T baseBtConnActivity);

    @Override
    public void handle(byte[] data) {
        T baseBtConnActivity = mWeakReference.get();
        if (baseBtConnActivity == null) {
            return;
        }
        handle(data, baseBtConnActivity);
    }

    /**
     * Emits two uppercase hex digits per byte, e.g. {0x0A, (byte) 0xFF} gives "0AFF".
     */
    public static String byteArrayToHexStr(byte[] byteArray) {
        StringBuilder md5StrBuff = new StringBuilder();
        for (byte b : byteArray) {
            String hexString = Integer.toHexString(byteToInt(b));
            if (hexString.length() == 1) {
                md5StrBuff.append("0").append(hexString);
            } else {
                md5StrBuff.append(hexString);
            }
        }
        return md5StrBuff.toString().toUpperCase();
    }

    public static int byteToInt(byte bt) {
        // Masks to the unsigned value, so (byte) -1 becomes 255.
        return bt & 0xFF;
    }

    public static int[] byteArrayToIntArray(byte[] byteArray, int endSize) {
        // Returns null when the array is shorter than endSize; bytes past endSize are ignored.
        if (byteArray.length < endSize) {
            return null;
        }
        int[] intArray = new int[endSize];
        for (int i = 0; i < endSize; i++) {
            intArray[i] = byteToInt(byteArray[i]);
        }
        return intArray;
    }

    public static String toHexString(byte value) {
        // Lowercase and padded to two digits: 0x0A gives "0a".
        String str = Integer.toHexString(value & 0xFF);
        return str.length() == 1 ? "0" + str : str;
    }

    public static long hexToLong(String hexStr) {
        // Parses base 16, e.g. "1F" gives 31. It throws NumberFormatException on non-hex text or
        // on values above Long.MAX_VALUE.
        return Long.parseLong(hexStr, 16);
    }
}
