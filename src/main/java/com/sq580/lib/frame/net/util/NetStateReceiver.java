/*
 * Broadcast receiver that turns system connectivity broadcasts into NetType events on the default
 * EventBus, posting only when the type differs from the last one seen. The static methods keep at
 * most one registered instance, tied to the application context; register and unregister may be
 * called repeatedly.
 */
package com.sq580.lib.frame.net.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听网络变化，类型改变时通过 EventBus 发出 NetType
 */
public class NetStateReceiver extends BroadcastReceiver {

    /**
     * The one registered instance; a non-null value makes registerNetworkStateReceiver do nothing,
     * so receivers never pile up.
     */
    private static NetStateReceiver sReceiver;
    /**
     * Starts null, so the first broadcast after registration always posts; a new instance after
     * unregistering starts over.
     */
    private NetType mLastType;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetType type = NetUtil.getNetType(context);
        // Enum values compare by identity, so a repeated WIFI to WIFI broadcast posts nothing.
        if (type != mLastType) {
            mLastType = type;
            EventBus.getDefault().post(type);
        }
    }

    public static void registerNetworkStateReceiver(Context context) {
        if (sReceiver == null) {
            sReceiver = new NetStateReceiver();
            // The application context is used so the registration holds no Activity.
            context.getApplicationContext().registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void unRegisterNetworkStateReceiver(Context context) {
        if (sReceiver != null) {
            try {
                context.getApplicationContext().unregisterReceiver(sReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            sReceiver = null;
        }
    }
}
