/*
 * Keeps a shared news count in a static field, clamping negative input to 0.
 */
package com.sq580.user.utils;

public abstract class ShortcutUtil {

    public static int newSum;

    public static void reviceNewsum(int count) {
        newSum = count > 0 ? count : 0;
    }
}
