/*
 * Binds the recent-conversation list, where each MessageBean is either a conversation row or an
 * empty-state placeholder, told apart by getMessageListEmpty (-1 means conversation). Conversation
 * rows take name, avatar and preview from the bean's tags through ChatConstants. A saved draft
 * from draftMap may then replace the preview and the time. Swipe state lives in a
 * SwipeItemRecyclerMangerImpl; every swipe interface method forwards to it, and each conversation
 * row registers with it at the end of bindView. setDraftMap must be called before chat-type rows
 * bind, since the draft lookup has no null check on the map.
 */
package com.sq580.user.ui.fragment.inquiry.recentmes;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.common.ChatConstants;
import com.sq580.user.database.ChatDraft;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.utils.GlideUtil;
import com.sq580.user.widgets.viewholder.DefaultEmptyViewHolder;

import java.util.List;
import java.util.Map;

public class MessageListAdapter extends BaseMixtureAdapter<MessageBean> implements SwipeItemMangerInterface, SwipeAdapterInterface {
    public SwipeItemRecyclerMangerImpl mItemManger;
    public View.OnClickListener mOnClickListener;
    /**
     * Kept for callers only; an empty row's look comes from each bean's own code in bindView.
     */
    public int mEmptyType = -1;
    /**
     * Draft per conversation, keyed by the uid or team id picked in bindView; values are cast to
     * ChatDraft.
     */
    public Map draftMap;

    public MessageListAdapter(View.OnClickListener onClickListener, ItemClickListener itemClickListener) {
        super(itemClickListener);
        mOnClickListener = onClickListener;
        mItemManger = new SwipeItemRecyclerMangerImpl(this);
    }

    @Override
    public int getItemViewType(int position) {
        MessageBean mdata = getItem(position);
        // -1 maps to type 2 (conversation row); any other code, such as 1, 2 or 3, maps to type 1
        // (empty placeholder).
        if (mdata.getMessageListEmpty() == -1) {
            return 2;
        }
        return 1;
    }

    @NonNull
    @Override
    public BaseViewHolder createCustomViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                // Conversation rows get the item click listener, while empty rows get the plain
                // click listener passed to the constructor.
                return new ViewHolder(getView(R.layout.item_conversation, parent), getItemClickListener());
            case 1:
                return new DefaultEmptyViewHolder(getView(R.layout.layout_rv_viewholder_empty, parent),
                                                  mOnClickListener);
            default:
                break;
        }
        // Fallback for any other view type: a row inflated from item_null.
        return new BaseViewHolder(getView(R.layout.item_null, parent));
    }

    @Override
    public void bindView(@NonNull BaseViewHolder holder, int position) {
        MessageBean mdata = getItem(position);
        if (holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder)holder;
            // This is the draft key: only alonechat and teamchat assign it, so rows with other
            // tags look up the null key.
            String uid = null;
            String newIco = mdata.getNewIco();
            // Reset on every bind because holders are recycled; only the alonechat case turns
            // right swipe back on.
            h.mSwipe.setRightSwipeEnabled(false);
            // Unknown tags fall to default, which leaves the recycled holder's name and avatar as
            // they were, and its preview unless the chat branch below sets it.
            String tag = ChatConstants.getMesType(mdata.getTags());
            switch (tag) {
                case "alonechat":
                    uid = mdata.getData().getUid();
                    h.mNameTv.setText(mdata.getTitle());
                    GlideUtil.loadAvatarUrlWithRadius(newIco, h.mAvatarIv);
                    h.mSwipe.setRightSwipeEnabled(true);
                    break;
                case "teamchat":
                    uid = mdata.getTeamid();
                    h.mNameTv.setText(mdata.getTitle());
                    GlideUtil.loadAvatarUrlWithRadius("", h.mAvatarIv, R.drawable.ic_team_chat);
                    break;
                case "doctormsg":
                    h.mNameTv.setText("医生推送");
                    GlideUtil.loadAvatarUrlWithRadius("", h.mAvatarIv, R.drawable.ic_doctor_push);
                    h.mMsgTv.setText(mdata.getContent());
                    break;
                case "illnessCheckMessage":
                    h.mNameTv.setText("安和医—智能疾病自查工具");
                    GlideUtil.loadAvatarUrlWithRadius("", h.mAvatarIv, R.drawable.ic_tool_illness_check_inquiry);
                    h.mMsgTv.setText("人工智能，自助问诊");
                    break;
                case "social":
                    h.mNameTv.setText("社区推送");
                    GlideUtil.loadAvatarUrlWithRadius("", h.mAvatarIv, R.drawable.ic_social_push);
                    h.mMsgTv.setText(mdata.getContent());
                    break;
                case "system":
                    h.mNameTv.setText("平台推送");
                    GlideUtil.loadAvatarUrlWithRadius("", h.mAvatarIv, R.drawable.ic_system_push);
                    h.mMsgTv.setText(mdata.getContent());
                    break;
                default:
                    break;

            }
            // A time string that fails to format leaves the label holding whatever text it had,
            // instead of failing the whole bind.
            try {
                if (TextUtils.isEmpty(mdata.getUpdatetime())) {
                    h.mTimeTv.setText("");
                } else {
                    h.mTimeTv.setText(TimeUtil.getChatTimeByServerTime(mdata.getUpdatetime()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clears any draft icon left over from an earlier binding of this recycled holder.
            h.mMsgTv.setCompoundDrawables(null, null, null, null);
            // Inside this branch the preview set here replaces any preview set by the tag switch
            // above.
            if (ChatConstants.isChatType(mdata.getTags())) {
                switch (ChatConstants.getChatDataType(mdata.getTags())) {
                    case "normal":
                        h.mMsgTv.setText(mdata.getContent());
                        break;
                    case "image":
                        h.mMsgTv.setText("[图片]");
                        break;
                    case "voice":
                        h.mMsgTv.setText("[语音]");
                        break;
                    case "video":
                        h.mMsgTv.setText(mdata.getContent());
                        break;
                    case "mt-signed":
                        h.mMsgTv.setText("[签约完成]");
                        break;
                    case "residentvote":
                        if (TextUtils.isEmpty(mdata.getContent()) || !mdata.getContent().contains("@@")) {
                            h.mMsgTv.setText(mdata.getContent());
                        } else {
                            // Keeps the text before the first "@@" minus its first 7 characters;
                            // that segment needs at least 7 characters or substring throws. E.g.
                            // "abcdefgXY@@z" shows 您为XY医生点赞!
                            String contentName = mdata.getContent().split("@@")[0].substring(7);
                            h.mMsgTv.setText("您为" + contentName + "医生点赞!");
                        }
                        break;
                    case "invite-sign":
                        h.mMsgTv.setText("[邀请签约]");
                        break;
                    case "recommend-shop":
                        h.mMsgTv.setText("[推荐商品]");
                        break;
                    case "health_check_result":
                        h.mMsgTv.setText("[疾病自测]");
                        break;
                    default:
                        h.mMsgTv.setText("");
                        break;
                }
                // Any draft with text adds the draft icon, whether or not it is newer than the
                // last message.
                ChatDraft checkDraft = (ChatDraft) draftMap.get(uid);
                if (checkDraft != null && !TextUtils.isEmpty(checkDraft.getContentStr())) {
                    Drawable draftDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_draft);
                    if (draftDrawable != null) {
                        // setCompoundDrawables draws nothing for a drawable without bounds, so the
                        // bounds are set to its minimum size.
                        draftDrawable.setBounds(0, 0, draftDrawable.getMinimumWidth(), draftDrawable.getMinimumHeight());
                    }
                    // Both times are compared in epoch millis. Only a draft saved after the
                    // conversation's last update replaces preview and time; e.g. an update at
                    // 10:00 and a draft at 10:05 show the draft.
                    if (TimeUtil.dateToLong(TimeUtil.strToDate(mdata.getUpdatetime()))
                            < TimeUtil.dateToLong(TimeUtil.strToDate(checkDraft.getDraftTime()))) {

                        h.mMsgTv.setText(checkDraft.getContentStr());
                        // The draft time is parsed with an explicit pattern that includes
                        // milliseconds and zone offset, then formatted like other chat times.
                        h.mTimeTv.setText(TimeUtil.getChatTime(TimeUtil.strToLong(checkDraft.getDraftTime(),
                                                                                  "yyyy-MM-dd'T'HH:mm:ss.SSSZ")));
                    }
                    h.mMsgTv.setCompoundDrawables(draftDrawable, null, null, null);
                }
            }
            // Any positive unread count shows the dot; zero or below hides it.
            if (mdata.getNewsum() > 0) {
                h.mUnreadIv.setVisibility(View.VISIBLE);
            } else {
                h.mUnreadIv.setVisibility(View.GONE);
            }
            h.mSwipe.setShowMode(SwipeLayout.ShowMode.PullOut);
            // Registers the row with the swipe manager so its open or closed state follows this
            // adapter position across rebinds.
            mItemManger.bindView(h.itemView, position);
        } else if (holder instanceof DefaultEmptyViewHolder) {
            DefaultEmptyViewHolder defaultEmptyViewHolder = (DefaultEmptyViewHolder)holder;
            // 1: 无结果, 2: 无会话, 3: 无搜索结果
            switch (mdata.getMessageListEmpty()) {
                case 1:
                    defaultEmptyViewHolder.mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_empty_result);
                    defaultEmptyViewHolder.setEmptyTv("亲，您还没有咨询过任何医生");
                    break;
                case 2:
                    defaultEmptyViewHolder.mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_empty_chat);
                    defaultEmptyViewHolder.setEmptyTv("亲，您还没有咨询过任何医生\n", "马上咨询");
                    break;
                case 3:
                    defaultEmptyViewHolder.mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_search_result);
                    defaultEmptyViewHolder.setEmptyTv("未搜索到相关结果");
                    break;
                default:
                    break;
            }
        }
    }

    public void setEmptyType(int emptyTyp) {
        mEmptyType = emptyTyp;
    }

    public int getEmptyType() {
        return mEmptyType;
    }

    public void setDraftMap(Map map) {
        draftMap = map;
    }

    /**
     * This and the swipe methods below it only forward to mItemManger, which holds all open and
     * closed state.
     */
    @Override
    public void openItem(int position) {
        mItemManger.openItem(position);
    }

    @Override
    public void closeItem(int position) {
        mItemManger.closeItem(position);
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        mItemManger.closeAllExcept(layout);
    }

    @Override
    public void closeAllItems() {
        mItemManger.closeAllItems();
    }

    @Override
    public List<Integer> getOpenItems() {
        return mItemManger.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return mItemManger.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mItemManger.removeShownLayouts(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mItemManger.isOpen(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mItemManger.getMode();
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, which must match the swipe view inflated from
        // item_conversation.
        return R.id.swipe;
    }

    public static class ViewHolder extends BaseViewHolder {
        public ImageView mAvatarIv;
        public ImageView mUnreadIv;
        public TextView mMsgTv;
        public TextView mNameTv;
        public TextView mTimeTv;
        public RelativeLayout mItemRl;
        public TextView mDelTv;
        public SwipeLayout mSwipe;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mDelTv = itemView.findViewById(R.id.del_tv);
            mAvatarIv = itemView.findViewById(R.id.iv_recent_avatar);
            mUnreadIv = itemView.findViewById(R.id.iv_unread);
            mNameTv = itemView.findViewById(R.id.tv_recent_name);
            mTimeTv = itemView.findViewById(R.id.tv_recent_time);
            mMsgTv = itemView.findViewById(R.id.tv_recent_msg);
            mItemRl = itemView.findViewById(R.id.item_rl);
            mSwipe = itemView.findViewById(R.id.swipe);
            // The delete button and the row body share this holder as click listener, so both go
            // through its inherited onClick.
            mDelTv.setOnClickListener(this);
            mItemRl.setOnClickListener(this);
        }
    }
}
