/*
 * Handles bridge actions from a blood-sugar web page in the same way as the blood-pressure
 * handler, but the chat question and record screens are for glucose. handleAction reads the
 * action, parses the JSON message into a bean where needed, then replies through the
 * CallBackFunction or posts events, starts BSRecordActivity, DeviceTypeActivity or the team chat,
 * and finishes the web view. The cached measurement comes from the static
 * WebViewActivity.bloodRecordData. handleResultData tells the page a record was added manually.
 */
package com.sq580.user.ui.activity.webview.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.orhanobut.logger.Logger;
import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.user.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.sq580.v3.MessageData;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.webview.BloodRecord;
import com.sq580.user.entity.webview.BloodSugarData;
import com.sq580.user.entity.webview.MeasureType;
import com.sq580.user.eventbus.AskDoctorEvent;
import com.sq580.user.eventbus.BloodResultTypeEvent;
import com.sq580.user.eventbus.JumpMainEvent;
import com.sq580.user.ui.activity.im.teamchat.TeamChatActivity;
import com.sq580.user.ui.activity.toolkit.device.DeviceTypeActivity;
import com.sq580.user.ui.activity.toolkit.record.bsugar.BSRecordActivity;
import com.sq580.user.ui.activity.webview.BaseWvActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.utils.MedicalCareUtil;
import com.sq580.user.utils.TalkingDataUtil;

public class BloodSugarIml extends BaseWvIml {

    public BloodSugarIml(BaseWvActivity wvActivity) {
        super(wvActivity);
    }

    @Override
    public void handleAction(String action, String message, CallBackFunction function, BaseWvActivity wvActivity) {
        // Actions without a case are ignored silently, with no callback.
        switch (action) {
            case "GET_BLOODSUGAR_RECORD"://测量结束返回血糖数据
                RecordsBean bloodRecordData = WebViewActivity.bloodRecordData;
                // No callback is made when nothing is cached, so the page must cope with a missing
                // answer.
                if (bloodRecordData != null) {
                    function.onCallBack(GsonUtil.toJson(bloodRecordData));
                }
                break;
            case "BLOODSUGAR_ASK_DOCTORS"://向医生提问
                TalkingDataUtil.onEvent("hypertension", "咨询医生血糖");
                wvActivity.postEvent(new BloodResultTypeEvent("Ask"));
                BloodSugarData bloodSugarData = GsonUtil.fromJson(message, BloodSugarData.class);
                // MedicalCareUtil.bodyType2Str turns the measurement period type into readable
                // text. That text and the value form the question; for example, a value of 6.1 is
                // quoted as the period's reading followed by "is this normal?".
                String bpMessage = "请问，我的" + MedicalCareUtil.bodyType2Str(bloodSugarData.getArgs().getType()) + "时段的血糖" + bloodSugarData.getArgs().getValue() + ", 这样正常吗？";
                SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
                // Opening the team chat needs a signed SignInfo with a current team. Users who are
                // not signed get JumpMainEvent(2) plus AskDoctorEvent.
                if (signInfo != null && signInfo.isSigned() && signInfo.getCurrentSignInfo() != null) {//是否签约
                    //已经签约
                    Bundle bundle = new Bundle();
                    MessageBean mesData = new MessageBean();
                    // The chat title is "teamname_leadername", so "X" and "Y" produce "X_Y". The
                    // team id is sent both in the bean and as its own extra.
                    mesData.setTitle(signInfo.getCurrentSignInfo().getTeamname() + "_" + signInfo.getCurrentSignInfo().getLeadername());
                    mesData.setTeamid(signInfo.getCurrentSignInfo().getTeamid());
                    MessageData mes = new MessageData();
                    mes.setRoomid("");
                    mesData.setData(mes);
                    bundle.putSerializable("teamChatRecentMsg",  mesData);
                    bundle.putString("teamId", signInfo.getCurrentSignInfo().getTeamid());
                    bundle.putString("drugDirectorySearchKey", bpMessage);
                    wvActivity.readyGo(TeamChatActivity.class,bundle);
                    wvActivity.postEvent(new JumpMainEvent(1));
                } else {
                    // 绑定签约
                    wvActivity.postEvent(new JumpMainEvent(2));
                    wvActivity.postEvent(new AskDoctorEvent());
                }
                // Shared by both branches: the web view always closes after an ask request.
                wvActivity.finish();
                break;
            case "BLOODSUGAR_RECORD_LIST"://查看测量记录
                wvActivity.postEvent(new BloodResultTypeEvent("Record"));
                // Passing null as the type lets BSRecordActivity choose its default view for the
                // given familyId.
                BSRecordActivity.newInstance(wvActivity, null, GsonUtil.fromJson(message, BloodRecord.class).getFamilyId());
                wvActivity.finish();
                break;
            case "BLOODSUGAR_RE_RECORD"://重新测量
                wvActivity.finish();
                break;
            case "GET_BLUETOOTH_DATA":
                MeasureType measureType = GsonUtil.fromJson(message, MeasureType.class);
                // Two extra conditions apply compared with the blood-pressure flow: the
                // MeasureType must also carry a non-empty type before BLE is checked. An empty
                // type means neither the picker nor a toast appears.
                if (measureType != null) {
                    if (!TextUtils.isEmpty(measureType.getType())) {
                        if (BleManager.getInstance().isSupportBle()) {
                            TalkingDataUtil.onEvent("bluetool-glu", "进入蓝牙血糖仪");
                            // Device type 2 is passed together with the family id from the page.
                            DeviceTypeActivity.newInstance(wvActivity, 2, measureType.getFamilyId());
                        } else {
                            wvActivity.showToast("您的系统版本过低，不支持使用蓝牙血糖功能");
                        }
                    }
                }
                break;
            case "BLOODSUGAR_DELETE":
                wvActivity.postEvent(new BloodResultTypeEvent("Record"));
                wvActivity.finish();
                break;
            case "GET_BLOODSUGAR_CHART":
                Logger.t(BaseWvIml.class.getSimpleName()).i("GET_BLOODSUGAR_CHART="+message);
                BloodRecord bloodRecord = GsonUtil.fromJson(message, BloodRecord.class);
                String type = bloodRecord.getType();
                // The type is normalised so that only "list" and "curve" survive; null or anything
                // else is sent as "". The web view is left open afterwards.
                switch (type == null ? "" : type) {
                    case "list":
                        type = "list";
                        break;
                    case "curve":
                        type = "curve";
                        break;
                    default:
                        type = "";
                        break;
                }
                BSRecordActivity.newInstance(wvActivity, type, bloodRecord.getFamilyId());
                break;
        }
    }

    @Override
    public void handleResultData(Intent data, CallBackFunction function) {
        super.handleResultData(data, function);
        // Runs after the base result handling and reports a fixed MAN_ADD_RECORD action to the
        // page, whatever the intent contains.
        function.onCallBack("{ \"action\": \"MAN_ADD_RECORD\"}");
    }
}
