package com.amap.api.services.core;

import android.content.Context;

/** Stand-in for AMap search SDK's ServiceSettings (not served in the version the code calls): the privacy switches a search needs. */
public class ServiceSettings {
    private static boolean sPrivacyShown;
    private static boolean sPrivacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }

    public static boolean isPrivacyConfirmed() {
        return sPrivacyShown && sPrivacyAgreed;
    }
}
