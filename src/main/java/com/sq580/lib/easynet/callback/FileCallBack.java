/*
 * Runs inside parseNetworkResponse on OkHttp's thread, streaming the body into the file in
 * 2048-byte reads, and hands the File on to onResponse.
 */
package com.sq580.lib.easynet.callback;

import com.sq580.lib.easynet.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 把应答正文保存为 destFileDir/destFileName，并报告下载进度
 */
public abstract class FileCallBack extends HttpCallBack<File> {

    private final String mDestFileDir;
    private final String mDestFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        mDestFileDir = destFileDir;
        mDestFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(BaseResponse response) throws Exception {
        File dir = new File(mDestFileDir);
        if (!dir.exists()) {
            // If the directory cannot be made, opening the stream throws FileNotFoundException,
            // which OkHttpUtils reports as ERROR_PARSE.
            dir.mkdirs();
        }
        File file = new File(dir, mDestFileName);
        long total = response.getContentLength();
        byte[] buf = new byte[2048];
        long sum = 0;
        // FileOutputStream truncates an existing file of the same name, and both streams close
        // even when a read fails.
        try (InputStream is = response.getByteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // An unknown length (-1) or zero gives no progress. Example: total 10000 after two
                // full reads is sum 4096, progress 0.4096.
                if (total > 0) {
                    final float progress = sum * 1.0f / total;
                    // One main-thread post per chunk, to the two-argument inProgress.
                    OkHttpUtils.getInstance().getDelivery().execute(() -> inProgress(progress, total));
                }
            }
            fos.flush();
        }
        return file;
    }
}
