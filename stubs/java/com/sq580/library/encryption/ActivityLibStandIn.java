package com.sq580.library.encryption;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stands in for the native library "activity-lib" behind AESJniUtil (not in the tree, and a JVM
 * cannot load an Android .so). Its signature check refuses, as the genuine one does for any copy
 * but the genuine build: initCheck throws, and AppContext logs the failure and goes on.
 * encode: the library's own encoding is not in the tree; the stand-in gives the value URL-safe
 * Base64 (UTF-8, no padding), which the local stand-in web server reads back.
 */
final class ActivityLibStandIn {

    private ActivityLibStandIn() {
    }

    static void initCheck(Context context) {
        throw new SecurityException("activity-lib: signature check refused (native library not present)");
    }

    static String encode(String str) {
        if (str == null) {
            return "";
        }
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
