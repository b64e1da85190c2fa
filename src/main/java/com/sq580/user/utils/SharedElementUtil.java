/*
 * Reports whether the device runs API level 22 (Android 5.1) or later.
 */
package com.sq580.user.utils;

import android.os.Build;

public abstract class SharedElementUtil {

    public static boolean checkSdkCode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }
}
