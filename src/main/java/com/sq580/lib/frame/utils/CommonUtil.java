/*
 * Helpers that check whether external storage is mounted and hash text to an MD5 hex string.
 */
package com.sq580.lib.frame.utils;

import android.os.Environment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CommonUtil {

    /**
     * SD卡是否可用
     */
    public static boolean checkSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 32位小写MD5
     */
    public static String string2MD5(String str) {
        try {
            // A null input hashes the same as the empty string, and text is encoded as UTF-8
            // first.
            byte[] digest = MessageDigest.getInstance("MD5").digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each of the 16 digest bytes becomes two lowercase hex digits, which gives 32
                // characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
