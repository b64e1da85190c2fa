/*
 * Turns bridge actions from a blood-pressure web page into native behaviour. handleAction switches
 * on the action string and, where a payload is needed, parses the JSON message into a bean. Each
 * case then either answers the page through the CallBackFunction, or posts events through the
 * activity, opens another screen and finishes the web view. The measured record is read from the
 * static WebViewActivity.bloodRecordData, so it has to be set before the page asks for it.
 * handleResultData sends the page a fixed manual-add action after the base handling.
 */
package com.sq580.user.ui.activity.webview.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.clj.fastble.BleManager;
import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.user.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.sq580.v3.MessageData;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.webview.BloodPressureData;
import com.sq580.user.entity.webview.BloodRecord;
import com.sq580.user.entity.webview.MeasureType;
import com.sq580.user.eventbus.AskDoctorEvent;
import com.sq580.user.eventbus.BloodResultTypeEvent;
import com.sq580.user.eventbus.JumpMainEvent;
import com.sq580.user.ui.activity.im.teamchat.TeamChatActivity;
import com.sq580.user.ui.activity.toolkit.device.DeviceTypeActivity;
import com.sq580.user.ui.activity.toolkit.record.bpressure.BPRecordActivity;
import com.sq580.user.ui.activity.webview.BaseWvActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.utils.TalkingDataUtil;

public class BloodPressureIml extends BaseWvIml {

    public BloodPressureIml(BaseWvActivity wvActivity) {
        super(wvActivity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleAction(String action, String message, CallBackFunction function, BaseWvActivity wvActivity) {
        // An action that matches no case does nothing, and the page gets no reply.
        switch (action) {
            case "GET_BLOODPRESSURE_RECORD"://测量结束返回血压数据
                RecordsBean bloodRecordData = WebViewActivity.bloodRecordData;
                // With no cached record the callback is never invoked, so the page receives no
                // answer for this action.
                if (bloodRecordData != null) {
                    function.onCallBack(GsonUtil.toJson(bloodRecordData));
                }
                break;
            case "BLOODPRESSURE_ASK_DOCTORS"://向医生提问
                TalkingDataUtil.onEvent("hypertension", "咨询医生血压");
                // This result event goes out before the sign check, so it is posted on both the
                // chat and the signing paths.
                wvActivity.postEvent(new BloodResultTypeEvent("Ask"));
                BloodPressureData bloodPressureData = GsonUtil.fromJson(message, BloodPressureData.class);
                // Builds the question that is prefilled in the chat from the parsed args. For
                // example, sys 120, dia 80 and pul 70 give a sentence quoting 120, 80 and 70 and
                // asking whether they are normal.
                String bpMessage = "请问，我的收缩压" + bloodPressureData.getArgs().getSys() + "、舒张压" + bloodPressureData.getArgs().getDia() + "、脉膊" + bloodPressureData.getArgs().getPul() + "，这样正常吗？";
                SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
                // The chat opens only when the cached sign info exists, is signed and has a
                // current team. Otherwise JumpMainEvent(2) and AskDoctorEvent are posted instead.
                if (signInfo != null && signInfo.isSigned() && signInfo.getCurrentSignInfo() != null) {
                    // 签约成功
                    Bundle bundle = new Bundle();
                    // The MessageBean is the chat's recent-message argument. Its title joins team
                    // name and leader name with an underscore (team A and leader B give "A_B"),
                    // and its room id is left empty.
                    MessageBean mesData = new MessageBean();
                    mesData.setTitle(signInfo.getCurrentSignInfo().getTeamname() + "_" + signInfo.getCurrentSignInfo().getLeadername());
                    mesData.setTeamid(signInfo.getCurrentSignInfo().getTeamid());
                    MessageData mes = new MessageData();
                    mes.setRoomid("");
                    mesData.setData(mes);
                    bundle.putSerializable("teamChatRecentMsg",mesData);
                    bundle.putString("teamId", signInfo.getCurrentSignInfo().getTeamid());
                    bundle.putString("drugDirectorySearchKey", bpMessage);
                    wvActivity.readyGo(TeamChatActivity.class,bundle);
                    wvActivity.postEvent(new JumpMainEvent(1));

                } else {
                    // 绑定签约
                    wvActivity.postEvent(new JumpMainEvent(2));
                    wvActivity.postEvent(new AskDoctorEvent());
                }
                // Reached from both branches, so the web page closes whether or not the chat was
                // opened.
                wvActivity.finish();
                break;
            case "BLOODPRESSURE_RECORD_LIST"://查看测量记录
                wvActivity.postEvent(new BloodResultTypeEvent("Record"));
                // A null type opens the record list in its default mode, for the familyId carried
                // in the message.
                BPRecordActivity.newInstance(wvActivity, null, GsonUtil.fromJson(message, BloodRecord.class).getFamilyId());
                wvActivity.finish();
                break;
            case "BLOODPRESSURE_RE_RECORD"://重新测量
                wvActivity.finish();
                break;
            case "GET_BLUETOOTH_DATA":
                // Nothing happens when the message yields no MeasureType. A device without BLE
                // support gets a toast instead of the device picker.
                MeasureType measureType = GsonUtil.fromJson(message, MeasureType.class);
                if (measureType != null) {
                    if (BleManager.getInstance().isSupportBle()) {
                        TalkingDataUtil.onEvent("bluetool-BP", "进入蓝牙血压计");
                        DeviceTypeActivity.newInstance(wvActivity, 1, measureType.getFamilyId());
                    } else {
                        wvActivity.showToast("您的系统版本过低，不支持使用蓝牙血压功能");
                    }
                }

                break;
            case "BLOODPRESSURE_DELETE":
                wvActivity.postEvent(new BloodResultTypeEvent("Record"));
                wvActivity.finish();
                break;
            case "GET_BLOODPRESSURE_CHART":
                BloodRecord bloodRecord = GsonUtil.fromJson(message, BloodRecord.class);
                String type = bloodRecord.getType();
                // Null and any value other than "list" or "curve" become "". For example, "bar"
                // becomes "" and "curve" stays "curve". Unlike the list action, the web view stays
                // open here.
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
                BPRecordActivity.newInstance(wvActivity, type, bloodRecord.getFamilyId());
                break;
        }
    }

    @Override
    public void handleResultData(Intent data, CallBackFunction function) {
        super.handleResultData(data, function);
        // Whatever the result intent holds, the page is then sent the constant JSON
        // {"action":"MAN_ADD_RECORD"}.
        function.onCallBack("{ \"action\": \"MAN_ADD_RECORD\"}");
    }
}
