/*
 * Encrypts strings for local storage with AES-GCM and decrypts them back. The key is a random
 * 256-bit key that is created on first use and kept through SpUtil. encode writes Base64 of a
 * fresh 12-byte IV followed by the ciphertext and tag, and decode splits that same layout. When
 * GCM decryption fails for any reason, decode tries the older ECB format under a key derived from
 * a fixed seed. Both methods catch every exception: encode then returns an empty string and decode
 * returns null.
 */
package com.sq580.lib.frame.utils.encrypt;

import android.util.Base64;

import com.sq580.lib.frame.utils.SpUtil;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地保存数据用的 AES 加解密（Base64 文本）
 */
public class AESUtil {

    private static final String MODE = "AES/GCM/NoPadding";
    /**
     * Every encoded value starts with this many IV bytes, and decode reads the IV from the same
     * offset, so changing this makes earlier values undecodable.
     */
    private static final int IV_LENGTH = 12;
    private static final String KEY_NAME = "aes_util_key";
    // 旧版的模式和密钥，只用于读出旧版保存的数据
    private static final String OLD_MODE = "AES/ECB/PKCS5Padding";
    private static final String KEY_SEED = "com.sq580.lib.frame";

    // 每个安装随机生成的密钥，存在应用私有的 SharedPreferences
    private static synchronized SecretKeySpec key() throws Exception {
        // Synchronized so that first-time callers run the check-and-create one at a time. An empty
        // saved value means no key exists yet, so 32 random bytes (AES-256) are made and saved as
        // unwrapped Base64. If the saved value is later cleared, a new key is made and values
        // encoded before it no longer pass GCM decryption.
        String saved = SpUtil.getString(KEY_NAME, "");
        if (saved.isEmpty()) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            saved = Base64.encodeToString(bytes, Base64.NO_WRAP);
            SpUtil.putString(KEY_NAME, saved);
        }
        return new SecretKeySpec(Base64.decode(saved, Base64.NO_WRAP), "AES");
    }

    private static SecretKeySpec oldKey() throws Exception {
        // The old key is the 16-byte MD5 digest of the fixed seed, so it is an AES-128 key and the
        // same on every install.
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
            // A new random IV on every call, because GCM must not reuse an IV under one key; it
            // also makes two encodings of the same text differ.
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(MODE);
            // With a 128-bit tag, doFinal appends 16 tag bytes, so n UTF-8 bytes become 12 + n +
            // 16 stored bytes; e.g. 5 bytes give 33 bytes, which is 44 Base64 characters.
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            byte[] data = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(ByteBuffer.allocate(IV_LENGTH + data.length).put(iv).put(data).array(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as reading the key, gives the same empty string as null input.
            return "";
        }
    }

    /**
     * 解密，空串或无法解密时返回null
     */
    public static String decode(String content) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            byte[] data = Base64.decode(content, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(MODE);
            // The first 12 bytes are the IV and the rest is ciphertext plus tag. A changed value,
            // one made under another key, or input shorter than 12 bytes throws here and falls
            // through to the old format.
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // 旧版保存的数据，下次保存时换成新的形式
            try {
                // Old values are plain ECB Base64 with no IV. Null is returned only after both the
                // GCM and ECB attempts have failed.
                Cipher cipher = Cipher.getInstance(OLD_MODE);
                cipher.init(Cipher.DECRYPT_MODE, oldKey());
                return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), StandardCharsets.UTF_8);
            } catch (Exception old) {
                return null;
            }
        }
    }
}
