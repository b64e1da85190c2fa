/*
 * Encodes strings through a native library when it loads, and through ActivityLibStandIn
 * otherwise. init must run first, since it sets the flag that encode checks to pick a path.
 */
package com.sq580.library.encryption;

import android.content.Context;

public abstract class AESJniUtil {
    private static boolean sNativeLoaded;

    public static void init(Context context) {
        try {
            System.loadLibrary("activity-lib");
            sNativeLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            ActivityLibStandIn.initCheck(context);
        }
        initCheck(context);
    }

    public static native void initCheck(Context context);

    public static String encode(String str) {
        return sNativeLoaded ? nativeEncode(str) : ActivityLibStandIn.encode(str);
    }

    private static native String nativeEncode(String str);
}
