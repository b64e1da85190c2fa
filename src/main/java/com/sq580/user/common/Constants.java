/*
 * Supplies the app's storage directory paths. The static fields start under the external files
 * directory at class load, and each getter first calls checkPermission, which rewrites every path
 * field except CITY_PATH and PACKAGE_NAME. With both storage permissions it uses per-name external
 * files directories, otherwise subfolders of the cache directory. The getter then creates the
 * directory if absent and returns its path. Code that reads the public fields directly sees
 * whatever the last checkPermission call set.
 */
package com.sq580.user.common;

import android.Manifest;
import android.os.Environment;

import com.sq580.lib.frame.utils.CommonUtil;
import com.sq580.user.AppContext;
import com.sq580.user.net.HttpUrl;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

/**
 * 文件存放路径
 */
public abstract class Constants {
    public static String PACKAGE_NAME = File.separator + "com.sq580.user" + File.separator;

    /**
     * Computed once at class load; checkPermission later replaces it.
     */
    public static String DEFAULT_BASE_PATH = AppContext.getInstance().getExternalFilesDir(null) + File.separator;

    public static String PICTURE_PATH = DEFAULT_BASE_PATH + "image" + File.separator;
    public static String MyAvatarDir = DEFAULT_BASE_PATH + "avatar" + File.separator;
    public static String SQ580_VOICE_DIR = DEFAULT_BASE_PATH + "voice" + File.separator;
    public static String SQ580_APK_DIR = DEFAULT_BASE_PATH + "apk" + File.separator;
    public static String SQ580_LOCAL_LOG_DIR = DEFAULT_BASE_PATH + "log" + File.separator;
    public static String SQ580_LOCAL_H5 = DEFAULT_BASE_PATH + "h5-www" + File.separator;
    public static String SQ580_LOCAL_H5_ZIP = DEFAULT_BASE_PATH + "h5-zipFile" + File.separator;
    public static String SQ580_LOCAL_H5_ZIP_OUT = SQ580_LOCAL_H5 + "h5-user" + File.separator;
    /**
     * checkPermission never updates this, so it keeps its class-load value, for example
     * /data/data/com.sq580.user/ when the data directory is /data.
     */
    public static String CITY_PATH =  "/data" + Environment.getDataDirectory().getAbsolutePath() + PACKAGE_NAME;


    public static String getImageDir() {
        checkPermission();
        File file = new File(PICTURE_PATH);
        // The path is returned whether or not mkdirs succeeds.
        if (!file.exists()) file.mkdirs();
        return PICTURE_PATH;
    }

    public static String getApkDir() {
        checkPermission();
        File file = new File(SQ580_APK_DIR);
        if (!file.exists()) file.mkdirs();
        return SQ580_APK_DIR;
    }

    public static String getLogDir() {
        checkPermission();
        File file = new File(SQ580_LOCAL_LOG_DIR);
        if (!file.exists()) file.mkdirs();
        return SQ580_LOCAL_LOG_DIR;
    }

    public static String getH5ZipDir() {
        checkPermission();
        File file = new File(SQ580_LOCAL_H5_ZIP);
        if (!file.exists()) file.mkdirs();
        return SQ580_LOCAL_H5_ZIP;
    }

    public static String getH5ZipOutDir() {
        checkPermission();
        File file = new File(SQ580_LOCAL_H5_ZIP_OUT);
        if (!file.exists()) file.mkdirs();
        return SQ580_LOCAL_H5_ZIP_OUT;
    }

    public static String getRecordFileDir(String name) {
        checkPermission();
        // Voice files are grouped per user: HttpUrl.USER_ID is hashed with string2MD5 to name a
        // subfolder, with name as a further subfolder. The doubled separator after SQ580_VOICE_DIR
        // is collapsed by File, and unlike the other getters this returns an absolute path with no
        // trailing separator.
        String filePath = CommonUtil.string2MD5(HttpUrl.USER_ID);
        File file = new File(SQ580_VOICE_DIR + File.separator + filePath + File.separator + name);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static void checkPermission() {
        if (AndPermission.hasPermissions(AppContext.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // In this branch DEFAULT_BASE_PATH has no trailing separator, unlike the fallback
            // branch.
            DEFAULT_BASE_PATH = String.valueOf(AppContext.getInstance().getExternalFilesDir(null).getPath());

            PICTURE_PATH = AppContext.getInstance().getExternalFilesDir("image") + File.separator;
            MyAvatarDir = AppContext.getInstance().getExternalFilesDir("avatar") + File.separator;
            SQ580_VOICE_DIR = AppContext.getInstance().getExternalFilesDir("voice") + File.separator;
            SQ580_APK_DIR = AppContext.getInstance().getExternalFilesDir("apk") + File.separator;
            SQ580_LOCAL_LOG_DIR = AppContext.getInstance().getExternalFilesDir("log") + File.separator;
            SQ580_LOCAL_H5 = AppContext.getInstance().getExternalFilesDir("h5-www") + File.separator;
            SQ580_LOCAL_H5_ZIP = AppContext.getInstance().getExternalFilesDir("h5-zipFile") + File.separator;
            // Here h5-user is its own external directory beside h5-www, whereas the fallback
            // branch nests it inside SQ580_LOCAL_H5.
            SQ580_LOCAL_H5_ZIP_OUT = AppContext.getInstance().getExternalFilesDir("h5-user") + File.separator;

        } else {
            // Used when either storage permission is missing: every path moves under the internal
            // cache directory, which the system may clear.
            DEFAULT_BASE_PATH = String.valueOf(AppContext.getInstance().getCacheDir()) + File.separator;
            PICTURE_PATH = DEFAULT_BASE_PATH + "image" + File.separator;
            MyAvatarDir = DEFAULT_BASE_PATH + "avatar" + File.separator;
            SQ580_VOICE_DIR = DEFAULT_BASE_PATH + "voice" + File.separator;
            SQ580_APK_DIR = DEFAULT_BASE_PATH + "apk" + File.separator;
            SQ580_LOCAL_LOG_DIR = DEFAULT_BASE_PATH + "log" + File.separator;
            SQ580_LOCAL_H5 = DEFAULT_BASE_PATH + "h5-www" + File.separator;
            SQ580_LOCAL_H5_ZIP = DEFAULT_BASE_PATH + "h5-zipFile" + File.separator;
            SQ580_LOCAL_H5_ZIP_OUT = SQ580_LOCAL_H5 + "h5-user" + File.separator;
        }
    }
}
