/*
 * Gives the app one shared Gson with default settings. Gson instances are thread-safe, so the
 * static instance can be used from any thread.
 */
package com.sq580.lib.frame.net.util;

import com.google.gson.Gson;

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

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * The Type overload is needed for generic targets such as a BaseRsp of a list, where a Class
     * cannot carry the type argument.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
