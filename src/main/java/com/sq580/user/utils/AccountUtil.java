/*
 * Answers whether a session exists from the static token and user id held in HttpUrl, and tears
 * down session services on logout, optionally wiping the saved account record first.
 */
package com.sq580.user.utils;

import android.text.TextUtils;

import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.interceptor.OnLineInterceptor;

public abstract class AccountUtil {

	public static boolean checkLoginStatus() {
		// Both values must be non-empty; a null or empty token or user id counts as logged out.
		return !TextUtils.isEmpty(HttpUrl.TOKEN) && !TextUtils.isEmpty(HttpUrl.USER_ID);
	}

	public static void disConnect() {
		disConnect(false);
	}

	public static void disConnect(boolean isNeedClearAccount) {
		if (isNeedClearAccount) {
			SpUtil.putString(PreferencesConstants.ACCOUNT_MES_KEY, "");
		}

		JPushUtil.INSTANCE.resetJPush();
		MediaUtil.INSTANCE.pause();
		TempBean.INSTANCE.clean();
		SocketUtil.INSTANCE.stopSocketService();
		MediaUtil.INSTANCE.pause();
		OnLineInterceptor.mRtTokenRefreshMap.clear();
	}
}
