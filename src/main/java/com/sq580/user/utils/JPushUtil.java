/*
 * Wraps JPush setup and the registration of this device with the backend. init enables
 * JCollection; turns off wake-up, keep-alive, LBS and smart push; starts JPush; and puts the
 * registration id in HttpUrl.REGISTRATION_ID, cached in preferences. setJPushTag posts the token
 * and registration id to the server, records the outcome per token in mSetTagsMap and retries
 * after a failure. setJPushAlias and setJPushTag do nothing unless the user is logged in, and
 * resetJPush stops push and clears alias and tags.
 */
package com.sq580.user.utils;

import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.user.AppContext;
import com.sq580.user.entity.netbody.sq580.JpushBody;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.NetRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;

public enum JPushUtil {
    INSTANCE;

    /**
     * Shared static record, keyed by login token, of whether the last device-registration post
     * succeeded (true) or failed (false).
     */
    public static HashMap<String, Boolean> mSetTagsMap = new HashMap<>();
    private static final String TAG = "JpushUtil";

    public void init() {
        // Re-enables the collection that InitUtil.init switched off before checking the user
        // agreement.
        JCollectionAuth.setAuth(AppContext.getInstance(), true);
        //禁用自启动
        JCollectionAuth.enableAutoWakeup(AppContext.getInstance(), false);
        //禁用后台拉活
        JCollectionAuth.enableAppTerminate(AppContext.getInstance(), false);
        JCoreInterface.setWakeEnable(AppContext.getInstance(), false);
        JCoreInterface.setImLBSEnable(AppContext.getInstance(), false);
        //禁用 APP 智能推送功能
        JPushInterface.setSmartPushEnable(AppContext.getInstance(), false);
        JPushInterface.setDebugMode(AppContext.isDebug);
        JPushInterface.init(AppContext.getInstance());
        JPushInterface.clearAllNotifications(AppContext.getInstance());
        // Keeps at most 5 notifications shown at once.
        JPushInterface.setLatestNotificationNumber(AppContext.getInstance(), 5);
        String registartionId = SpUtil.getString("registartion_id");
        // A cached id wins over the live one.
        if (!TextUtils.isEmpty(registartionId)) {
            HttpUrl.REGISTRATION_ID = registartionId;
        } else {
            // If the live id is empty, the empty value is cached too, and the next init asks JPush
            // again because the cache check treats empty as missing.
            HttpUrl.REGISTRATION_ID = JPushInterface.getRegistrationID(AppContext.getInstance());
            SpUtil.putString("registartion_id", JPushInterface.getRegistrationID(AppContext.getInstance()));
        }
        Logger.t(TAG).i("AppContext registration_id=" + HttpUrl.REGISTRATION_ID);
    }

    public void setJPushAlias() {
        if (AccountUtil.checkLoginStatus()) {
            // The user id becomes the alias; -1 is passed as the sequence number.
            JPushInterface.setAlias(AppContext.getInstance(), -1, HttpUrl.USER_ID);
        }
    }

    public void setJPushTag() {
        if (!AccountUtil.checkLoginStatus()) {
            Logger.t(TAG).w("设置JPushTag账号未登录,不进行任何操作");
            return;
        }
        Logger.t(TAG).i("设置JPushTag账号已登录,调用sq接口");
        // The body carries the current token and a registration id fetched live from JPush here,
        // not HttpUrl.REGISTRATION_ID.
        NetRequest.postJson("https://www.health-service.example/user/jpush/deviceregister", GsonUtil.toJson(new JpushBody(HttpUrl.TOKEN, JPushInterface.getRegistrationID(AppContext.getInstance()))), null, new GenericsCallback<DataErrorMes>(true) {
            @Override
            public void onCallResponse(DataErrorMes dataErrorMes) {
                Logger.t(TAG).i("setJPushTag成功");
                mSetTagsMap.put(HttpUrl.TOKEN, true);
            }

            @Override
            public void onCallError(int errCode, String errMes, Call call, Exception e) {
                Logger.t(TAG).i("errorCode=" + errCode + "\t\terrorMes=" + errMes);
                // The failure is recorded for this token before the retry starts.
                mSetTagsMap.put(HttpUrl.TOKEN, false);
                // The retry runs on a new thread that sleeps 5 seconds and then calls setJPushTag
                // again; the login check at its top stops retrying after logout, and otherwise it
                // repeats every 5 seconds until a post succeeds.
                new Thread(() -> {
                    try {
                        Logger.t(TAG).w("setJPushTag失败,5秒后重试");
                        Thread.sleep(5 * 1000);
                        setJPushTag();
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }).start();

            }
        });
    }

    public void resetJPush() {
        Set<String> set = new HashSet<>();
        JPushInterface.stopPush(AppContext.getInstance());
        // An empty alias and an empty tag set clear both; the callback ignores the result.
        JPushInterface.setAliasAndTags(AppContext.getInstance(), "", set, (code, alias, tags) -> {
        });
    }
}
