/*
 * Masks the middle of a valid mobile number by turning characters 3 to 6 into stars, so
 * "13800001111" becomes "138****1111"; empty or invalid input gives "".
 */
package com.sq580.user.utils;

import android.text.TextUtils;

import com.sq580.lib.frame.utils.ValidateUtil;

public abstract class UserInfoUtil {
    public static String getMobileStr(String mobile) {
        if (!TextUtils.isEmpty(mobile) && ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mobile)) {
            return new StringBuilder(mobile).replace(3, 7, "****").toString();
        }
        return "";
    }
}
