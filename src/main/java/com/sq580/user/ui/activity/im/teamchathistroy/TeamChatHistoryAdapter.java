/*
 * Maps TeamChatHistory records onto the accessor methods of BaseImAdapter, so the shared chat row
 * rendering can draw history messages, and adds addStartAll for inserting a batch at the top.
 */
package com.sq580.user.ui.activity.im.teamchathistroy;

import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.entity.sq580.teamchathistroy.TeamChatHistory;
import com.sq580.user.ui.activity.im.base.BaseImAdapter;

import java.util.List;

public class TeamChatHistoryAdapter extends BaseImAdapter<TeamChatHistory> {

    public TeamChatHistoryAdapter(ItemClickListener itemClickListener, Context context, String mUID, String cur_img_url, String mRoom_id) {
        super(itemClickListener, context, mUID, cur_img_url, mRoom_id);
    }

    /**
     * Inserts the batch at index 0, keeping its order, and notifies only the inserted range so
     * existing rows shift down without a full rebind; a null or empty batch is only logged.
     */
    public void addStartAll(List<TeamChatHistory> chatMsgs) {
        if (ValidateUtil.isValidate(chatMsgs)) {
            getData().addAll(0, chatMsgs);
            notifyItemRangeInserted(0, chatMsgs.size());
        } else {
            Logger.t("TeamChatHistoryAdapter").i("addStartAll: chatMsgs is null or size = 0");
        }
    }
    @Override
    public boolean isSelfMes(TeamChatHistory item) {
        // A message counts as the user's own only when its uid is non-empty and equals
        // currentObjectId; an empty uid never matches.
        return !TextUtils.isEmpty(getMesUid(item)) && getMesUid(item).equals(currentObjectId);
    }

    @Override
    public String getMesUid(TeamChatHistory item) {
        return item.getUid();
    }

    @Override
    public int getTagKey(TeamChatHistory item) {
        return judgeMsgType(item.getTags().getKey());
    }

    @Override
    public String getMesIcon(TeamChatHistory item) {
        // Own messages use the avatar URL passed to the constructor; others use the head image on
        // the record.
        return isSelfMes(item) ? mImgUrl : item.getNewHeadDir();
    }

    @Override
    public String getTime(TeamChatHistory item) {
        return item.getCrtime();
    }

    @Override
    public String getContent(TeamChatHistory item) {
        return item.getContent().getText();
    }

    @Override
    public String getVoiceUrl(TeamChatHistory item) {
        return item.getContent().getNewUrl();
    }

    @Override
    public int getVoiceLength(TeamChatHistory item) {
        return item.getContent().getLength();
    }

    @Override
    public int getMesStatus(TeamChatHistory item) {
        return item.getStatus();
    }

    @Override
    public void setMesStatus(TeamChatHistory item, int status) {
        item.setStatus(status);
    }

    /**
     * The record has one content URL, so pictures and voice clips read the same field.
     */
    @Override
    public String getIcoUrl(TeamChatHistory item) {
        return item.getContent().getNewUrl();
    }

    @Override
    public int getPicWidth(TeamChatHistory item) {
        // The record carries no picture size, so width and height are always 0.
        return 0;
    }

    @Override
    public int getPicHeight(TeamChatHistory item) {
        return 0;
    }
}
