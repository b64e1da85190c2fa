/*
 * Both methods have empty bodies, so init and event calls have no effect.
 */
package com.sq580.user.utils;

import android.content.Context;

public abstract class TalkingDataUtil {

    public static void init(Context context, boolean isRelease) {
    }

    public static void onEvent(String eventName, String eventLabel) {
    }
}
