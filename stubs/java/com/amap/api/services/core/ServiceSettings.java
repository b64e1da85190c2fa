package com.amap.api.services.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for AMap search SDK's ServiceSettings (not served in the version the code calls): the privacy switches a search needs.
 * The SDK keeps them for the install, so they are kept in the app's storage and still hold at later starts.
 */
public class ServiceSettings {
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("amap_services_privacy", Context.MODE_PRIVATE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        prefs(context).edit().putBoolean("shown", isContains && isShow).commit();
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        prefs(context).edit().putBoolean("agreed", isAgree).commit();
    }

    public static boolean isPrivacyConfirmed(Context context) {
        return prefs(context).getBoolean("shown", false) && prefs(context).getBoolean("agreed", false);
    }
}
