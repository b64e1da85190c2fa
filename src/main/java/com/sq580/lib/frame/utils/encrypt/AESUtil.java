/*
 * Turns strings into Base64 text and back with AES/ECB/PKCS5Padding, using a key derived from a
 * fixed seed, so decode reads only what encode wrote.
 */
package com.sq580.lib.frame.utils.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地保存数据用的 AES 加解密（Base64 文本）
 */
public class AESUtil {

    private static final String MODE = "AES/ECB/PKCS5Padding";
    private static final String KEY_SEED = "com.sq580.lib.frame";

    private static SecretKeySpec key() throws Exception {
        // The 16-byte MD5 digest of the seed gives the same AES-128 key on every call.
        byte[] digest = MessageDigest.getInstance("MD5").digest(KEY_SEED.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    /**
     * 加密，失败时返回空串
     */
    public static String encode(String content) {
        if (content == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(MODE);
            cipher.init(Cipher.ENCRYPT_MODE, key());
            // Padding always adds at least one block, so encode("") produces 16 bytes, which is 24
            // Base64 characters.
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 解密，空串或无法解密时返回null
     */
    public static String decode(String content) {
        // Empty input and failures give null here, while encode gives "", so callers must check
        // for both.
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(MODE);
            cipher.init(Cipher.DECRYPT_MODE, key());
            return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
