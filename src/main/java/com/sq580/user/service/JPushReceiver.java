/*
 * Handles JPush callbacks. On connect it sets the alias unless it is already marked set for the
 * current token, and on first registration it stores the id and posts SendC2SEvent. When a
 * notification arrives it raises the care unread count or updates chat red dots. When one is
 * opened it starts MainActivity or InitActivity with a JumpMainMes, and getType maps the
 * notification's tags to the int code both of these handlers branch on. After an alias result it
 * sets tags on success, and on error 6002 it marks the token as not set and retries after five
 * seconds.
 */
package com.sq580.user.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.AppContext;
import com.sq580.user.entity.care.publicentity.CareLogin;
import com.sq580.user.entity.jpush.JpushHealthRecordType;
import com.sq580.user.entity.jpush.JpushType;
import com.sq580.user.entity.sq580.main.JumpMainMes;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.SendC2SEvent;
import com.sq580.user.eventbus.care.ReadMesEvent;
import com.sq580.user.manager.RedDotManager;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.init.InitActivity;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.JPushUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JPushReceiver extends JPushMessageReceiver {
    /**
     * 根据推送的tags返回消息类型,无法识别时返回-1
     */
    public int getType(String extras) {
        // Branches are checked in order and the first match wins. Tags
        // ["system-infotype2","uploadrecipel"] give 3, not 8, and a chat tag beats every system
        // tag. Codes 9 to 11 are never returned, and -1 comes back when parsing yields null or no
        // tag matches.
        JpushType type = GsonUtil.fromJson(extras, JpushType.class);
        int res = -1;
        if (type != null) {
            List<String> tags = type.getTags();
            if (tags.contains("alonechat") || tags.contains("teamchat")) {
                res = 0;
            } else if (tags.contains("system-infotype0")) {
                res = 1;
            } else if (tags.contains("system-infotype1")) {
                res = 2;
            } else if (tags.contains("system-infotype2")) {
                res = 3;
            } else if (tags.contains("system-infotype3")) {
                res = 4;
            } else if (tags.contains("system-hdeptbooking")) {
                res = 5;
            } else if (tags.contains("system-epitbooking")) {
                res = 6;
            } else if (tags.contains("uploadrecipel")) {
                res = 8;
            } else if (tags.contains("system-care-loc") || tags.contains("system-care-hrAlert") || tags.contains("system-care-bcAlert") || tags.contains("system-care-offlineAlert")
                    || tags.contains("system-care-SOSAlert") || tags.contains("system-care-bpAlert")
                    || tags.contains("system-care-bgAlert")) {
                // All seven care alert and location tags give the same code, 7.
                res = 7;
            } else if (tags.contains("system-document")) {
                res = 12;
            }
        }
        return res;
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        if (connected) {
            Logger.t("JPush").w("jpush服务-已连接");
            // Treated as set when the map has an entry for the current TOKEN that is not FALSE, so
            // a null value also counts as set. The 6002 branch below stores false, which makes a
            // later reconnect call setJPushAlias again.
            if (JPushUtil.mSetTagsMap.containsKey(HttpUrl.TOKEN) && !Boolean.FALSE.equals(JPushUtil.mSetTagsMap.get(HttpUrl.TOKEN))) {
                Logger.t("JPush").i("jpushAlias已设置成功");
            } else {
                JPushUtil.INSTANCE.setJPushAlias();
            }
        } else {
            Logger.t("JPush").w("jpush服务-连接已断开");
        }
    }

    @Override
    public void onRegister(Context context, String regId) {
        Logger.t("JPush").i("onRegister,regId=%s", regId);
        // Only the first registration id is kept; later ones are ignored while
        // HttpUrl.REGISTRATION_ID is non-empty. It is persisted under the key "registartion_id"
        // exactly as spelled.
        if (TextUtils.isEmpty(HttpUrl.REGISTRATION_ID)) {
            HttpUrl.REGISTRATION_ID = regId;
            SpUtil.putString("registartion_id", regId);
            EventBus.getDefault().post(new SendC2SEvent());
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Logger.t("JPush").i("onMessage:%s", customMessage.toString());
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Logger.t("JPush").i("onNotifyMessageArrived:%s", notificationMessage.toString());
        if (getType(notificationMessage.notificationExtras) == 7) { //护理消息
            TempBean tempBean = TempBean.INSTANCE;
            CareLogin careLogin = tempBean.getCareLogin();
            // The count is raised only when a care login is cached. ReadMesEvent is then posted so
            // subscribers can refresh.
            if (careLogin != null) {
                tempBean.getCareLogin().setUnreadMsgCount(careLogin.getUnreadMsgCount() + 1);
                EventBus.getDefault().post(new ReadMesEvent());
            }
        }
        // Needs an exact title match. Any exception while parsing the extras or updating red dots
        // is printed and ignored.
        if (!TextUtils.isEmpty(notificationMessage.notificationTitle) && notificationMessage.notificationTitle.equals("新聊天消息通知")) {
            try {
                MessageBean messagebean = GsonUtil.fromJson(notificationMessage.notificationExtras, MessageBean.class);
                TempBean tempBean = TempBean.INSTANCE;
                // isOpen is true only when the message's room id is a key in a non-empty open-room
                // map.
                boolean isOpen = ValidateUtil.isValidate(tempBean.getOpenRoomIdMap()) && tempBean.getOpenRoomIdMap().containsKey(messagebean.getData().getRoomid());
                RedDotManager.INSTANCE.reviceMes(messagebean, isOpen);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Logger.t("JPush").i("onNotifyMessageOpened:%s", notificationMessage.toString());
        Bundle bundle = new Bundle();
        Intent intent;
        // Logged-in users go to MainActivity and others to InitActivity, and both get the same
        // jumpMainCacheMes extra.
        if (AccountUtil.checkLoginStatus()) {
            intent = new Intent(context, MainActivity.class);
        } else {
            intent = new Intent(context, InitActivity.class);
        }
        JumpMainMes jumpMainCacheMes = null;
        int type = getType(notificationMessage.notificationExtras);
        // The first JumpMainMes argument is 1 for chat, 0 for codes 1 to 4, 7, 12 and unknown
        // codes, and 3 for codes 5, 6 and 8. Unknown codes pass -1 as the type.
        if (type == 0) {//聊天
            MessageBean messageBean = GsonUtil.fromJson(notificationMessage.notificationExtras, MessageBean.class);
            jumpMainCacheMes = new JumpMainMes(1, type, messageBean);
        } else if (type == 1 || type == 2 || type == 3 || type == 4 || type == 7) {
            jumpMainCacheMes = new JumpMainMes(0, type);
        } else if (type == 5 || type == 6 || type == 8) {
            jumpMainCacheMes = new JumpMainMes(3, type);
        } else if (type == 12) {
            JpushHealthRecordType jpushHealthRecordType = GsonUtil.fromJson(notificationMessage.notificationExtras, JpushHealthRecordType.class);
            jumpMainCacheMes = new JumpMainMes(0, type, jpushHealthRecordType);
        } else {
            jumpMainCacheMes = new JumpMainMes(0, -1);
        }
        bundle.putSerializable("jumpMainCacheMes", jumpMainCacheMes);
        intent.putExtras(bundle);
        // NEW_TASK is needed because a receiver Context is not an Activity. CLEAR_TOP brings an
        // existing instance forward and clears the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        // Opening one notification clears all of this app's notifications.
        JPushInterface.clearAllNotifications(AppContext.getInstance());
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Logger.t("JPush").i("onAliasOperatorResult:%s", jPushMessage.toString());
        // Only codes 0 and 6002 are acted on. Any other result is only logged.
        switch (jPushMessage.getErrorCode()) {
            case 0: //注册成功
                Logger.t("JPush").i("注册别名成功");
                JPushUtil.INSTANCE.setJPushTag();
                break;
            case 6002://设置别名失败,5秒后重试
                JPushUtil.mSetTagsMap.put(HttpUrl.TOKEN, false);
                // Sleeping on a new thread keeps the callback thread free during the five-second
                // wait.
                new Thread(() -> {
                    try {
                        Logger.t("JPush").w("设置别名失败,5秒后重试");
                        Thread.sleep(5000);
                        JPushUtil.INSTANCE.setJPushAlias();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        Logger.t("JPush").i("onTagOperatorResult:%s", jPushMessage.toString());
    }
}
