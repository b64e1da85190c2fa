/*
 * Builds display text from numbers.
 */
package com.sq580.user.common;

/**
 * 常量 拼串 工具类
 */

public abstract class DocPushConstants {


    /**
     * Integer division truncates, so 25999 becomes "2w"; counts below 10000 come back as the plain
     * number.
     */
    public static String getVotesStr(int votes) {
        if (votes >= 10000) {
            return votes / 10000 + "w";
        }
        return String.valueOf(votes);
    }
}
