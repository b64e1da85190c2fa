package com.sq580.library.encryption;

import android.content.Context;

/**
 * Entry point to the native encoding library.
 */
public abstract class AESJniUtil {
    public static void init(Context context) {
        // The library must be loaded before the first native call, or initCheck cannot be linked.
        System.loadLibrary("activity-lib");
        initCheck(context);
    }

    public static native void initCheck(Context context);

    public static native String encode(String str);
}
