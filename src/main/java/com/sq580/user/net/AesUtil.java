/*
 * Encrypts and decrypts text with AES, using a key built directly from a password's UTF-8 bytes,
 * and exchanges the ciphertext as single-line Base64. The string overloads build the key, convert
 * between text and bytes, and delegate to the byte-array overloads. Each call creates its own
 * Cipher, so calls share no cipher state.
 */
package com.sq580.user.net;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类
 *
 */
public class AesUtil {

    private static final String AES_MODE = "AES/ECB/PKCS7Padding";
    private static final String CHARSET = "UTF-8";

    /**
     * The password bytes become the key as they are, with no hashing or padding. The password must
     * therefore encode to 16, 24 or 32 UTF-8 bytes, or Cipher.init rejects the key.
     */
    private static javax.crypto.spec.SecretKeySpec generateKey(String password) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        final byte[] keyBytes = password.getBytes(CHARSET);
        return new javax.crypto.spec.SecretKeySpec(keyBytes, "AES");
    }

    public static String encrypt(String passowrd, String cleartext) throws GeneralSecurityException {
        try {
            javax.crypto.spec.SecretKeySpec key = generateKey(passowrd);
            byte[] encrypted = encrypt(key, cleartext.getBytes(CHARSET));
            // NO_WRAP keeps the output free of line breaks and matches the flag that decrypt
            // passes to Base64.decode.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is guaranteed by Java, but the checked exception is wrapped so callers
            // only handle GeneralSecurityException.
            throw new GeneralSecurityException(e);
        }
    }

    public static byte[] encrypt(javax.crypto.spec.SecretKeySpec key, byte[] cleartext) throws GeneralSecurityException {
        final Cipher cipher = Cipher.getInstance(AES_MODE);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Padding rounds the output up to whole 16-byte blocks. For example, 5 bytes of cleartext
        // give 16 bytes of ciphertext, and exactly 16 bytes give 32 bytes.
        return cipher.doFinal(cleartext);
    }

    public static String decrypt(String password, String encrypted) throws GeneralSecurityException {
        try {
            javax.crypto.spec.SecretKeySpec key = generateKey(password);
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which this
            // method does not catch or wrap.
            byte[] decrypted = decrypt(key, Base64.decode(encrypted, Base64.NO_WRAP));
            return new String(decrypted, CHARSET);
        } catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public static byte[] decrypt(javax.crypto.spec.SecretKeySpec key, byte[] encrypted) throws GeneralSecurityException {
        final Cipher cipher = Cipher.getInstance(AES_MODE);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // A wrong key or altered ciphertext normally fails the padding check here with a
        // GeneralSecurityException subtype, not with garbled text.
        return cipher.doFinal(encrypted);
    }

    private static String bytesToHex(byte[] data) {
        final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] hexChars = new char[data.length * 2];
        for (int j = 0; j < data.length; j++) {
            int v = data[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
}
