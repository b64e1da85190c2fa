/*
 * Runs a team group chat screen: it loads history pages from the server and prepends them, appends
 * messages pushed over the socket, and sends text, voice and image messages, showing each one
 * before the upload finishes. Locally sent items start with status 0 and are matched back by their
 * creation time once the server answers. Dialog ids in the adapter's id map are the shared
 * de-duplication state between history loading, socket pushes and send results, so one message is
 * never listed twice. The room id may come from the launching recent-message bean or from the
 * first history response.
 */
package com.sq580.user.ui.activity.im.teamchat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.sq580.user.controller.InquiryController;
import com.sq580.user.entity.netbody.sq580.GetTeamChatBody;
import com.sq580.user.entity.sq580.SendTeamChatMsgResponse;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.sq580.v3.chat.ChatContent;
import com.sq580.user.entity.sq580.v3.chat.ChatData;
import com.sq580.user.entity.sq580.v3.chat.ChatTag;
import com.sq580.user.entity.sq580.v3.chat.TeamChatResult;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.SendMsgEvent;
import com.sq580.user.eventbus.socket.DoctorLeaveEvent;
import com.sq580.user.eventbus.socket.ReceiveSocketChatEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.WebUrl;
import com.sq580.user.ui.activity.im.base.BaseImSendActivity;
import com.sq580.user.ui.activity.im.teamdetail.TeamDetailActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.ImageBrowserActivity;
import com.sq580.user.utils.BeanConvertUtil;
import com.sq580.user.utils.TalkingDataUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamChatActivity extends BaseImSendActivity<TeamChatAdapter, ChatData> {
    public TextView mTopTipTv;
    public String mTeamId = "";
    /**
     * Set when a history page holds an "mt-system" entry; nothing in this class resets it to
     * false.
     */
    public boolean isNotWorkTime = false;
    public String mKeyWordStr = "";

    /**
     * Packs the team id and the recent-message bean under the keys that getBundleExtras reads
     * back.
     */
    public static void newInstance(BaseCompatActivity activity, String teamId, MessageBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("teamId", teamId);
        bundle.putSerializable("teamChatRecentMsg", bean);
        activity.readyGo(TeamChatActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mMessageBean = (MessageBean) extras.getSerializable("teamChatRecentMsg");
        mTeamId = extras.getString("teamId", "");
        if (mMessageBean != null) {
            if (mMessageBean.getData() != null && !TextUtils.isEmpty(mMessageBean.getData().getRoomid())) {
                mRoomId = mMessageBean.getData().getRoomid();
            }
            if (!TextUtils.isEmpty(mMessageBean.getTitle())) {
                mTitleContent = mMessageBean.getTitle();
            }
        }
        mKeyWordStr = extras.getString("drugDirectorySearchKey", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTopTipTv = findViewById(R.id.top_tip_tv);
        if (!TextUtils.isEmpty(mKeyWordStr)) {
            mContentEt.setText(mKeyWordStr);
        }

        onRefresh(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public String title() {
        // String concatenation turns a null title into the text "null" instead of throwing.
        return "" + mTitleContent;
    }

    @Override
    public Object right() {
        return R.drawable.ic_team_details;
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void clickRight() {
        Bundle b = new Bundle();
        b.putString("teamId", mTeamId);
        b.putString("teamChatRoomid", mRoomId);
        readyGo(TeamDetailActivity.class, b);
    }

    @Override
    public void initAdapter() {
        mAdapter = new TeamChatAdapter(mItemClickIml, AppContext.getInstance(), HttpUrl.USER_ID, mRoomId, mImgUrl);
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        ChatData data = mAdapter.getItem(position);
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.iv_picture: {
                ArrayList<String> pictureList = new ArrayList<>();
                pictureList.add(data.getContent().getNewUrl());
                ImageBrowserActivity.startImageBrowser(this, 0, pictureList);
            }
            break;
            case R.id.iv_avatar:
                Logger.t("TeamChatActivity").i("data>" + data.toString());
                if (!data.getSenderUid().equals(HttpUrl.USER_ID)) {
                    // Doctor status 0 shows a toast, 1 opens the doctor's web page with their uid;
                    // any other value does nothing.
                    if (data.getDoctorStatus() == 0) {
                        showToast("抱歉，该医生账号已注销。");
                    } else if (data.getDoctorStatus() == 1) {
                        WebViewActivity.newInstance(this, "https://hybrid.medapp.example/user/MSUI/pages/community/doctor.html" + WebUrl.getWebHostFirstParams() + "&doctoruid=" + data.getSenderUid(), 11);
                    }
                }

                break;
            case R.id.iv_fail_resend:
                if (data.getSendStatus() == 5) {
                    data.setSendStatus(3);
                } else if (data.getSendStatus() == 2) {
                    // Resetting to 0 marks the item as sending again before the retry starts, and
                    // the row is redrawn below.
                    data.setSendStatus(0);
                    switch (data.getTags().getKey()) {
                        case "voice":
                            sendVoiceMessage(data.getContent().getNewUrl(), data.getContent().getLength(), data);
                            break;
                        case "image":
                            sendImageMessage(data.getContent().getNewUrl().replace("file://", ""), data);
                            break;
                        case "normal":
                            sendContentMessage(data, data.getContent().getText(), "normal", 0);
                            break;
                    }
                }

                mAdapter.notifyItemChanged(position);
                break;
            case R.id.iv_fail_receive:
                data.setSendStatus(3);
                mAdapter.notifyItemChanged(position);
                break;
        }
    }

    @Override
    public ChatData addSendMsgToAdapter(String content, String key, int duration) {
        ChatData chatData = new ChatData();
        chatData.setSenderUid(HttpUrl.USER_ID);
        chatData.setSenderName(TempBean.INSTANCE.getLoginInfo().getRealname());
        chatData.setSelf(true);
        ChatContent chatContent = new ChatContent();
        chatContent.setText(content);
        chatContent.setLength(duration);
        ChatTag chatTag = new ChatTag();
        chatTag.setKey(key);
        if (key.equals("normal")) {
            chatTag.setValue("文本");
        } else if (key.equals("voice")) {
            chatTag.setValue("语音");
            chatContent.setNewIco(content);
            chatContent.setNewUrl(content);
        } else if (key.equals("image")) {
            chatTag.setValue("图片");
            chatContent.setNewIco(content);
            chatContent.setNewUrl(content);
        }
        chatData.setTags(chatTag);
        chatData.setContent(chatContent);
        chatData.setSendStatus(0);
        // This timestamp, with milliseconds and zone, is the key refreshSendEnd later uses to find
        // the row again.
        chatData.setCrtime(TimeUtil.dateToStr(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        chatData.setNewSenderHeadDir(mImgUrl);

        doAnalyzeTime(chatData);
        return chatData;
    }

    @Override
    public void sendContentMessage(ChatData sendItem, String msgInfo, String key, int duration) {
        sendMesToServer(sendItem, null, msgInfo, key);
    }

    @Override
    public void sendVoiceMessage(String fileName, int duration, ChatData sendItem) {
        Logger.t("TeamChatActivity").i("voice local path =" + fileName + " length=" + duration);
        File file = new File(fileName);
        // A null item means a fresh send, so a placeholder is added and scrolled to; on retry the
        // existing row is reused.
        if (sendItem == null) {
            sendItem = addSendMsgToAdapter(fileName, "voice", duration);
            mAdapter.add(sendItem);
            moveEnd();
        }

        sendMesToServer(sendItem, file, fileName, "voice");
    }

    @Override
    public void sendImageMessage(String path, ChatData sendItem) {
        // The image is compressed on a background task before upload instead of being sent here
        // directly.
        if (sendItem == null) {
            sendItem = addSendMsgToAdapter("file://" + path, "image", 0);
            mAdapter.add(sendItem);
            moveEnd();
        }

        mCompressImageTask = new CompressImageTask(sendItem, path);
        mCompressImageTask.execute();
    }

    @Override
    public void sendMesToServer(ChatData chatBean, File file, String mFilePath, String tag) {
        TalkingDataUtil.onEvent("chat", "讨论组内-发言");
        Map<String, String> params = new HashMap<>();
        params.put("teamid", mTeamId);
        params.put("tag", tag);
        params.put("length", chatBean.getContent().getLength() + "");
        if (tag.equals("image") || tag.equals("voice")) {
            long time = System.currentTimeMillis();
            // The same millis value goes into fixName and the file name, e.g. 1700000000000 with a
            // "photo.jpg" file gives an image name ending in 1700000000000.jpg.
            params.put("fixName", time + "");
            if (tag.equals("image")) {
                String name = file.getName();
                // Extension is everything after the last dot; a name with no dot yields the whole
                // name.
                String type = name.substring(name.lastIndexOf(".") + 1);
                params.put("content", "https://www.medapp.example/upload/user/" + HttpUrl.USER_ID + "/image/" + time + "." + type);
            } else if (tag.equals("voice")) {
                params.put("content", "https://www.medapp.example/upload/user/" + HttpUrl.USER_ID + "/audio/" + time + ".mp3");
            }

            InquiryController.INSTANCE.sendTeamChatMsg(params, file, mUUID, new GenericsCallback<SendTeamChatMsgResponse>(this) {
                @Override
                public void onCallResponse(SendTeamChatMsgResponse response) {
                    sendSuccess(response, chatBean);
                }

                @Override
                public void onCallError(int errCode, String errMes, Call call, Exception e) {
                    Logger.t("TeamChatActivity").i("errorCode=" + errCode + "\t\terrorMes=" + errMes);
                    sendFail(errCode, errMes, chatBean);
                }
            });
        } else {
            params.put("content", mFilePath);

            InquiryController.INSTANCE.sendTeamChatMsg(params, null, mUUID, new GenericsCallback<SendTeamChatMsgResponse>(this) {
                @Override
                public void onCallResponse(SendTeamChatMsgResponse response) {
                    sendSuccess(response, chatBean);
                }

                @Override
                public void onCallError(int errCode, String errMes, Call call, Exception e) {
                    Logger.t("TeamChatActivity").i("errorCode=" + errCode + "\t\terrorMes=" + errMes);
                    sendFail(errCode, errMes, chatBean);
                }
            });
        }
    }

    /**
     * Prefers the server dialog's creation time for the event; otherwise the overload without a
     * date is used.
     */
    public final void sendSuccess(SendTeamChatMsgResponse response, ChatData bean) {
        MessageBean messageBean;
        String date = "";
        if (response.getDialog() != null) {
            date = response.getDialog().getCrtime();
        }

        if (TextUtils.isEmpty(date)) {
            messageBean = BeanConvertUtil.sendTeamChatMsgToSendMesData(response.getMsgid(), mRoomId, mTeamId, mTitleContent, bean);
        } else {
            messageBean = BeanConvertUtil.sendTeamChatMsgToSendMesData(response.getMsgid(), mRoomId, mTeamId, mTitleContent, bean, date);
        }
        // The event carries the message as a MessageBean for subscribers elsewhere.
        postEvent(new SendMsgEvent(messageBean));
        bean.setSendStatus(1);
        // Storing the dialog id lets refreshSendEnd register it, so a socket echo of this same
        // message is skipped by refreshAdapter.
        bean.setDialogid(response.getDialogid());
        refreshSendEnd(bean);
    }

    /**
     * Finds the row by matching creation time, scanning from the newest end so the latest item
     * wins if two share a time; if none matches, the position stays -1.
     */
    private void refreshSendEnd(ChatData bean) {
        List<ChatData> mData = mAdapter.getData();
        int updatePos = -1;
        for (int i = mData.size() - 1; i >= 0; i--) {
            ChatData data = mData.get(i);
            if (bean.getCrtime().equals(data.getCrtime())) {
                updatePos = i;
                break;
            }
        }
        String mseId;
        // A missing dialog id is replaced with a random UUID, so the key can never collide with a
        // real message.
        if (bean.getDialogid() == null) {
            mseId = UUID.randomUUID().toString();
        } else {
            mseId = bean.getDialogid();
        }
        mAdapter.getMesIdMap().put(mseId, mseId);
        mAdapter.notifyItemChanged(updatePos);
    }

    /**
     * Marks the item failed (status 2) so the resend icon applies, then shows the presenter's
     * message or falls back to a toast.
     */
    private void sendFail(int errCode, String errMes, ChatData sendItem) {
        sendItem.setSendStatus(2);
        refreshSendEnd(sendItem);
        if (!mIBasePresenter.showErrorMsg(errCode, errMes)) {
            showToast(errMes);
        }
    }

    @Override
    public String getChatTag() {
        return "teamchat";
    }

    @Override
    public String getChatTypeKey() {
        return mTeamId;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        if (skip <= 0) {
            getData(0);
        } else {
            getData(skip);
        }
    }

    private void getData(final int skip) {
        // Requests one page of team history at the given offset.
        Logger.t("TeamChatActivity").i("skip=" + skip + "\nmAdapterSize=" + mAdapter.getItemCount());

        InquiryController.INSTANCE.getTeamChatMsg(GsonUtil.toJson(new GetTeamChatBody(skip, mTeamId)), mUUID, new GenericsCallback<TeamChatResult>(this) {
            @Override
            public void onCallResponse(TeamChatResult teamChatResult) {
                if (ValidateUtil.isValidate(teamChatResult.getData())) {
                    // The room id from the response is used only if none was known, since socket
                    // pushes are filtered by it.
                    if (TextUtils.isEmpty(mRoomId)) {
                        mRoomId = teamChatResult.getData().getRoomid();
                    }
                    if (!TextUtils.isEmpty(teamChatResult.getData().getTitle())) {
                        mCustomHead.setTitleStr(teamChatResult.getData().getTitle());
                    }
                    refreshAdapter(null, teamChatResult.getData().getMessages(), skip);
                }
            }

            @Override
            public void onCallError(int errCode, String errMes, Call call, Exception e) {
                Logger.t("TeamChatActivity").i("errorCode=" + errCode + "\t\terrorMes=" + errMes);
                showToast(errMes);
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doctorLeaveMsg(DoctorLeaveEvent event) {
        showSystemTime(true);
    }

    public void showSystemTime(boolean isShow) {
        if (isShow) {
            mTopTipTv.setVisibility(View.VISIBLE);
        } else {
            mTopTipTv.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReceiveTeamChatData(ReceiveSocketChatEvent event) {
        if (event.getMessageBean().getData().getRoomid().equals(mRoomId)) {
            refreshAdapter(event.getChatData(), null, -1);
        }
    }

    /**
     * Two modes: a single socket message is appended at the end, while a history list is filtered
     * and prepended; synchronized so the two paths do not interleave their map and list updates.
     */
    public final synchronized void refreshAdapter(ChatData data, List<ChatData> chatMsgs, int skip) {
        if (data != null) {
            // Skips a message whose dialog id was already seen from history or from a send result.
            if (!mAdapter.getMesIdMap().containsKey(data.getDialogid())) {
                doAnalyzeTime(data);
                mAdapter.insert(data, mAdapter.getItemCount());
                moveEnd();
                String mseId;
                if (data.getDialogid() == null) {
                    mseId = UUID.randomUUID().toString();
                } else {
                    mseId = data.getDialogid();
                }
                mAdapter.getMesIdMap().put(mseId, mseId);
            }
        } else {
            if (chatMsgs != null) {
                List<ChatData> chatBeans = new ArrayList<>();
                List<ChatData> newChatBeans = new ArrayList<>();
                List<ChatData> mData = mAdapter.getData();
                HashMap<String, String> mesIdMap = mAdapter.getMesIdMap();

                if (ValidateUtil.isValidate(chatMsgs)) {
                    // The offset grows by the raw page size, system entries included, e.g. a first
                    // page of 20 makes the next request start at 20.
                    this.skip += chatMsgs.size();
                    for (int i = 0; i < chatMsgs.size(); i++) {
                        ChatData chatBean = chatMsgs.get(i);
                        // Messages from the current user in history are marked sent.
                        if (chatBean.getSenderUid().equals(mAdapter.currentObjectId)) {
                            chatBean.setSendStatus(1);
                        }
                        if (chatBean.getTags().getKey().equals("mt-system")) {
                            //非工作时间
                            isNotWorkTime = true;
                        } else {
                            chatBeans.add(chatBean);
                            // With an empty list every id is registered right away, since there is
                            // nothing to compare against.
                            if (!ValidateUtil.isValidate(mData)) {
                                mesIdMap.put(chatBean.getDialogid(), chatBean.getDialogid());
                            }
                        }
                        doAnalyzeTime(chatBean);
                    }

                    // With rows already shown, only ids not yet in the map are kept, dropping
                    // messages that arrived earlier by socket or from the user's own sends.
                    if (ValidateUtil.isValidate(mData)) {
                        for (ChatData bean : chatBeans) {
                            if (!mesIdMap.containsKey(bean.getDialogid())) {
                                newChatBeans.add(bean);
                                mesIdMap.put(bean.getDialogid(), bean.getDialogid());
                            } else {
                                Logger.t("TeamChatActivity").i("socket已经先收到这条消息/发送消息之后的缓存.不插入到列表");
                            }
                        }
                    } else {
                        newChatBeans.addAll(chatBeans);
                    }
                }
                if (isNotWorkTime) {
                    showSystemTime(isNotWorkTime);
                }
                if (ValidateUtil.isValidate(newChatBeans)) {
                    mAdapter.addStartAll(newChatBeans);
                    // Only the first page scrolls to the bottom; older pages are inserted above
                    // without moving the view.
                    if (skip == 0) {
                        moveEnd();
                    }
                } else {
                    // Nothing new still triggers a full redraw.
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
