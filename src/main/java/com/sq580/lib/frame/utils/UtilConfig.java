/*
 * Holds process-wide state for the utilities: the Application that the other helpers use as their
 * context, the debug flag, the default permissions and a list of live activities. init must run
 * before any other call; until then getContext returns null and the helpers that use it fail. The
 * lifecycle callback keeps the activity list in creation order, and getTopActivity, clearToTop and
 * clear read that order.
 */
package com.sq580.lib.frame.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 库的初始化：保存应用上下文、调试开关、默认权限，并记录打开中的Activity
 */
public class UtilConfig {

    private static Application sApplication;
    private static boolean sDebug;
    private static String[] sPermissions = new String[0];
    /**
     * Kept in onActivityCreated order, oldest first; an entry leaves only in onActivityDestroyed.
     */
    private static final List<Activity> sActivities = new ArrayList<>();

    /**
     * Each call registers another lifecycle callback, so calling it twice would add every later
     * activity to the list twice.
     */
    public static void init(Application application, boolean debug, String[] permissions) {
        sApplication = application;
        sDebug = debug;
        // A null permission list is stored as an empty array, so getPermissions never returns
        // null.
        sPermissions = permissions == null ? new String[0] : permissions;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                sActivities.remove(activity);
            }
        });
    }

    public static Context getContext() {
        return sApplication;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static String[] getPermissions() {
        return sPermissions;
    }

    /**
     * 最上层（最后打开且未销毁）的Activity，没有时返回null
     */
    public static Activity getTopActivity() {
        // Walks back from the newest entry and skips activities that are finishing but not yet
        // destroyed, since those still sit in the list.
        for (int i = sActivities.size() - 1; i >= 0; i--) {
            Activity activity = sActivities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 关闭除最上层以外的所有Activity
     */
    public static void clearToTop() {
        Activity top = getTopActivity();
        // Iterates a copy because onActivityDestroyed removes entries from the live list. When
        // every activity is finishing, top is null and all of them are finished.
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (activity != top) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有Activity
     */
    public static void clear() {
        for (Activity activity : new ArrayList<>(sActivities)) {
            activity.finish();
        }
    }
}
