/*
 * Builds a new signature on every call from the current time, a random number and the static
 * account fields, sharing no other state between calls.
 */
package com.sq580.user.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The Youtu OCR account and its request signature (Authorization header): HMAC-SHA1 of
 * "a=appid&k=secretId&e=expired&t=now&r=rand&u=userId&f=" with the secret key, the digest and the
 * plain text joined and Base64-encoded. The account here is the local stand-in server's own.
 */
public class YoutuSignUtil {

    /**
     * Account fields are read on every call; being public and non-final, a change takes effect
     * from the next signature.
     */
    public static String YOU_TU_APP_ID = "10000";
    public static String YOU_TU_SECRET_ID = "local";
    public static String YOU_TU_SECRET_KEY = "local";
    public static String YOU_TU_USER_ID = "sq580";

    public static String appSign(long expiredSeconds) {
        // Seconds since the epoch; e is this plus expiredSeconds, so expiredSeconds of 2592000
        // puts the expiry thirty days after t.
        long now = System.currentTimeMillis() / 1000;
        String plain = "a=" + YOU_TU_APP_ID + "&k=" + YOU_TU_SECRET_ID + "&e=" + (now + expiredSeconds)
                + "&t=" + now + "&r=" + Math.abs(new Random().nextInt()) + "&u=" + YOU_TU_USER_ID + "&f=";
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(YOU_TU_SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            // HMAC-SHA1 gives a 20-byte digest, so the joined array is 20 bytes plus the plain
            // text.
            byte[] digest = mac.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] plainBytes = plain.getBytes(StandardCharsets.UTF_8);
            byte[] all = new byte[digest.length + plainBytes.length];
            System.arraycopy(digest, 0, all, 0, digest.length);
            System.arraycopy(plainBytes, 0, all, digest.length, plainBytes.length);
            // NO_WRAP keeps the result on one line, as a header value needs.
            return Base64.encodeToString(all, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any crypto failure yields "" instead of an exception.
            return "";
        }
    }
}
