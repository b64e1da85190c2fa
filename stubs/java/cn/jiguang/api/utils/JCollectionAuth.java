package cn.jiguang.api.utils;

import android.content.Context;

/** Stand-in for JCore's JCollectionAuth (JCore SDK, not served): the privacy-consent switches, kept as flags. */
public class JCollectionAuth {
    private static boolean sAuth;
    private static boolean sAutoWakeup = true;
    private static boolean sAppTerminate = true;

    public static void setAuth(Context context, boolean auth) {
        // Only stores the consent; the SDK's call also starts or stops its data collection.
        sAuth = auth;
    }

    public static boolean getAuth(Context context) {
        return sAuth;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        sAutoWakeup = enable;
    }

    public static void enableAppTerminate(Context context, boolean enable) {
        sAppTerminate = enable;
    }
}
