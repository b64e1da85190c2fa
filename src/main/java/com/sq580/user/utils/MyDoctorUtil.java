/*
 * Marks a team leader's name as leader when the role level is 1; an empty name gives an empty
 * string.
 */
package com.sq580.user.utils;

import android.text.TextUtils;

public abstract class MyDoctorUtil {

    //1队长
    public static String getTeamLeaderStr(String teamleader, int roleleave) {
        if (TextUtils.isEmpty(teamleader)) {
            return "";
        }
        if (roleleave == 1) {
            return teamleader + "(队长)";
        }
        return teamleader;
    }
}
