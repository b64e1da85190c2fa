/*
 * Reads the active network from ConnectivityManager and answers two questions: whether it is
 * connected, and which NetType it is. Both go through activeInfo, so a missing service or no
 * active network is treated as no connection.
 */
package com.sq580.lib.frame.net.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static NetType getNetType(Context context) {
        NetworkInfo info = activeInfo(context);
        // A network that exists but is not connected yet, such as one still connecting, counts as
        // NONE.
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetType.MOBILE;
            default:
                // Any other connected transport, for example Ethernet, is reported as OTHER.
                return NetType.OTHER;
        }
    }

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service gives null, which both callers treat as no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
