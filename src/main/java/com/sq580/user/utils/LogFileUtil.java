/*
 * Writes text to a named .txt file in the local log directory, in debug builds only.
 */
package com.sq580.user.utils;

import android.text.TextUtils;

import com.sq580.user.AppContext;
import com.sq580.user.common.Constants;

import java.io.File;
import java.io.FileOutputStream;

public abstract class LogFileUtil {

    /**
     * 写入本地文件
     */
    public static void output(String fileName, String content) {
        if (AppContext.isDebug) {
            File file = new File(Constants.SQ580_LOCAL_LOG_DIR);
            // The directory is created even when the content is empty; empty content then returns
            // without writing.
            if (!file.exists()) {
                file.mkdirs();
            }

            if (TextUtils.isEmpty(content)) {
                return;
            }
            // The stream is opened without append, so an earlier file with the same name is
            // overwritten; write errors are only printed.
            try (FileOutputStream fos = new FileOutputStream(Constants.getLogDir() + fileName + ".txt")) {
                fos.write(content.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
