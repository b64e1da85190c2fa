/*
 * Generic chat adapter that turns message objects of any type into rows. Subclasses supply
 * accessors such as getTagKey, isSelfMes and getTime. This class maps each message's tag and
 * sender to a view type, builds the matching send or receive holder, and delegates binding to
 * BaseNormalHolder.bindData. It also keeps the state that the holders and BaseImActivity share:
 * the per-minute time map, a message id map, and lists of voice listeners and download managers
 * that the activity releases on destroy. Static helpers pull audio file names out of message
 * content.
 */
package com.sq580.user.ui.activity.im.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.common.ChatConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public abstract class BaseImAdapter<T> extends BaseMixtureAdapter<T> {

    public Context mContext;
    /**
     * Starts as a random UUID but is replaced by the activity's mUUID when the context is a
     * BaseCompatActivity.
     */
    public String mUUID = UUID.randomUUID().toString();
    public String currentObjectId = "";
    public String mImgUrl = "";
    public String roomId = "";
    /**
     * BaseImActivity casts the entries of these two raw lists to PlayImVoiceListener and
     * DownloadManager, so only objects of those types belong in them.
     */
    public List mPlayImVoiceListeners = new ArrayList();
    public List mDownloadManagers = new ArrayList();
    public HashMap mTimeMap = new HashMap();
    public HashMap mMesIdMap = new HashMap();

    public BaseImAdapter(ItemClickListener itemClickListener, Context context, String currentId, String imgUrl, String roomId) {
        super(itemClickListener);
        mContext = context;
        currentObjectId = currentId;
        mImgUrl = imgUrl;
        this.roomId = roomId;
        if (context instanceof BaseCompatActivity) {
            BaseCompatActivity activity = (BaseCompatActivity) context;
            this.mUUID = activity.mUUID.toString();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // If getTagKey throws, result stays at -1, which falls through to the default view type
        // 10000.
        int result = -1;
        T item = getItem(position);
        try {
            result = getTagKey(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tags 0 to 3 split by sender into a send and a receive type. For example, tag 1 from the
        // current user gives 2 (SendPicHolder), and from anyone else gives 3 (ReceivePicHolder).
        // For video, the own type is 7 and the other is 6, the reverse of the numbering used for
        // tags 0 to 2. Tags 4 to 8 each map to one type regardless of sender.
        switch (result) {
            case 0:
                return isSelfMes(item) ? 1 : 0; // 文本
            case 1:
                return isSelfMes(item) ? 2 : 3; // 图片
            case 2:
                return isSelfMes(item) ? 4 : 5; // 音频
            case 3:
                return isSelfMes(item) ? 7 : 6; // 视频
            case 4:
                return 8;//投票
            case 5:
                return 9;//签约
            case 6:
                return 10;//签约成功
            case 7:
                return 11;//赞
            case 8:
                return 12;//问卷分享
            default:
                return 10000;
        }
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Each view type from getItemViewType gets its own layout and holder. Any other value,
        // including 10000, gets a plain BaseViewHolder on item_null.
        if (2 == viewType) { // 图片
            return new SendPicHolder<>(getView(R.layout.item_chat_send_image, parent), getItemClickListener());
        } else if (3 == viewType) {
            return new ReceivePicHolder<>(getView(R.layout.item_chat_received_image, parent), getItemClickListener());
        } else if (4 == viewType) { // 音频
            return new SendVoiceHolder<>(getView(R.layout.item_chat_send_voice, parent), getItemClickListener());
        } else if (5 == viewType) {
            return new ReceiveVoiceHolder<>(getView(R.layout.item_chat_received_voice, parent), getItemClickListener());
        } else if (1 == viewType) { // 文本
            return new SendTextHolder<>(getView(R.layout.item_chat_send_message, parent), getItemClickListener());
        } else if (0 == viewType) {
            return new ReceiveTextHolder<>(getView(R.layout.item_chat_received_message, parent), getItemClickListener());
        } else if (7 == viewType) { // 视频
            return new SendVideoHolder<>(getView(R.layout.item_chat_send_video, parent), getItemClickListener());
        } else if (6 == viewType) {
            return new ReceiveVideoHolder<>(getView(R.layout.item_chat_received_video, parent), getItemClickListener());
        } else if (8 == viewType) {//投票
            return new SendVoteHolder<>(getView(R.layout.item_chat_vote, parent), getItemClickListener());
        } else if (9 == viewType) {//邀请签约
            return new ReceiveInviteSignHolder<>(getView(R.layout.item_chat_received_sign, parent), getItemClickListener());
        } else if (10 == viewType) {//签约成功
            return new SignSucHolder<>(getView(R.layout.item_chat_sign_suc, parent), getItemClickListener());
        } else if (11 == viewType) {//推荐签约
            return new ReceiveGoodHolder<>(getView(R.layout.item_chat_received_good, parent), getItemClickListener());
        } else if (12 == viewType) {//问卷分享
            return new SendShareIllnessHolder<>(getView(R.layout.item_chat_send_share_illness, parent), getItemClickListener());
        } else {
            return new BaseViewHolder(getView(R.layout.item_null, parent));
        }
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        T item = getItem(position);
        // Only BaseNormalHolder rows are bound, so the item_null placeholder stays empty. An
        // exception thrown in a holder's bindData is logged instead of breaking the list.
        if (holder instanceof BaseNormalHolder) {
            BaseNormalHolder baseNormalHolder = ((BaseNormalHolder) holder);
            try {
                baseNormalHolder.bindData(item, this, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int judgeMsgType(String contentType) {
        // Returns the position of contentType in ChatConstants.chatDataTypeList. It returns -1
        // when contentType is null, empty or absent from that list.
        if (!TextUtils.isEmpty(contentType)) {
            return ChatConstants.chatDataTypeList.indexOf(contentType);
        }
        return -1;
    }

    public abstract int getTagKey(T object);

    public abstract String getMesUid(T object);

    public abstract String getMesIcon(T object);

    public abstract String getIcoUrl(T object);

    public abstract boolean isSelfMes(T object);

    public abstract String getContent(T object);

    // 以下是语音部分
    public abstract String getVoiceUrl(T object);

    public abstract int getVoiceLength(T object);

    public abstract int getPicWidth(T object);

    public abstract int getPicHeight(T object);

    // 获取消息状态
    public abstract int getMesStatus(T object);

    public abstract void setMesStatus(T object, int status);

    // 获取消息时间
    public abstract String getTime(T object);

    /**
     * These getters return the live collections, so BaseImActivity clears and iterates the same
     * objects the holders fill.
     */
    public List getPlayImVoiceListeners() {
        return mPlayImVoiceListeners;
    }

    public List getDownloadManagers() {
        return mDownloadManagers;
    }

    public HashMap getTimeMap() {
        return mTimeMap;
    }

    public HashMap getMesIdMap() {
        return mMesIdMap;
    }

    /**
     * 获取本地语音地址
     */
    public static String getVoiceLocalPath(String content) {
        // Takes the text from "/audio/" up to the quote before " data-time", or to the end when
        // that marker is absent, then removes "/audio/" and trims. For example, <audio
        // src="/audio/a1.amr" data-time="3"> yields "a1.amr". If "/audio/" is missing, its index
        // is -1, so substring throws, the exception is logged and "" is returned.
        int index_start;
        int index_end;
        if (content.contains("\" data-time")) {
            index_start = content.indexOf("/audio/");
            index_end = content.indexOf("\" data-time");
            try {
                return content.substring(index_start, index_end).replace("/audio/", "").trim();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            index_start = content.indexOf("/audio/");
            try {
                return content.substring(index_start, content.length()).replace("/audio/", "").trim();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getVoiceFileName(String content) {
        // Keeps everything after "/audio/", with no end marker and no trimming, and returns ""
        // when the marker is missing. For example, "x/audio/b2.amr" gives "b2.amr".
        String serverName = "";
        if (content.contains("/audio/")) {
            serverName = content.substring(content.indexOf("/audio/"), content.length()).replace("/audio/", "");
        }
        return serverName;
    }
}
