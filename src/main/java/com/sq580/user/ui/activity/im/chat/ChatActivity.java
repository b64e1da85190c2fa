/*
 * Runs a one-to-one chat screen between the current user and one doctor, on top of
 * BaseImSendActivity, which supplies the adapter, the skip paging counter, mUUID and the send
 * hooks. The opening MessageBean arrives through newInstance and getBundleExtras. initViews then
 * loads history through getData, and doRefreshAdapter prepends each older page. An outgoing
 * message is built by addSendMsgToAdapter with status 0, posted by sendMesToServer, and then
 * marked 1 by sendSuccess or 2 by sendFail. Socket messages arrive on the main thread in
 * receiveAloneChatData, and every path records dialog ids in the adapter's map so that the same
 * message is not inserted twice.
 */
package com.sq580.user.ui.activity.im.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.common.ChatConstants;
import com.sq580.user.controller.InquiryController;
import com.sq580.user.database.ChatVoteDao;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.entity.netbody.sq580.GetAloneChatBody;
import com.sq580.user.entity.netbody.sq580.sign.UserSignInfo;
import com.sq580.user.entity.sq580.SendChatMsgResponse;
import com.sq580.user.entity.sq580.im.InviteSign;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.sq580.v3.chat.AloneChatResult;
import com.sq580.user.entity.sq580.v3.chat.ChatContent;
import com.sq580.user.entity.sq580.v3.chat.ChatData;
import com.sq580.user.entity.sq580.v3.chat.ChatTag;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.webview.SignedStatus;
import com.sq580.user.eventbus.SendMsgEvent;
import com.sq580.user.eventbus.socket.ReceiveSocketChatEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.WebUrl;
import com.sq580.user.ui.activity.im.base.BaseImSendActivity;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;
import com.sq580.user.ui.activity.sign.SignActivity;
import com.sq580.user.ui.activity.sign.UserSignActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.ui.base.ImageBrowserActivity;
import com.sq580.user.utils.BeanConvertUtil;
import com.sq580.user.utils.SignStatusUtil;
import com.sq580.user.utils.TalkingDataUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseImSendActivity<ChatAdapter, ChatData> {
    /**
     * Avatar URL of the other party, handed to the adapter for rows not sent by the current user.
     */
    public String mDoctorImgUrl = "";
    /**
     * Doctor uid sent as doctorUid in both send and history requests; it also serves as the chat
     * type key.
     */
    public String mDoctorUid = "";
    /**
     * Set to true when a doctor message arrives by socket, or appears in the first page while the
     * list is still empty.
     */
    public boolean isHaveDoctorMsg = false;
    public ChatVoteDao mChatVotesDao;
    public LinearLayout mContentInputLl;
    public TextView mTopTipTv;
    /**
     * checkDoctorStatus reacts only to 0 and 1, so the default -1 leaves the tip and the input as
     * laid out until a status arrives.
     */
    public int mDoctorStatus = -1;

    public static void newInstance(BaseCompatActivity baseActivity, MessageBean messageBean) {
        Bundle bundle = new Bundle();
        // The key must match the one read back in getBundleExtras.
        bundle.putSerializable("recentMSgData", messageBean);
        baseActivity.readyGo(ChatActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        // If the bean is absent, the room id, doctor uid and title keep their defaults; the room
        // id can still be filled later from the history response in getData.
        mMessageBean = (MessageBean) extras.getSerializable("recentMSgData");
        if (mMessageBean != null) {
            mDoctorImgUrl = mMessageBean.getNewIco();
            mTitleContent = mMessageBean.getTitle();
            mDoctorStatus = mMessageBean.getDoctorStatus();
            if (mMessageBean.getData() != null) {
                mRoomId = mMessageBean.getData().getRoomid();
                mDoctorUid = mMessageBean.getData().getUid();
            }
        }
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new BaseHeadActivity.ToolBarListenerIml(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public String title() {
        // Concatenation turns a null title into the text "null" instead of throwing.
        return mTitleContent + "";
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The views must be found before checkDoctorStatus runs below, because it shows or hides
        // both of them.
        mTopTipTv = findViewById(R.id.top_tip_tv);
        mContentInputLl = findViewById(R.id.content_input_ll);
        mChatVotesDao = DaoUtil.INSTANCE.getDaoSession().getChatVoteDao();
        if (!TextUtils.isEmpty(mRoomId)) {
            judgeCanVote();
        }
        checkDoctorStatus(mDoctorStatus);
        // Starts the first history load; with skip still 0 this requests the newest page.
        onRefresh(null);
    }

    public final void judgeCanVote() {
    }

    @Override
    public void initAdapter() {
        // HttpUrl.USER_ID becomes the adapter's currentObjectId, which decides which rows count as
        // the user's own and get mImgUrl instead of the doctor avatar.
        mAdapter = new ChatAdapter(mItemClickIml, AppContext.getInstance(), HttpUrl.USER_ID, mImgUrl, mRoomId, mDoctorImgUrl);
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        ChatData mesList = mAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The message text is parsed as an InviteSign JSON. A signed user whose current team
            // equals the invite's team opens SignActivity with status 1; a signed user in another
            // team only gets a toast; an unsigned user goes to the id-card check when no id card
            // is on file, otherwise straight to signing.
            case R.id.message_rl://点击签约消息
                SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
                InviteSign inviteSign = GsonUtil.fromJson(mesList.getContent().getText(), InviteSign.class);
                if (SignStatusUtil.judgeSignWaitStatus(this, true)) {
                    if (signInfo.isSigned()) {
                        if (signInfo.getCurrentSignInfo().getTeamid().equals(inviteSign.getTargettid())) {
                            bundle.putSerializable("signedStatus", new SignedStatus(1, inviteSign.getTargettid(), inviteSign.getTargetsid()));
                            readyGo(SignActivity.class, bundle);
                        } else {
                            showToast("您已有签约的医生");
                        }
                    } else {
                        UserSignInfo userSignInfo = new UserSignInfo(inviteSign.getDoctoruid(), inviteSign.getTargetsid(), inviteSign.getTargettid());
                        TempBean tempBean = TempBean.INSTANCE;
                        if (TextUtils.isEmpty(tempBean.getUserInfo().getIdcard())) {
                            CheckIdCardActivity.newInstance(this, userSignInfo, 2, mUUID.toString());
                        } else {
                            UserSignActivity.newInstance(this, userSignInfo);
                        }
                    }
                }
                break;
            case R.id.ll_good_msg://点击商城消息
                showToast(R.string.close_shop_tip);
                break;
            case R.id.share_illness_ll://点击百度疾病自查
                showToast("点击到百度疾病自查");
                break;
            // Taps on the user's own avatar do nothing. A doctor avatar opens the doctor page in a
            // web view unless the account status is 0.
            case R.id.iv_avatar://点击头像
                if (!mesList.getSenderUid().equals(HttpUrl.USER_ID)) {
                    if (mDoctorStatus == 0) {
                        showToast("抱歉，该医生账号已注销。");
                    } else {
                        WebViewActivity.newInstance(this, "https://hybrid.chatapp.example/user/MSUI/pages/community/doctor.html" + WebUrl.getWebHostFirstParams() + "&doctoruid=" + mesList.getSenderUid(), 11);
                    }
                }
                break;
            case R.id.iv_picture://查看图片
                ArrayList<String> arrayList = new ArrayList<>();
                // The image browser gets a single-item list, opened at index 0.
                arrayList.add(mesList.getContent().getNewUrl());
                ImageBrowserActivity.startImageBrowser(this, 0, arrayList);
                break;
            case R.id.iv_fail_resend://重发消息
                // Status 5 only switches to 3 without sending. Otherwise the row goes back to 0
                // and is resent through the same ChatData, so the send methods see a non-null item
                // and do not append a new row. A tag key outside the three cases is reset to 0 but
                // is not sent.
                if (mesList.getSendStatus() == 5) {
                    mesList.setSendStatus(3);
                } else {
                    mesList.setSendStatus(0);
                    switch (mesList.getTags().getKey()) {
                        case "normal":
                            sendContentMessage(mesList, mesList.getContent().getText(), "normal", 0);
                            break;
                        case "voice":
                            sendVoiceMessage(mesList.getContent().getNewUrl(), mesList.getContent().getLength(), mesList);
                            break;
                        case "image":
                            sendImageMessage(mesList.getContent().getNewUrl().replace("file://", ""), mesList);
                            break;
                    }
                }
                mAdapter.notifyItemChanged(position);
                break;
            case R.id.iv_fail_receive://点击消息提示
                mesList.setSendStatus(3);
                mAdapter.notifyItemChanged(position);
                break;
        }
    }

    @Override
    public ChatData addSendMsgToAdapter(String s, String type, int length) {
        // Builds the local row only; callers add it to the adapter. For voice and image, the local
        // path also fills icon and URL so the row can render before the upload finishes.
        TalkingDataUtil.onEvent("chat", "私聊-发言");
        ChatData mesInfo = new ChatData();
        mesInfo.setSenderUid(HttpUrl.USER_ID);
        ChatContent content = new ChatContent();
        content.setText(s);
        if (type.equals("voice")) {
            content.setNewIco(s);
            content.setNewUrl(s);
            content.setLength(length);
        } else if (type.equals("image")) {
            content.setNewIco(s);
            content.setNewUrl(s);
        }
        mesInfo.setContent(content);
        ChatTag tag = new ChatTag();
        tag.setKey(ChatConstants.getChatDataType(type));
        tag.setValue(ChatConstants.getChatDataTypeValue(type));
        mesInfo.setTags(tag);
        mesInfo.setSendStatus(0);
        // This millisecond timestamp is the key refreshSendEnd uses to find the row again, so two
        // sends created in the same millisecond share one key.
        mesInfo.setCrtime(TimeUtil.dateToStr(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        doAnalyzeTime(mesInfo);
        return mesInfo;
    }

    @Override
    public void sendContentMessage(ChatData mesInfo, String content, String type, int length) {
        sendMesToServer(mesInfo, null, content, type);
    }

    @Override
    public void sendVoiceMessage(String s, int length, ChatData voiceData) {
        Logger.t("ChatActivity").i("voice local path =" + s + " vioce length=" + length);
        File file = new File(s);
        // A null voiceData means a new recording, so a row is created, appended and scrolled to; a
        // non-null one is a resend from onItemClick.
        if (voiceData == null) {
            voiceData = addSendMsgToAdapter(s, "voice", length);
            mAdapter.add(voiceData);
            moveEnd();
        }
        sendMesToServer(voiceData, file, s, "voice");
    }

    @Override
    public void sendImageMessage(String s, ChatData imgData) {
        if (imgData == null) {
            imgData = addSendMsgToAdapter("file://" + s, "image", 0);
            mAdapter.add(imgData);
            moveEnd();
        }
        // The upload is left to the compression task, which is given both the row and the original
        // path.
        mCompressImageTask = new CompressImageTask(imgData, s);
        mCompressImageTask.execute();
    }

    @Override
    public void sendMesToServer(final ChatData mesInfo, File file, String content, String type) {
        // Form fields for the send request. The length field is 0 for text and image rows, because
        // only voice rows set a length.
        Map<String, String> strMap = new HashMap<>();
        strMap.put("doctorUid", mDoctorUid);
        strMap.put("type", type);
        strMap.put("length", mesInfo.getContent().getLength() + "");
        if (type.equals("image") || type.equals("voice")) {//如果图片呀语音
            // The same timestamp is sent as fixName and forms the remote file name, so the two
            // stay consistent.
            long time = System.currentTimeMillis();//发送时间充当文件名称
            strMap.put("fixName", time + "");
            if (type.equals("image")) {
                String filename = file.getName();
                // The extension is whatever follows the last dot: "a.jpg" gives "jpg", while a
                // name with no dot gives the whole name because lastIndexOf returns -1. An image
                // send needs a non-null file.
                String extension = filename.substring(filename.lastIndexOf(".") + 1);
                String path = "https://www.chatapp.example/upload/user/" + HttpUrl.USER_ID + "/image/" + time + "." + extension;
                strMap.put("content", path);
            } else if (type.equals("voice")) {
                // Voice uploads are always named with an .mp3 extension, whatever the local file
                // is.
                String path = "https://www.chatapp.example/upload/user/" + HttpUrl.USER_ID + "/audio/" + time + ".mp3";
                strMap.put("content", path);
            }
            InquiryController.INSTANCE.sendAloneChatMsg(strMap, file, mUUID, new GenericsCallback<SendChatMsgResponse>(this) {
                @Override
                public void onCallResponse(SendChatMsgResponse response) {
                    sendSuccess(response, mesInfo);
                }

                @Override
                public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                    Logger.t("ChatActivity").i("sendAloneChatMsg onError voice/image errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                    sendFail(errorCode, errorMes, mesInfo);
                }
            });
        } else {
            // Text goes out as the raw content with no file attached.
            strMap.put("content", content);
            InquiryController.INSTANCE.sendAloneChatMsg(strMap, null, mUUID, new GenericsCallback<SendChatMsgResponse>(this) {
                @Override
                public void onCallResponse(SendChatMsgResponse response) {
                    sendSuccess(response, mesInfo);
                }

                @Override
                public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                    Logger.t("ChatActivity").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                    sendFail(errorCode, errorMes, mesInfo);
                }
            });
        }
    }

    public final void sendSuccess(SendChatMsgResponse response, ChatData chatData) {
        MessageBean mesData;
        // The server update time is passed on only when it is present; either way a MessageBean
        // for the recent-message list is posted as a SendMsgEvent. This relies on mMessageBean
        // being non-null.
        if (TextUtils.isEmpty(response.getUpdatetime())) {
            mesData = BeanConvertUtil.sendAloneChatMsgToSendMesData(response.getMsgid(), mRoomId, mDoctorUid, mTitleContent, mMessageBean.getNewIco(), chatData);
        } else {
            mesData = BeanConvertUtil.sendAloneChatMsgToSendMesData(response.getMsgid(), mRoomId, mDoctorUid, mTitleContent, mMessageBean.getNewIco(), chatData, response.getUpdatetime());
        }
        postEvent(new SendMsgEvent(mesData));

        chatData.setSendStatus(1);
        // Storing the server dialog id lets refreshSendEnd put it in the id map, so the socket
        // echo or a later history copy of this message is skipped.
        chatData.setDialogid(response.getDialogid());
        refreshSendEnd(chatData);
    }

    public final void sendFail(int errorCode, String errorMes, ChatData mesInfo) {
        mesInfo.setSendStatus(2);
        refreshSendEnd(mesInfo);
        // The toast is shown only when the presenter did not already handle the error code.
        if (!mIBasePresenter.showErrorMsg(errorCode, errorMes)) {
            showToast(errorMes);
        }
    }

    public final void refreshSendEnd(ChatData mesData) {
        int temp = -1;
        List<ChatData> mesList = mAdapter.getData();
        // Scans from the end because fresh sends sit at the bottom, matching on the creation time
        // set in addSendMsgToAdapter.
        for (int i = mesList.size() - 1; i >= 0; i--) {
            ChatData localData = mesList.get(i);
            if (mesData.getCrtime().equals(localData.getCrtime())) {
                temp = i;
                break;
            }
        }
        String tempStr;
        if (mesData.getDialogid() == null) {
            // Without a server dialog id, a random key is stored that no incoming message will
            // match.
            tempStr = UUID.randomUUID().toString();
        } else {
            tempStr = mesData.getDialogid();
        }
        mAdapter.getMesIdMap().put(tempStr, tempStr);
        mAdapter.notifyItemChanged(temp);
    }

    @Override
    public String getChatTag() {
        // Identifies this chat to the base class as a private chat, keyed by the doctor uid below.
        return "alonechat";
    }

    @Override
    public String getChatTypeKey() {
        return mDoctorUid;
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        // skip counts the history messages already loaded, so the first load asks for offset 0 and
        // a later pull asks for the next older page; for example, after two pages of 20 it sends
        // 40.
        if (skip <= 0) {
            getData(0);
        } else {
            getData(skip);
        }
    }

    public final void getData(final int bySkipFind) {
        Logger.t("ChatActivity").i("byskipFind=" + bySkipFind + "\nmAdapterSize=" + mAdapter.getItemCount());
        // The request body carries the offset and the doctor uid.
        String json = GsonUtil.toJson(new GetAloneChatBody(bySkipFind, mDoctorUid));
        InquiryController.INSTANCE.getOneChatMesV3(json, mUUID, new GenericsCallback<AloneChatResult>(this) {
            @Override
            public void onCallResponse(AloneChatResult response) {
                if (response != null && response.getData() != null) {
                    mDoctorStatus = response.getData().getDoctorStatus();
                    checkDoctorStatus(response.getData().getDoctorStatus());
                    // The room id from the response is used only when none came with the opening
                    // bean, so socket events can be matched to this room.
                    if (TextUtils.isEmpty(mRoomId)) {
                        mRoomId = response.getData().getRoomid();
                    }
                    judgeCanVote();
                    doRefreshAdapter(null, response.getData().getMessages(), bySkipFind);
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                Logger.t("ChatActivity").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                // On error the list is redrawn as it is and the server message is shown.
                mAdapter.notifyDataSetChanged();
                showToast(errorMes);
            }
        });
    }

    public final void checkDoctorStatus(int status) {
        // Status 0 shows the closed-account tip and hides the input; status 1 hides the tip and
        // shows the input; any other value leaves both views unchanged.
        if (status == 0) {
            showTips(true, "该医生账号已注销，无法接收消息。");
            mContentInputLl.setVisibility(View.GONE);//禁言
        } else if (status == 1) {
            showTips(false, "");
            mContentInputLl.setVisibility(View.VISIBLE);
        }
    }

    public final void showTips(boolean isShow, String content) {
        // Hiding also clears the text, so a later show never displays a stale tip.
        if (isShow) {
            mTopTipTv.setVisibility(View.VISIBLE);
            mTopTipTv.setText(content);
        } else {

            mTopTipTv.setVisibility(View.GONE);
            mTopTipTv.setText("");
        }
    }

    /**
     * socket收到私聊消息,做刷新列表处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAloneChatData(ReceiveSocketChatEvent receiveSocketChatEvent) {
        // Only events whose room id equals this screen's room are handled, so nothing matches
        // while mRoomId is still empty. Any extcontent replaces the top tip.
        MessageBean messageBean = receiveSocketChatEvent.getMessageBean();
        if (messageBean.getData().getRoomid().equals(mRoomId)) {
            if (!TextUtils.isEmpty(messageBean.getExtcontent())) {
                showTips(true, messageBean.getExtcontent());
            }
            doRefreshAdapter(receiveSocketChatEvent.getChatData(), null, -1);
        }
    }

    /**
     * Handles two cases: a single socket message (newMsg) or a page of history (moreMsgs). The
     * method is synchronized so the two cannot interleave their list and map updates.
     */
    public final synchronized void doRefreshAdapter(ChatData newMsg, List<ChatData> moreMsgs, int byskipFind) {
        if (newMsg != null) {//sokcet来消息了
            // A message whose dialog id is already in the map, for example one this user just
            // sent, is not inserted again.
            if (!mAdapter.getMesIdMap().containsKey(newMsg.getDialogid())) {
                isHaveDoctorMsg = true;
                doAnalyzeTime(newMsg);
                mAdapter.insert(newMsg, mAdapter.getItemCount());
                moveEnd();
                String keyStr;
                if (newMsg.getDialogid() == null) {
                    keyStr = UUID.randomUUID().toString();
                } else {
                    keyStr = newMsg.getDialogid();
                }
                mAdapter.getMesIdMap().put(keyStr, keyStr);
            }
        } else {
            if (moreMsgs != null) {
                List<ChatData> listTemp = new ArrayList<>();
                if (ValidateUtil.isValidate(moreMsgs)) {
                    // skip grows by the full page size, duplicates included, so the next request
                    // continues past the whole page.
                    skip = skip + moreMsgs.size();
                    List<ChatData> tempData = mAdapter.getData();
                    HashMap<String, String> dialogIdMap = mAdapter.getMesIdMap();
                    // The page order is reversed before it is prepended, so its last element ends
                    // up directly above the current first row.
                    Collections.reverse(moreMsgs);
                    for (int i = 0; i < moreMsgs.size(); i++) {
                        ChatData aloneChatMsg = moreMsgs.get(i);
                        // Messages from the current user are loaded as already sent (status 1).
                        if (aloneChatMsg.getSenderUid().equals(mAdapter.currentObjectId)) {
                            aloneChatMsg.setSendStatus(1);
                        }
                        // On the first fill of an empty list, every id is recorded here and the
                        // whole page is taken below. When rows already exist, such as a socket
                        // message or a send that came first, the second loop filters out ids
                        // already present.
                        if (!ValidateUtil.isValidate(tempData)) {
                            dialogIdMap.put(aloneChatMsg.getDialogid(), aloneChatMsg.getDialogid());
                            if (aloneChatMsg.getSenderUid().equals(mDoctorUid) && byskipFind <= 0) {
                                isHaveDoctorMsg = true;
                            }
                        }
                        doAnalyzeTime(aloneChatMsg);
                    }
                    if (ValidateUtil.isValidate(tempData)) {//如果socket已经收到立刻去重
                        for (ChatData data : moreMsgs) {
                            if (!dialogIdMap.containsKey(data.getDialogid())) {
                                listTemp.add(data);
                                dialogIdMap.put(data.getDialogid(), data.getDialogid());
                            } else {
                                Logger.t("ChatActivity").i("socket已经先收到这条消息/发送消息之后的缓存.不插入到列表");
                            }
                        }
                    } else {
                        listTemp.addAll(moreMsgs);
                    }
                }
                if (ValidateUtil.isValidate(listTemp)) {
                    mAdapter.addStartAll(listTemp);
                    // Only the first page scrolls to the bottom; older pages are added above
                    // without moving the view.
                    if (byskipFind == 0) {
                        moveEnd();
                    }
                } else {
                    // An empty or fully duplicated page still redraws, for example to end the
                    // pull-to-refresh state.
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
