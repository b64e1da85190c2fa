/*
 * Routes socket push messages by their numeric code. Some codes are dropped at once. Code 24
 * system messages end early, and a set of codes plays an alert sound first. After that, a chain of
 * early-return branches and a final switch turn each message into EventBus events, a confirm
 * dialog on the top activity, or a refresh of the sign info. Order matters: the sound step runs
 * before dispatch, so codes 4 and 14 sound an alert and then return from their own branches.
 * getSignInfo is shared by the signed, unsigned and rejected branches to reload TempBean's sign
 * data.
 */
package com.sq580.user.manager;

import android.os.Bundle;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.socket.UnSignBean;
import com.sq580.user.entity.sq580.sign.SignInfoData;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.sq580.v3.chat.ChatData;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.DoctorPushEvent;
import com.sq580.user.eventbus.PushMesEvent;
import com.sq580.user.eventbus.servicepackage.NewServiceRecordEvent;
import com.sq580.user.eventbus.socket.DisConnectEvent;
import com.sq580.user.eventbus.socket.DoctorLeaveEvent;
import com.sq580.user.eventbus.socket.ReceiveSocketChatEvent;
import com.sq580.user.eventbus.socket.RelieveSignEvent;
import com.sq580.user.eventbus.socket.SignedSucEvent;
import com.sq580.user.eventbus.sq580.sign.RefreshMyDoctorEvent;
import com.sq580.user.eventbus.sq580.telemedicine.AcceptVideoEvent;
import com.sq580.user.eventbus.sq580.telemedicine.ExitRoomEvent;
import com.sq580.user.eventbus.sq580.telemedicine.ExitWorkEvent;
import com.sq580.user.eventbus.sq580.telemedicine.RejectVideoEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.BeanConvertUtil;
import com.sq580.user.utils.MediaUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SocketMsgIml implements ISocketMsgHandler {

    @Override
    public void handlerMsg(int pushCode, final String data) {

        //以下情况不做处理
        if (pushCode == 3 || pushCode == 0x0F || pushCode == 0x14 || pushCode == 0x07 || pushCode == 0x0B || pushCode == 0x05) {
            return;
        }

        //系统消息，通知医生离开
        if (pushCode == 24) {
            // Only code 24 payloads tagged "mt-system" post DoctorLeaveEvent and return, so they
            // skip the alert sound. Other code 24 messages fall through and are parsed again in
            // the switch.
            MessageBean messageBean = GsonUtil.fromJson(data, MessageBean.class);
            if (messageBean != null && messageBean.getTags().contains("mt-system")) {
                EventBus.getDefault().post(new DoctorLeaveEvent());
                return;
            }
        }

        //播放提示音
        if (pushCode == 21 || pushCode == 22 || pushCode == 23 || pushCode == 24 || pushCode == 25 || pushCode == 26 || pushCode == 4 || pushCode == 14) {
            // Plays for codes 21 to 26, 4 and 14 before any branch below runs, so the sound is
            // heard even when a later branch just posts an event.
            Logger.t("SocketMsgIml").i(data + "");
            MediaUtil.INSTANCE.playSocketVoice();
        }

        // Fetched once for all dialog branches. When it is null, those branches skip the dialog
        // but still update state and post their events.
        final BaseCompatActivity baseCompatActivity = (BaseCompatActivity) UtilConfig.getTopActivity();
        //帐号异地登录
        if (pushCode == 12) {
            // The account is disconnected and DisConnectEvent is posted before the dialog is
            // queued, so listeners react even if no activity can show it.
            AccountUtil.disConnect(true);
            EventBus.getDefault().post(new DisConnectEvent());
            if (baseCompatActivity != null) {
                baseCompatActivity.post(new Runnable() {
                    @Override
                    public void run() {
                        baseCompatActivity.showOnlyConfirmCallback("帐号异地登录!!", (dialog, action) -> {
                            if (action == CustomDialogAction.POSITIVE) {
                                // Only the positive button acts: it clears the activity stack to
                                // the top and reopens MainActivity through readyGoThenKill.
                                UtilConfig.clearToTop();
                                baseCompatActivity.readyGoThenKill(MainActivity.class, new Bundle());
                            }
                        });
                    }
                });
            }
            return;
        }

        //签约成功，请求签约信息
        if (pushCode == 4) {
            // Passing true makes the callback also post SignedSucEvent once the fresh sign info
            // arrives.
            getSignInfo(true);
            return;
        }

        //解除签约
        if (pushCode == 14) {
            // The local flag is cleared at once, so TempBean reads as unsigned before the refresh
            // answers. Passing false means no SignedSucEvent is posted.
            TempBean.INSTANCE.getSignInfo().setSigned(false);
            getSignInfo(false);
            final UnSignBean unSignedData = GsonUtil.fromJson(data, UnSignBean.class);
            if (baseCompatActivity != null) {
                baseCompatActivity.post(new Runnable() {
                    @Override
                    public void run() {
                        baseCompatActivity.showOnlyConfirmCallback(unSignedData.getContent() + "", new CustomButtonCallback() {
                            @Override
                            public void onClick(CustomDialog dialog, CustomDialogAction action) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
            }
            //解除签约的事件
            EventBus.getDefault().post(new RelieveSignEvent());
            return;
        }

        //新服务记录
        if (pushCode == 35) {
            // The running count lives in TempBean and the event carries the new total, for example
            // 2 becomes 3.
            TempBean.INSTANCE.setNewServiceRecordCount(TempBean.INSTANCE.getNewServiceRecordCount() + 1);
            EventBus.getDefault().post(new NewServiceRecordEvent(TempBean.INSTANCE.getNewServiceRecordCount()));
            return;
        }

        //拒绝接听音视频
        if (pushCode == 29) {
            // Codes 29, 30, 32 and 33 deserialize the payload straight into the event class and
            // post that object.
            EventBus.getDefault().post(GsonUtil.fromJson(data, RejectVideoEvent.class));
            return;
        }

        //接受音视频
        if (pushCode == 30) {
            EventBus.getDefault().post(GsonUtil.fromJson(data, AcceptVideoEvent.class));
            return;
        }

        //退出房间
        if (pushCode == 32) {
            EventBus.getDefault().post(GsonUtil.fromJson(data, ExitRoomEvent.class));
            return;
        }

        //退出工作消息
        if (pushCode == 33) {
            EventBus.getDefault().post(GsonUtil.fromJson(data, ExitWorkEvent.class));
            return;
        }

        // Reached only by codes no earlier branch returned on. Codes 21 and 22 post the same
        // PushMesEvent, and unknown codes do nothing.
        switch (pushCode) {
            case 21: {
                EventBus.getDefault().post(new PushMesEvent());
                break;
            }
            case 22: {
                EventBus.getDefault().post(new PushMesEvent());
                break;
            }
            case 23: {
                EventBus.getDefault().post(new DoctorPushEvent());
                break;
            }
            //接收群聊医生消息 和团队成员
            case 24: {
                // Posted only when both the parse and the team-chat conversion give non-null
                // results; otherwise the message is dropped silently.
                MessageBean messageBean = GsonUtil.fromJson(data, MessageBean.class);
                ChatData chatData = BeanConvertUtil.receiveTeamChatMsgToTeamChat(messageBean);
                if (messageBean != null && chatData != null) {
                    EventBus.getDefault().post(new ReceiveSocketChatEvent(messageBean, chatData));
                }
                break;
            }
            //单聊
            case 25: {
                MessageBean messageBean = GsonUtil.fromJson(data, MessageBean.class);
                // Same as code 24, but converted with the one-to-one chat converter.
                ChatData chatData = BeanConvertUtil.reveiceAloneChatMsgToChatBean(messageBean);
                if (messageBean != null && chatData != null) {
                    EventBus.getDefault().post(new ReceiveSocketChatEvent(messageBean, chatData));
                }
                break;
            }
            //签约申请被拒绝
            case 26: {
                if (baseCompatActivity != null) {
                    baseCompatActivity.post(new Runnable() {
                        @Override
                        public void run() {
                            baseCompatActivity.showOnlyConfirmCallback("签约申请被拒绝", new CustomButtonCallback() {
                                @Override
                                public void onClick(CustomDialog dialog, CustomDialogAction action) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }
                // Refreshes sign info without SignedSucEvent, after the dialog has been queued.
                getSignInfo(false);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Requests sign info with a body built from HttpUrl.TOKEN. On success it stores the data in
     * TempBean and posts RefreshMyDoctorEvent. It also posts SignedSucEvent with the same data
     * when ifSucceed is true.
     */
    public final void getSignInfo(final boolean ifSucceed) {
        Sq580Controller.INSTANCE.getSignInfo(GsonUtil.toJson(new BaseBody(HttpUrl.TOKEN)), null, new GenericsCallback<SignInfoData>(true) {
            @Override
            public void onCallResponse(SignInfoData data) {
                TempBean.INSTANCE.setSignInfo(data.getData());
                //刷新我的医生
                EventBus.getDefault().post(new RefreshMyDoctorEvent());
                if (ifSucceed) {
                    EventBus.getDefault().post(new SignedSucEvent(data.getData()));
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {

            }
        });
    }
}
