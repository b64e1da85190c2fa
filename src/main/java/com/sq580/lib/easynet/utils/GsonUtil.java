/*
 * One shared Gson instance, which Gson makes usable across threads, for all JSON conversion here;
 * parse failures come back as null instead of exceptions.
 */
package com.sq580.lib.easynet.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * 共用的 Gson
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** null when the text is not JSON of that shape (callers check for null, e.g. an array body). */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Example: "[1,2]" parsed as an object class throws JsonSyntaxException, a
            // JsonParseException, so the result is null; a null json string also gives null.
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
