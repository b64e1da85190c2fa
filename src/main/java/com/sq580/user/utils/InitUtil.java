/*
 * Starts the third-party SDKs at app launch, gated on the user's stored agreement to the user
 * protocol and privacy policy. init first turns JCollection auth off and returns early if the
 * agreement flag is unset. Otherwise it registers the network receiver, then sets up Bugly crash
 * reporting, JPush, TalkingData, sharing and AMap privacy consent, in that order. initBugly
 * installs a crash callback that relaunches into InitActivity.
 */
package com.sq580.user.utils;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.api.utils.JCollectionAuth;

import com.amap.api.location.AMapLocationClient;
import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.net.util.NetStateReceiver;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.user.R;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.manager.ShareManager;
import com.sq580.user.ui.activity.init.InitActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Map;

public enum InitUtil {
    INSTANCE;

    public void init(Context context) {
        // Collection is switched off before the agreement check, so it stays off when the user has
        // not agreed; JPushUtil.init turns it back on.
        JCollectionAuth.setAuth(context, false);
        // Without the flag, none of the SDKs below are started by this call.
        if (!SpUtil.getBoolean(PreferencesConstants.HAS_AGREE_PROTOCOL)) {
            Logger.i("未同意用户协议与隐私政策,不初始化相关第三方sdk");
            return;
        }
        NetStateReceiver.registerNetworkStateReceiver(context);
        initBugly(context);
        JPushUtil.INSTANCE.init();
        TalkingDataUtil.init(context, false);
        ShareManager.INSTANCE.init();
        // AMap needs privacy display and agreement declared before its location client is used.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }


    private void initBugly(Context context) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                // On a crash, the activity stack is cleared down to the top activity, which then
                // launches InitActivity with isFromCrash set and is finished; returning null adds
                // no extra data to the report.
                UtilConfig.clearToTop();
                BaseCompatActivity activity = (BaseCompatActivity) UtilConfig.getTopActivity();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromCrash", true);
                activity.readyGoThenKill(InitActivity.class, bundle);
                return null;
            }
        });
        // Reports are tagged with the app channel, and the app id is read from resources; the
        // false argument turns off Bugly's debug mode.
        strategy.setAppChannel(AppUtil.getChanel(context));
        CrashReport.initCrashReport(context, context.getString(R.string.buglyId), false, strategy);
    }
}
