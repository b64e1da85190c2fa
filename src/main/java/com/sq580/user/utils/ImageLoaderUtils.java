/*
 * Decides whether an image request may go ahead by finding the Activity behind a Context and
 * checking that it is neither finishing nor destroyed. Also picks the file path to load from a
 * picture-library LocalMedia.
 */
package com.sq580.user.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

public abstract class ImageLoaderUtils {
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            // Only one layer of wrapping is unwrapped; e.g. a ContextThemeWrapper around an
            // Activity is checked.
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                Activity activity = (Activity) ((ContextWrapper) context).getBaseContext();
                return !isDestroy(activity);
            }
        }
        // Application and other non-Activity contexts count as valid.
        return true;
    }

    public static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static String getPath(LocalMedia media) {
        // The sandbox path is preferred when set; otherwise the media's own path is used.
        if (!TextUtils.isEmpty(media.getSandboxPath())) {
            return media.getSandboxPath();
        }
        return media.getPath();
    }
}
