package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for JPush's JPushInterface (JPush SDK, not served). There is no push server here: the
 * stand-in keeps the registration id, the stopped flag, alias and tags in process, and clears the
 * app's notifications for real. An alias set is answered, as the SDK does, through the app's
 * JPushMessageReceiver (found among the package's receivers) with code 0.
 */
public class JPushInterface {

    private static String sRegistrationId = "";
    private static boolean sStopped;
    private static String sAlias = "";
    private static Set<String> sTags = Collections.emptySet();

    public static void init(Context context) {
        if (sRegistrationId.isEmpty()) {
            // Derived in process from the package name, so it is the same on every run. The SDK
            // instead gets its id from JPush's server after registering.
            sRegistrationId = UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString().replace("-", "");
        }
        sStopped = false;
    }

    /**
     * Ignored here; the SDK uses it to switch its debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
    }

    public static void setLatestNotificationNumber(Context context, int maxNum) {
    }

    public static String getRegistrationID(Context context) {
        return sRegistrationId;
    }

    public static void stopPush(Context context) {
        sStopped = true;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return sStopped;
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias == null ? "" : alias;
        // Always answers at once with code 0, while the SDK's answer depends on its server.
        Intent result = new Intent(JPushMessageReceiver.ACTION_ALIAS_RESULT)
                .putExtra("errorCode", 0).putExtra("sequence", sequence).putExtra("alias", sAlias);
        try {
            ActivityInfo[] receivers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            for (ActivityInfo receiver : receivers == null ? new ActivityInfo[0] : receivers) {
                if (JPushMessageReceiver.class.isAssignableFrom(Class.forName(receiver.name))) {
                    context.sendBroadcast(new Intent(result).setClassName(context, receiver.name));
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException ignored) {
            // no receiver of the app's to answer
        }
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        sAlias = alias == null ? "" : alias;
        sTags = tags == null ? Collections.emptySet() : new LinkedHashSet<>(tags);
        if (callback != null) {
            callback.gotResult(0, sAlias, sTags);
        }
    }

    /** The alias last set (read by tests and the stand-in push server). */
    public static String getAlias() {
        return sAlias;
    }
}
