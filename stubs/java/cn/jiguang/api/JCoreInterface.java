package cn.jiguang.api;

import android.content.Context;

/** Stand-in for JCore's JCoreInterface (JCore SDK, not served): wake-up and LBS switches, kept as flags. */
public class JCoreInterface {
    private static boolean sWakeEnable = true;
    private static boolean sImLBSEnable = true;

    public static void setWakeEnable(Context context, boolean enable) {
        sWakeEnable = enable;
    }

    public static void setImLBSEnable(Context context, boolean enable) {
        // Only records the switch, which nothing here reads; JCore's own method changes how the
        // SDK behaves.
        sImLBSEnable = enable;
    }
}
