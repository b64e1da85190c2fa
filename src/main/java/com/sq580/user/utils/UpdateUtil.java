/*
 * Decides whether the update package in the app's APK directory has to be fetched again, and
 * prompts the user to install it. checkNeedDownload compares the stored file's version with the
 * requested versionName and deletes a file that is stale or unreadable.
 * checkNeedDownloadAndAutoInstall calls checkNeedDownload and opens the installer when the file is
 * current. showUpdateDialog limits its install prompt with a per-process counter and a timestamp
 * kept in SpUtil.
 */
package com.sq580.user.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.user.AppContext;
import com.sq580.user.common.Constants;
import com.sq580.user.common.PreferencesConstants;

import java.io.File;

public abstract class UpdateUtil {
    /**
     * Counts the prompts shown since the class was loaded; the check below passes for 0, 1 and 2,
     * so at most three dialogs appear per process.
     */
    public static int UPDATE_DIALOG_TIMERS = 0;

    public static String APK_NAME = "sq580_user.apk";

    /**
     * Returns true when the caller still has to download; on false the installer has already been
     * launched with the application context.
     */
    public static boolean checkNeedDownloadAndAutoInstall(Context context, String versionName) {
        boolean isNeedDownload = checkNeedDownload(context, versionName);
        if (!isNeedDownload) {
            //如果不需要再下载，就让其提示安装
            File file = new File(Constants.SQ580_APK_DIR + APK_NAME);
            AppUtil.installationApk(AppContext.getInstance(), file);
        }
        return isNeedDownload;
    }

    public static boolean checkNeedDownload(Context context, String versionName) {
        String filePathString = Constants.SQ580_APK_DIR + APK_NAME;
        File file = new File(filePathString);
        // A missing, non-regular or zero-length file counts as needing a download, and the package
        // manager is never queried for it.
        if (file.exists() && file.isFile() && file.length() > 0) {
            //文件存在看版本
            PackageManager pacMang = AppContext.getInstance().getPackageManager();
            PackageInfo pkgInfo = pacMang.getPackageArchiveInfo(filePathString, PackageManager.GET_ACTIVITIES);
            // A null PackageInfo means the archive could not be parsed, for example a partial
            // file, so it is deleted just like a version mismatch.
            if (pkgInfo != null && pkgInfo.versionName.equals(versionName)) {
                return false;
            } else {
                file.delete();
                return true;
            }
        } else {
            return true;
        }
    }

    public static void showUpdateDialog(final BaseCompatActivity activity) {
        if (UPDATE_DIALOG_TIMERS <= 2) {
            // Show at most once every 30 minutes (with a 100 ms margin)
            if (System.currentTimeMillis() - SpUtil.getLong(PreferencesConstants.SP_LAST_SHOW_UPDATE_DIALOG_TIME_KEY) > 1799900L) {
                UPDATE_DIALOG_TIMERS++;
                // The time is stored before the dialog shows, so the 30-minute window starts from
                // the prompt whatever the user picks.
                SpUtil.putLong(PreferencesConstants.SP_LAST_SHOW_UPDATE_DIALOG_TIME_KEY, System.currentTimeMillis());
                activity.showBaseDialog("有新的更新啦，是否进行安装？", "是", "否", (dialog, action) -> {
                    if (action == CustomDialogAction.POSITIVE) {
                        //如果不需要再下载，就让其提示安装
                        File file = new File(Constants.SQ580_APK_DIR + APK_NAME);
                        AppUtil.installationApk(activity, file);
                    }
                    dialog.dismiss();
                });
            }
            Math.abs(System.currentTimeMillis() - SpUtil.getLong(PreferencesConstants.SP_LAST_SHOW_UPDATE_DIALOG_TIME_KEY) - 1800000L);
        } else {
            Logger.i("此次启动已经打开过两个更新提示框");
        }
    }
}
