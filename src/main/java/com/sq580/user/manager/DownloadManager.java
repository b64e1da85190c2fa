/*
 * Static helpers that build and check local paths for downloaded voice files. Each directory is
 * the voice root, then the MD5 of the current user id, then the given subfolder, and it is created
 * if missing. File names come from the URL text after "/audio/".
 */
package com.sq580.user.manager;

import android.os.AsyncTask;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.CommonUtil;
import com.sq580.user.common.Constants;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.im.base.BaseImAdapter;

import java.io.File;

/**
 * 下载功能manager
 */
public abstract class DownloadManager extends AsyncTask {
    /**
     * 检查当前录音文件是否存在
     */
    public static boolean checkTargetPathExist(String currentAccount, String url, String localDir) {
        File dirFile = null;
        File audioFile = null;
        String fileName = "";
        String str = CommonUtil.string2MD5(HttpUrl.USER_ID);
        // Hashing the user id keeps each account's files in its own folder under the voice root.
        dirFile = new File(Constants.SQ580_VOICE_DIR + File.separator + str + File.separator + localDir);//需要传入 audioDir = targetUser + currentuser 作为文件夹名称，区分文件归属
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // Only URLs with "/audio/" get a file name; with any other URL fileName stays empty,
        // audioFile is then the directory itself, isFile is false, and the method returns false.
        if (url.contains("/audio/")) {
            fileName = BaseImAdapter.getVoiceLocalPath(url);
        }
        audioFile = new File(dirFile.getAbsolutePath() + File.separator + fileName);
        Logger.t("DownloadManager").i("checkTargetPathExist audioFile=" + audioFile.getAbsolutePath() + "   fileName=" + fileName);
        return audioFile.exists() && audioFile.isFile();
    }

    /**
     * 截取出来文件名
     *
     * @param url 文件路径
     */
    public static String getTeamChatVoiceFile(String url) {
        // Example: "a/audio/b.mp3" gives the index of "/audio/", the substring "/audio/b.mp3", and
        // after the replace and trim, "b.mp3".
        int index = url.indexOf("/audio/");
        try {
            // If "/audio/" is absent, indexOf gives -1 and substring throws; the exception is
            // caught and an empty string is returned.
            return url.substring(index, url.length()).replace("/audio/", "").trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取需要下载的保存的文件目录
     *
     * @param localDir 保存的子文件目录名称
     */
    public static String getDownLoadFileDirPath(String localDir) {
        File dirFile;
        String str = CommonUtil.string2MD5(HttpUrl.USER_ID);
        dirFile = new File(Constants.SQ580_VOICE_DIR + File.separator + str + File.separator + localDir);//需要传入 audioDir = targetUser + currentuser 作为文件夹名称，区分文件归属
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // This is the same directory that checkTargetPathExist checks, so files saved here are
        // found there.
        return dirFile.getAbsolutePath();
    }

    /**
     * 获取需要下载的文件名称
     *
     * @param url 下载的文件地址
     */
    public static String getDownLoadFileName(String url) {
        String fileName = null;
        if (url.contains("/audio/")) {
            fileName = BaseImAdapter.getVoiceFileName(url);
        } else {
            fileName = getTeamChatVoiceFile(url);
        }
        return fileName;
    }

}
