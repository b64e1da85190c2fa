/*
 * Loads the logged-in user's conversation list from the server, keeps the full result in
 * mMessageList and gives the adapter only the rows that match the search text, together with the
 * user's saved drafts from the local database. loadData is the one way to refresh. It runs on
 * first view, pull-to-refresh, a retry tap, resume, and EventBus events for received chats, sent
 * messages and pushes. Every successful load goes through showList. A row tap opens the screen for
 * the row's type. The delete button on a swiped row removes the chat on the server before dropping
 * it locally. Requests are tagged with mUUID.
 */
package com.sq580.user.ui.fragment.inquiry.recentmes;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.library.view.ClearEditText;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;
import com.sq580.user.common.ChatConstants;
import com.sq580.user.controller.InquiryController;
import com.sq580.user.database.ChatDraft;
import com.sq580.user.database.ChatDraftDao;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.netbody.sq580.ChatRemoveBody;
import com.sq580.user.entity.sq580.v3.Message;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.eventbus.AskDoctorEvent;
import com.sq580.user.eventbus.ChatDraftEvent;
import com.sq580.user.eventbus.DoctorPushEvent;
import com.sq580.user.eventbus.JumpMainEvent;
import com.sq580.user.eventbus.PushMesEvent;
import com.sq580.user.eventbus.SendMsgEvent;
import com.sq580.user.eventbus.socket.ReceiveSocketChatEvent;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.doctorpush.historylist.DoctorPushActivity;
import com.sq580.user.ui.activity.illnesscheckagreement.IllnessCheckAgreementActivity;
import com.sq580.user.ui.activity.im.chat.ChatActivity;
import com.sq580.user.ui.activity.im.teamchat.TeamChatActivity;
import com.sq580.user.ui.activity.push.PushActivity;
import com.sq580.user.ui.base.BaseRvHelperFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import mehdi.sakout.fancybuttons.FancyButton;
import okhttp3.Call;

/**
 * The Inquiry tab's recent conversations when logged in (/v3/user/messagelist): chats with a
 * doctor or a team, doctors' articles, platform and community pushes, the self-check tool. The
 * search box filters the rows by title and text; a swipe on a one-to-one chat deletes it.
 */
public class MessageListFragment extends BaseRvHelperFragment implements OnRefreshListener, View.OnClickListener {
    // Bound by MessageListFragment_ViewBinding.
    public ClearEditText mClearEditText;
    /**
     * Cancel button beside the search box. It is hidden at start, shown when the box is tapped or
     * focused, and hidden again by clickCancelSearch.
     */
    public FancyButton mCancelFb;

    public MessageListAdapter mAdapter;
    /**
     * After each showList it gets the same list the adapter shows, so its drawing matches the
     * rows.
     */
    public ChatDecoration mChatDecoration;
    // Every conversation as last loaded; the adapter shows the rows that match the search text.
    public List<MessageBean> mMessageList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initViews(View view) {
        // Binding runs first because mClearEditText and mCancelFb are used below and in every
        // callback.
        ButterKnife.bind(this, view);
        // The first argument runs askDoctor for the empty-state button. ItemClickIml is given this
        // fragment.
        mAdapter = new MessageListAdapter(v -> askDoctor(), new ItemClickIml(this));
        // Drafts are set before any rows arrive, so the first rows can show them.
        mAdapter.setDraftMap(queryDrafts());
        mChatDecoration = new ChatDecoration(getContext());
        mOptimumRecyclerView.addItemDecoration(mChatDecoration);
        mOptimumRecyclerView.setAdapter(mAdapter);
        mOptimumRecyclerView.setEmptyOnClick(this);
        setOnRefreshListener(this);
        mCancelFb.setVisibility(View.GONE);
        // The loading view stays until loadData's callback replaces it with rows or the error
        // state.
        mOptimumRecyclerView.showLoadingView();
        loadData();
    }

    public final void loadData() {
        // The mUUID tag lets the screen's requests be cancelled together.
        InquiryController.INSTANCE.getMessageListV3(GsonUtil.toJson(new BaseBody(HttpUrl.TOKEN)), mUUID, new GenericsCallback<Message>(this) {
            @Override
            public void onCallResponse(Message response) {
                // A null list becomes empty, so showList shows the "no conversation" row (type 2)
                // instead of failing in its loop.
                mMessageList = response.getMessageBeanList() == null ? new ArrayList<>() : response.getMessageBeanList();
                // The current search text is applied again, so a refresh during a search keeps the
                // filter.
                showList(mClearEditText.getText().toString().trim());
            }

            @Override
            public void onCallError(int errno, String errmsg, Call call, Exception e) {
                // network-error state
                mOptimumRecyclerView.setEmptyType(2147483647L);
                // Only the adapter is cleared. mMessageList keeps the last loaded list, so
                // onResume still reloads after an error.
                mAdapter.clear();
            }
        });
    }

    /**
     * Shows the rows whose title or text contains key (all when key is empty), or one empty-state
     * row: 2 when there is no conversation, 3 when the search found none.
     */
    public final void showList(String key) {
        // Matching is case-sensitive substring search on title or text, and a null field never
        // matches. With key "王", a row titled "王医生" is kept and a row titled "团队" is dropped
        // unless its text contains "王".
        List<MessageBean> shown = new ArrayList<>();
        for (MessageBean bean : mMessageList) {
            if (TextUtils.isEmpty(key) || (bean.getTitle() != null && bean.getTitle().contains(key))
                    || (bean.getContent() != null && bean.getContent().contains(key))) {
                shown.add(bean);
            }
        }
        // Exactly one placeholder row is added. With key "" and no conversations it gets type 2.
        // With key "x" and no match it gets type 3.
        if (shown.isEmpty()) {
            MessageBean empty = new MessageBean();
            empty.setMessageListEmpty(TextUtils.isEmpty(key) ? 2 : 3);
            shown.add(empty);
        }
        // Drafts are read from the database again on every showList, including every search
        // keystroke.
        mAdapter.setDraftMap(queryDrafts());
        // Open swipe rows are closed before the data changes, so an open state does not carry over
        // to another conversation at that position.
        mAdapter.closeAllItems();
        mAdapter.update(shown);
        mChatDecoration.setDataList(mAdapter.getData());
        mOptimumRecyclerView.loadMoreFinish(false, false);
    }

    /**
     * The user's drafts, keyed as the rows look them up: doctor uid or team id.
     */
    public final Map<String, ChatDraft> queryDrafts() {
        Map<String, ChatDraft> map = new HashMap<>();
        // Only drafts whose Uid equals the current HttpUrl.USER_ID are loaded, so another
        // account's drafts on the device are left out.
        List<ChatDraft> drafts = DaoUtil.INSTANCE.getDaoSession().getChatDraftDao().queryBuilder()
                .where(ChatDraftDao.Properties.Uid.eq(HttpUrl.USER_ID)).list();
        for (ChatDraft draft : drafts) {
            // If two drafts share a map id, the later one in the query result replaces the earlier
            // one.
            map.put(draft.getMapId(), draft);
        }
        return map;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the filtered rows on screen, not mMessageList.
        MessageBean bean = mAdapter.getItem(position);
        // The delete button is checked before the type switch, so tapping it never opens the
        // conversation.
        if (view.getId() == R.id.del_tv) {
            removeChat(bean);
            return;
        }
        // The host activity must be a BaseCompatActivity, or this cast throws a
        // ClassCastException.
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        Bundle bundle = new Bundle();
        // Any type not listed falls to default and the tap does nothing.
        switch (ChatConstants.getMesType(bean.getTags())) {
            case "alonechat":
                ChatActivity.newInstance(activity, bean);
                break;
            case "teamchat":
                TeamChatActivity.newInstance(activity, bean.getTeamid(), bean);
                break;
            case "doctormsg":
                readyGo(DoctorPushActivity.class);
                break;
            case "system":
                // Platform and community pushes open the same PushActivity and differ only by
                // pushType 0 or 1 and the title.
                bundle.putInt("pushType", 0);
                bundle.putString("pushTitle", "平台推送");
                readyGo(PushActivity.class, bundle);
                break;
            case "social":
                bundle.putInt("pushType", 1);
                bundle.putString("pushTitle", "社区推送");
                readyGo(PushActivity.class, bundle);
                break;
            case "illnessCheckMessage":
                readyGo(IllnessCheckAgreementActivity.class);
                break;
            default:
                break;
        }
    }

    public final void removeChat(MessageBean bean) {
        // The server delete comes first. The local list changes only on success, and a failure
        // leaves the row in place and toasts the server's message.
        InquiryController.INSTANCE.chatRemove(GsonUtil.toJson(new ChatRemoveBody(HttpUrl.TOKEN, bean.getData().getRoomid())), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes response) {
                // shown holds the same objects as mMessageList, so the tapped row's bean is found
                // and removed here. The list is then filtered again with the current search text.
                mMessageList.remove(bean);
                showList(mClearEditText.getText().toString().trim());
            }

            @Override
            public void onCallError(int errno, String errmsg, Call call, Exception e) {
                showToast(errmsg);
            }
        });
    }

    /**
     * "马上咨询": the community tab opens its doctors.
     */
    public final void askDoctor() {
        // The tab switch (JumpMainEvent with 2) is posted before AskDoctorEvent.
        postEvent(new JumpMainEvent(2));
        postEvent(new AskDoctorEvent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a conversation: its unread mark and last message follow the server.
        if (mAdapter != null && !mMessageList.isEmpty()) {
            loadData();
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        loadData();
    }

    @Override
    public void onClick(View v) {
        // Tapping the error state retries.
        if (v.getId() == R.id.empty_status_tv) {
            mOptimumRecyclerView.showLoadingView();
            loadData();
        }
    }

    //region search box (MessageListFragment_ViewBinding)
    public void clickSearch() {
        // Shows the cancel button when the box is tapped, even before it takes focus.
        mCancelFb.setVisibility(View.VISIBLE);
    }

    public void editFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            mCancelFb.setVisibility(View.VISIBLE);
        }
    }

    public void editTextChange(CharSequence text) {
        // Guards against text changes that arrive before initViews has built the adapter.
        if (mAdapter != null) {
            showList(text.toString().trim());
        }
    }

    public void clickCancelSearch() {
        // Clearing the text lets the text-change handler show the full list again.
        mClearEditText.setText("");
        mClearEditText.clearFocus();
        mCancelFb.setVisibility(View.GONE);
        // Closes the soft keyboard through the search box's window token.
        InputMethodManager imm = (InputMethodManager) mClearEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mClearEditText.getWindowToken(), 0);
    }
    //endregion

    //region the list follows new messages, sends, pushes and drafts
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveChat(ReceiveSocketChatEvent event) {
        // These subscribers reload the whole list from the server rather than patching one row.
        // ThreadMode.MAIN delivers them on the UI thread, where the adapter is updated.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendMsg(SendMsgEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newPush(PushMesEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newDoctorPush(DoctorPushEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatDraft(ChatDraftEvent event) {
        // A draft change needs no network request: drafts are read again and the rows are redrawn
        // with the data they already have.
        mAdapter.setDraftMap(queryDrafts());
        mAdapter.notifyDataSetChanged();
    }
    //endregion
}
