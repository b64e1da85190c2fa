/*
 * Maps ChatData onto BaseImAdapter's accessor hooks so the shared IM list can draw one-to-one chat
 * rows, and adds addStartAll to prepend older history. A row counts as the user's own when its
 * sender uid equals currentObjectId; such rows get mImgUrl as avatar, and all other rows get
 * doctorImgUrl. Voice, image and icon lookups all read the content's newUrl.
 */
package com.sq580.user.ui.activity.im.chat;

import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.entity.sq580.v3.chat.ChatData;
import com.sq580.user.ui.activity.im.base.BaseImAdapter;

import java.util.List;

public class ChatAdapter extends BaseImAdapter<ChatData> {
    /**
     * Avatar for every row not sent by the current user.
     */
    public String doctorImgUrl;


    public ChatAdapter(ItemClickListener itemClickListener, Context context, String currentObjectId, String imgUrl, String sectionId, String doctorImgUrl) {
        super(itemClickListener, context, currentObjectId, imgUrl, sectionId);
        this.doctorImgUrl = doctorImgUrl;
    }

    public void addStartAll(List<ChatData> chatMsgs) {
        if (ValidateUtil.isValidate(chatMsgs)) {
            // Inserts at index 0 in the given order and reports the range, so existing rows shift
            // down without a full redraw; a null or empty list only logs.
            getData().addAll(0, chatMsgs);
            notifyItemRangeInserted(0, chatMsgs.size());
        } else {
            Logger.t("ChatAdapter").i("addStartAll: chatMsgs is null or size = 0");
        }
    }

    @Override
    public boolean isSelfMes(ChatData msgInfo) {
        // A row with an empty or null sender uid never counts as the user's own.
        return !TextUtils.isEmpty(getMesUid(msgInfo)) && getMesUid(msgInfo).equals(currentObjectId);
    }

    @Override
    public String getMesUid(ChatData msgInfo) {
        return msgInfo.getSenderUid();
    }

    @Override
    public int getTagKey(ChatData msgInfo) {
        // The tag key string is turned into a view type by the base judgeMsgType.
        return judgeMsgType(msgInfo.getTags().getKey());
    }

    @Override
    public String getMesIcon(ChatData msgInfo) {
        return isSelfMes(msgInfo) ? mImgUrl : doctorImgUrl;
    }

    @Override
    public String getTime(ChatData msgInfo) {
        return msgInfo.getCrtime();
    }

    @Override
    public String getContent(ChatData msgInfo) {
        return msgInfo.getContent().getText();
    }

    @Override
    public String getVoiceUrl(ChatData msgInfo) {
        // For rows created locally, this is the local file path until the list is reloaded from
        // the server.
        return msgInfo.getContent().getNewUrl();
    }

    @Override
    public int getVoiceLength(ChatData msgInfo) {
        return msgInfo.getContent().getLength();
    }

    @Override
    public int getMesStatus(ChatData msgInfo) {
        return msgInfo.getSendStatus();
    }

    @Override
    public void setMesStatus(ChatData msgInfo, int status) {
        msgInfo.setSendStatus(status);
    }

    @Override
    public int getPicWidth(ChatData msgInfo) {
        return msgInfo.getContent().getWidth();
    }

    @Override
    public int getPicHeight(ChatData msgInfo) {
        return msgInfo.getContent().getHeight();
    }

    @Override
    public String getIcoUrl(ChatData msgInfo) {
        return msgInfo.getContent().getNewUrl();
    }
}
