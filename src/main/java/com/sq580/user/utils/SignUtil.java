/*
 * Formats a timestamp as a Chinese year-month-day date and reports from TempBean whether the user
 * is signed or has a pending application with valid equal to 1.
 */
package com.sq580.user.utils;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;

public abstract class SignUtil {

    public static String getStartTime(long serverTime) {
        return TimeUtil.longToString(serverTime, "yyyy年MM月dd日");
    }

    public static boolean isSignOrSignAudit() {
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        // Missing sign info counts as neither signed nor pending here.
        if (null == signInfo) {
            return false;
        }

        if (signInfo.isSigned() || (null != signInfo.getSignedapplication() && signInfo.getSignedapplication().getValid() == 1)) {
            return true;
        }

        return false;
    }
}
