package com.github.mikephil.charting.utils;

import android.os.Build;

/** Stand-in for MPAndroidChart's Utils (MPAndroidChart, not served). */
public abstract class Utils {
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
