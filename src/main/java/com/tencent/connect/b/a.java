package com.tencent.connect.b;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

public abstract class a {
    // True unless the activity was started for result by an activity of its own package
    public static boolean a(Activity activity) {
        if (activity == null) {
            return true;
        }
        ComponentName callingActivity = activity.getCallingActivity();
        if (callingActivity == null) {
            return true;
        }
        String packageName = callingActivity.getPackageName();
        if (packageName == null) {
            return true;
        }
        // Exact string match, so any other calling package makes this false.
        return !packageName.equals(activity.getPackageName());
    }

    // Clears the URI permission grant flags (read, write, persistable, prefix)
    public static void a(Intent intent) {
        if (intent != null) {
            // -196 is ~195, and 195 is 0x01|0x02|0x40|0x80. All other flags are kept.
            intent.setFlags(intent.getFlags() & -196);
        }
    }
}
