/*
 * Shows a team's chat history, fetched page by page through InquiryController and filtered by an
 * optional keyword typed into a search box. initViews wires the search box's editor-action and
 * text listeners, then triggers the first load through onRefresh. Each non-empty page is inserted
 * above the rows already shown, and the shared page counter then advances. A search action resets
 * paging to page 1 and reloads with the current text, while emptying the box only resets the
 * counter. The two static listener classes reach the activity through weak references, so they do
 * not keep it alive.
 */
package com.sq580.user.ui.activity.im.teamchathistroy;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.library.view.ClearEditText;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.InquiryController;
import com.sq580.user.entity.sq580.teamchathistroy.TeamChatHistory;
import com.sq580.user.entity.sq580.teamchathistroy.TeamChatHistroyData;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.im.base.BaseImActivity;
import com.sq580.user.ui.activity.im.base.BaseImAdapter;
import com.sq580.user.ui.base.ImageBrowserActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TeamChatHistoryActivity extends BaseImActivity<TeamChatHistoryAdapter, TeamChatHistory> {

    public String mTeamId;
    public List mTeamChatHistoryBeen;
    public ClearEditText mClearEditText;
    /**
     * Next page to request, starting at 1; it is incremented after each applied page and reset to
     * 1 by a search action or when the box is emptied.
     */
    public int page = 1;
    public int total = 0;
    /**
     * Keyword of the latest request, written by onRefresh and by the search action.
     */
    public String keyWorkText = "";
    /**
     * Page size sent as the "rows" parameter; it is a string because the request map holds only
     * strings.
     */
    public final String ROWS = "10";
    public OnEditorActionListenerIml mOnEditorActionListenerIml;
    public TextWatcherIml mTextWatcherIml;

    @Override
    public int getLayoutId() {
        // Keeps the soft keyboard from popping up for the search box when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return R.layout.activity_teamchat_history;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // mRoomId is inherited from the base activity and is passed on to the adapter in
        // initAdapter.
        mRoomId = extras.getString("teamChatRoomid");
        // Defaults to "" so the "teamid" request parameter is not null when the extra is absent.
        mTeamId = extras.getString("teamId", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mClearEditText = findViewById(R.id.et_msg_search);
        mClearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mOnEditorActionListenerIml = new OnEditorActionListenerIml(this);
        mTextWatcherIml = new TextWatcherIml(this);
        mClearEditText.setOnEditorActionListener(mOnEditorActionListenerIml);
        mClearEditText.addTextChangedListener(mTextWatcherIml);
        // Initial load: requests page 1 with whatever the box holds, normally an empty keyword.
        onRefresh(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mClearEditText != null) {
            mClearEditText.removeTextChangedListener(mTextWatcherIml);
            mClearEditText.setOnEditorActionListener(null);
            mClearEditText.addTextChangedListener(null);
            mClearEditText = null;
        }
        mAdapter.setItemClickListener(null);
    }

    @Override
    public void initAdapter() {
        // HttpUrl.USER_ID is handed to the adapter as the current user's id, together with the
        // avatar URL and room id.
        mAdapter = new TeamChatHistoryAdapter(mItemClickIml, AppContext.getInstance(), HttpUrl.USER_ID, mImgUrl, mRoomId);
    }

    @Override
    public void onItemClick(View view, int position) {
        TeamChatHistory chatHistory = mAdapter.getItem(position);
        // Only taps on a picture view are handled: the image URL is wrapped in a one-item list and
        // opened at index 0 in the image browser.
        if (view.getId() == R.id.iv_picture) {
            ArrayList<String> list = new ArrayList<>();
            list.add(chatHistory.getContent().getNewUrl());
            ImageBrowserActivity.startImageBrowser(this, 0, list);
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Pull-to-refresh ignores the frame, records the current search text and requests the
        // current page value, which after earlier loads is the next page rather than page 1, so
        // each refresh adds another page.
        getDiscussionData(keyWorkText = mClearEditText.getText().toString(), page);
    }

    /**
     * 获取聊天记录
     *
     * @param keywords
     */
    public final void getDiscussionData(final String keywords, final int page) {
        Map<String, String> map = new HashMap<>();
        map.put("teamid", mTeamId);
        map.put("page", "" + page);
        map.put("keyword", keywords);
        map.put("rows", ROWS);
        InquiryController.INSTANCE.findDiscussionMessageList(map, "", mUUID, new GenericsCallback<TeamChatHistroyData>(this) {
            @Override
            public void onCallResponse(TeamChatHistroyData data) {
                // Only a non-null response whose rows pass ValidateUtil.isValidate is applied;
                // otherwise the else branch decides whether the shown rows must be cleared.
                if (data != null && ValidateUtil.isValidate(data.getRows())) {
                    // Page 1 replaces the list: a new search clears the old results before its
                    // rows are inserted.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    mTeamChatHistoryBeen = data.getRows();
                    // An exception while processing rows, such as a missing tag, is printed and
                    // skips the insert and the page increment below.
                    try {
                        for (int i = 0; i < mTeamChatHistoryBeen.size(); i++) {
                            TeamChatHistory teamChatHistory = (TeamChatHistory) mTeamChatHistoryBeen.get(i);
                            doAnalyzeTime(teamChatHistory);
                            // Tag type 0 always gets status 1; type 2 gets status 1 only when the
                            // message uid equals the adapter's current user id.
                            if (BaseImAdapter.judgeMsgType(teamChatHistory.getTags().getKey()) == 0) {
                                teamChatHistory.setStatus(1);
                            } else if (BaseImAdapter.judgeMsgType(teamChatHistory.getTags().getKey()) == 2) {
                                if (teamChatHistory.getUid().equals(mAdapter.currentObjectId)) {
                                    teamChatHistory.setStatus(1);
                                }
                            }
                        }
                        // addStartAll inserts at position 0, so this page appears above what is
                        // displayed; on page 1 moveEnd is called so the view starts at the end of
                        // the list.
                        mAdapter.addStartAll(mTeamChatHistoryBeen);
                        if (page == 1) {
                            moveEnd();
                        }
                        // The outer field is incremented, not the final parameter, so after page 1
                        // succeeds the next refresh asks for page 2.
                        TeamChatHistoryActivity.this.page++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Logger.t("TeamChatHistoryActivity").i("findDiscussionMessageList data size is null/size=0");
                    // No rows: if a keyword is set and any shown row lacks it in its text, the
                    // list is cleared so no stale rows remain; e.g. searching "abc" with no
                    // matches while unfiltered rows are shown empties the list, but with an empty
                    // keyword the rows stay.
                    List<TeamChatHistory> data1 = mAdapter.getData();
                    // set when some shown message does not match the keyword
                    boolean flag = false;
                    for (int i = 0; i < data1.size(); i++) {
                        TeamChatHistory teamChatHistory = data1.get(i);
                        if (!teamChatHistory.getContent().getText().contains(keywords)) {
                            flag = true;
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(keywords) && flag) {
                        mAdapter.clear();
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            // On failure the list and page counter stay as they were; the view is refreshed and a
            // toast is shown.
            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                Logger.t("TeamChatHistoryActivity").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                mAdapter.notifyDataSetChanged();
                showToast("获取历史消息失败");
            }
        });
    }

    public static class OnEditorActionListenerIml implements TextView.OnEditorActionListener {

        public WeakReference mActivity;

        public OnEditorActionListenerIml(TeamChatHistoryActivity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A hardware Enter key sends both down and up events; acting only on up, or on the
                // null event an IME action sends, runs the search once.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    TeamChatHistoryActivity chatHistoryActivity = (TeamChatHistoryActivity) mActivity.get();
                    if (chatHistoryActivity != null) {
                        // A search restarts paging: page 1 makes the callback clear old rows, and
                        // on success the counter moves to 2.
                        chatHistoryActivity.page = 1;
                        chatHistoryActivity.keyWorkText = v.getText().toString();
                        chatHistoryActivity.getDiscussionData(v.getText().toString(), 1);
                    }
                }
                // Returning true consumes the search action so the editor does not apply its
                // default handling.
                return true;
            }
            return false;
        }
    }

    public static class TextWatcherIml implements TextWatcher {

        public WeakReference mActivity;

        public TextWatcherIml(TeamChatHistoryActivity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            TeamChatHistoryActivity chatHistoryActivity = (TeamChatHistoryActivity) mActivity.get();
            if (chatHistoryActivity != null) {
                // Emptying the box sends no request; it only resets the counter, so the next
                // refresh reloads page 1 with an empty keyword and clears old rows.
                if (s.length() == 0) {
                    chatHistoryActivity.page = 1;
                }
            }
        }
    }
}
