/*
 * Reads and writes strings, booleans and longs in one private preferences file named by SP_NAME.
 * It goes through the UtilConfig context, so UtilConfig.init must run before any call.
 */
package com.sq580.lib.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用默认的 SharedPreferences 读写
 */
public class SpUtil {

    public static final String SP_NAME = "sq580_sp";

    private static SharedPreferences sp() {
        return UtilConfig.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after a put already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // In the one-argument getters a missing key reads as "", false or 0.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }
}
