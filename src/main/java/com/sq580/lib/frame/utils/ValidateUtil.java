/*
 * Checks strings against a fixed set of formats chosen by type, and checks objects for being
 * present and non-empty.
 */
package com.sq580.lib.frame.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 校验工具
 */
public class ValidateUtil {

    /**
     * 类型0：手机号码，1开头的11位数字
     */
    public static final int TYPE_MOBILE = 0;
    /**
     * 类型1：中文姓名，汉字，可用·隔开（少数民族姓名）
     */
    public static final int TYPE_CHINESE_NAME = 1;

    /**
     * Exactly eleven digits starting with 1: 13800138000 passes, while the ten-digit 1380013800
     * fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * One or more characters in U+4E00–U+9FA5, optionally split into groups by single middle dots;
     * a leading, trailing or doubled dot fails, and so does any space.
     */
    private static final Pattern CHINESE_NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$");

    /**
     * 按类型校验字符串，null不通过
     */
    public static boolean isValidate(int type, String str) {
        if (str == null) {
            return false;
        }
        switch (type) {
            case TYPE_MOBILE:
                return MOBILE.matcher(str).matches();
            case TYPE_CHINESE_NAME:
                return CHINESE_NAME.matcher(str).matches();
            // Unknown type values always fail.
            default:
                return false;
        }
    }

    /**
     * 对象非空：null、空字符串、空集合、空Map、空数组都不通过
     */
    public static boolean isValidate(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof CharSequence) {
            // Only the length counts, so a string of spaces passes.
            return ((CharSequence) object).length() > 0;
        }
        if (object instanceof Collection) {
            return !((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return !((Map<?, ?>) object).isEmpty();
        }
        // Uses reflection, so primitive arrays such as int[] are covered as well as object arrays.
        if (object.getClass().isArray()) {
            return Array.getLength(object) > 0;
        }
        return true;
    }
}
