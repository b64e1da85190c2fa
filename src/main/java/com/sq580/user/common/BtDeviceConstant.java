/*
 * Holds fixed device settings and maps a meal-time measurement label to a range-type key;
 * isSpecialPhone always returns false.
 */
package com.sq580.user.common;

public abstract class BtDeviceConstant {
    public static boolean isSpecialPhone() {
        return false;
    }

    /**
     * A label outside the eight cases returns an empty string, and a null type throws
     * NullPointerException from the string switch.
     */
    public static String getRangeType(String type) {
        switch (type) {
            case "空腹":
                return "bodycktype11";
            case "睡觉前":
                return "bodycktype10";
            case "晚餐前":
                return "bodycktype8";
            case "晚餐后":
                return "bodycktype9";
            case "早餐前":
                return "bodycktype4";
            case "早餐后":
                return "bodycktype5";
            case "午餐前":
                return "bodycktype6";
            case "午餐后":
                return "bodycktype7";
            default:
                return "";
        }
    }
}
