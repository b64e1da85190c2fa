/*
 * Static helpers that read app and device facts from the Android framework and turn lookup
 * failures into an empty string or false, so callers never handle PackageManager exceptions.
 * getVersion reads through the application object from AppContext, so it needs no Context
 * argument. Every installed-package check goes through isInstalled, and callPhone hands straight
 * over to CallPhoneUtil.
 */
package com.sq580.user.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.sq580.user.AppContext;

import java.io.File;

/**
 * App and device facts sent with requests (version, channel, device), installed-client checks,
 * screen size, GPS state and installing a downloaded APK.
 */
public class AppUtil {

    /**
     * Returns the versionName of the calling app's own package.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The not-found branch gives "" rather than throwing.
            return "";
        }
    }

    /**
     * Same as getVersionName, with the application object from AppContext.getInstance() as the
     * Context.
     */
    public static String getVersion() {
        return getVersionName(AppContext.getInstance());
    }

    /** The channel written in the manifest's meta-data "CHANNEL", or "" when none is set. */
    public static String getChanel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all, so it is checked
            // before the lookup.
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            // get() plus String.valueOf is used instead of getString because Android stores a
            // numeric meta-data value as a number, which getString would not return; a channel of
            // 123 comes back as "123".
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null, and that becomes "" so callers always get a non-null string.
        return id == null ? "" : id;
    }

    public static String getDeviceType(Context context) {
        // The Context is unused; the result is manufacturer and model joined by one space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getPlatform(Context context) {
        return "android";
    }

    public static int getScreenHeight(Context context) {
        // Height in pixels, taken from the Context's resource display metrics.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isOpenGps(Context context) {
        // getSystemService may return null, and then GPS counts as off.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isWechatAvailable(Context context) {
        // True only when the package named here is installed.
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        // Either of the two packages counts as an installed client.
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim");
    }

    public static void callPhone(Context context, String phone) {
        CallPhoneUtil.callPhone(context, phone);
    }

    /** Hands the APK to the package installer through the app's FileProvider. */
    public static void installationApk(Context context, File file) {
        // A content URI is built instead of a file URI; its authority is the package name plus
        // ".fileprovider".
        Uri uri = Sq580FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity Context start the installer, and the read grant lets the
        // installer open the content URI it is handed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no activity handles the intent the exception is swallowed and nothing happens.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which is read as not
     * installed.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
