/*
 * Binds the team chat message model to the shared IM adapter, exposing sender, content, voice,
 * image and status fields, and lets the activity prepend older history.
 */
package com.sq580.user.ui.activity.im.teamchat;

import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.entity.sq580.v3.chat.ChatData;
import com.sq580.user.ui.activity.im.base.BaseImAdapter;

import java.util.List;

public class TeamChatAdapter extends BaseImAdapter<ChatData> {

    public TeamChatAdapter(ItemClickListener listener, Context mContext, String currentObjectId, String mReceiveUrl, String mSendUrl) {
        // The last two arguments reach the base constructor in swapped order, mSendUrl before
        // mReceiveUrl.
        super(listener, mContext, currentObjectId, mSendUrl, mReceiveUrl);
    }

    /**
     * Prepends a page and notifies only that inserted range so existing rows keep their positions;
     * an empty or null list is just logged.
     */
    public void addStartAll(List<ChatData> chatMsgs) {
        if (ValidateUtil.isValidate(chatMsgs)) {
            getData().addAll(0, chatMsgs);
            notifyItemRangeInserted(0, chatMsgs.size());
        } else {
            Logger.t("TeamChatAdapter").i("addStartAll: chatMsgs is null or size = 0");
        }
    }

    @Override
    public boolean isSelfMes(ChatData data) {
        // A message with an empty sender uid never counts as the user's own.
        return !TextUtils.isEmpty(getMesUid(data)) && getMesUid(data).equals(currentObjectId);
    }

    @Override
    public String getMesUid(ChatData data) {
        return data.getSenderUid();
    }

    @Override
    public int getTagKey(ChatData data) {
        return judgeMsgType(data.getTags().getKey());
    }

    @Override
    public String getMesIcon(ChatData data) {
        // Own messages use the adapter's image URL, others the sender's head image from the
        // message.
        if (isSelfMes(data)) {
            return mImgUrl;
        } else {
            return data.getNewSenderHeadDir();
        }
    }

    @Override
    public String getTime(ChatData data) {
        return data.getCrtime();
    }

    @Override
    public String getContent(ChatData data) {
        return data.getContent().getText();
    }

    @Override
    public String getVoiceUrl(ChatData data) {
        return data.getContent().getNewUrl();
    }

    @Override
    public int getVoiceLength(ChatData data) {
        return data.getContent().getLength();
    }

    @Override
    public int getMesStatus(ChatData data) {
        return data.getSendStatus();
    }

    @Override
    public void setMesStatus(ChatData data, int sendStatus) {
        data.setSendStatus(sendStatus);
    }

    @Override
    public int getPicWidth(ChatData data) {
        return data.getContent().getWidth();
    }

    @Override
    public int getPicHeight(ChatData data) {
        return data.getContent().getHeight();
    }

    @Override
    public String getIcoUrl(ChatData data) {
        return data.getContent().getNewUrl();
    }
}
