/*
 * Static helpers for request signing: an MD5 hex digest, a key-sorted key=value string built from
 * a JSON object, and a check for the verification-code path. None of them keep state.
 */
package com.sq580.lib.frame.net.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名用到的 JSON 与摘要工具
 */
public class JsonObjectUtil {

    /**
     * 32位小写MD5，失败时返回空串
     */
    public static String getMd5Str(String str) {
        try {
            // A null input is hashed as an empty string; the text is hashed as UTF-8 bytes.
            byte[] digest = MessageDigest.getInstance("MD5").digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking gives the unsigned value and %02x pads to two digits, so a byte of -1
                // becomes "ff" and the 16-byte digest always gives 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * JSON 对象的键值按键排序后拼成 k1=v1&k2=v2
     */
    public static String getHeadMapKey(String json) {
        // Throws when the text is not valid JSON or its top level is not an object; no catch is
        // done here.
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        // TreeMap keeps keys in natural String order, which is case-sensitive, so "B" sorts before
        // "a".
        TreeMap<String, String> map = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            JsonElement v = e.getValue();
            // Primitives give their raw text without quotes, while nested objects and arrays give
            // their JSON text; JSON null is not a primitive and gives "null". For example
            // {"b":2,"a":"x"} ends as "a=x&b=2".
            map.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            // The separator goes only between pairs, so an empty object gives an empty string.
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    /**
     * 验证码接口（路径含 verifycode）的业务类型，其他接口返回空串
     */
    public static String getVrCodeBusinessType(String url) {
        if (url == null) {
            return "";
        }
        // Drops the query string so only the path is checked; lowercasing makes
        // "/api/VerifyCode?x=1" match and return "verifycode".
        String path = url.split("\\?")[0];
        return path.toLowerCase().endsWith("/verifycode") ? "verifycode" : "";
    }
}
