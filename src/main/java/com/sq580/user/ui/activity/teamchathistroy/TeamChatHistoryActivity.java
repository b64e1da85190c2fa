/*
 * Shows a team chat room's message history as a list, fetched page by page from the server and
 * filtered by the text in the search box. getBundleExtras must supply roomId before initViews
 * runs, because both the adapter and every request carry it. initViews and pull-to-refresh both go
 * through onRefresh, which captures the current search text and calls requestPage. Each request's
 * result goes to a PageCallback built with that request's page and keyword. finish stops the
 * shared audio player and detaches the adapter's audio players from their callbacks.
 */
package com.sq580.user.ui.activity.teamchathistroy;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import com.sq580.library.view.ClearEditText;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.TeamChatHistroyData;
import com.sq580.user.ui.base.BaseRvWithHeadActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.ApiConfig;
import unnamed.AppLogger;
import unnamed.AudioPlayer;
import unnamed.ChatHistoryAdapter;
import unnamed.EditorActionListener;
import unnamed.ItemClickListener;
import unnamed.PageCallback;
import unnamed.SearchTextWatcher;

public class TeamChatHistoryActivity extends BaseRvWithHeadActivity implements SwipeRefreshLayout.OnRefreshListener {
    private final String tag = getClass().getSimpleName();
    ClearEditText searchEdit;
    private ChatHistoryAdapter adapter;
    private List<TeamChatHistroyData.TeamChatHistroyBean> messages;
    /**
     * One-based page index, sent as a decimal string; onRefresh sends whatever value it holds at
     * that moment.
     */
    private int page = 1;
    /**
     * Page size, kept as a string because all request parameters are strings.
     */
    private final String rows = "10";
    private int type = 0;
    private String keyword = "";
    private ClipboardManager clipboardManager;
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // getString returns null if the extra is absent, and that null would then go into the
        // adapter and into every "roomid" parameter.
        roomId = extras.getString("teamChatRoomid");
    }

    private String roomId;

    @Override
    protected int getLayoutId() {
        // Keeps the soft keyboard hidden when the screen opens, so the search box does not raise
        // it straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return R.layout.activity_team_chat_history;
    }


    /**
     * 根据请求的页数发送请求
     */
    private void requestPage(String keyword, int page) {
        // Every value is a string; the page number is turned into text by concatenation, so page 1
        // is sent as "1". An empty keyword is sent as "".
        Map<String, String> params = new HashMap<>();
        params.put("roomid", roomId);
        params.put("page", page + "");
        params.put("keyword", keyword);
        params.put("rows", rows);
        // The callback is given the page and keyword of this request, so the handling of the
        // response can tell which query produced it.
        ApiClient.getTeamChatHistory(params, "", mUUID, new PageCallback(this, page, keyword));
    }


    @Override
    protected void initViews() {
        setBackTitle(AppContext.getInstance().getString(R.string.chat_history));
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        searchEdit = (ClearEditText) findViewById(R.id.search_edit);
        messages = new ArrayList<>();
        // Builds the header image URL for the adapter. Normally it is fileHost + "/" + headdir, so
        // a headdir of "a/b.jpg" becomes fileHost/a/b.jpg. If reading the user info throws, the
        // catch builds a path from the uid instead.
        String url = "";
        try {
            String headDir = AppContext.getInstance().getUserInfo().getHeaddir();
            url = ApiConfig.fileHost + "/" + headDir;
        } catch (Exception e) {
            e.printStackTrace();
            url = ApiConfig.fileHost + "/upload/user/" + ApiConfig.uid + "/image/headimg.jpg";
        }

        adapter = new ChatHistoryAdapter(this, messages, ApiConfig.uid, roomId, url);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setRefreshListener(this);
        adapter.setItemClickListener(new ItemClickListener(this));
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener(new EditorActionListener(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        // Triggers the first load as soon as the views are ready, using the search box's current
        // text, which is normally empty.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The keyword is re-read on every refresh, so a pull-to-refresh keeps the filter currently
        // typed in the search box.
        keyword = searchEdit.getText().toString();
        requestPage(keyword, page);
    }

    private void selectItem(int position) {
        // Positions outside 0..itemCount-1 are logged and ignored. Otherwise any fling in progress
        // is stopped first, so it cannot carry the list away from the position being jumped to.
        if (position >= 0 && position < adapter.getItemCount()) {
            pendingPosition = position;
            recyclerView.stopScroll();
            scrollToPosition(position);
        } else {
            AppLogger.log("超出范围了");
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void finish() {
        super.finish();
        // AudioPlayer.isPlaying and AudioPlayer.player are static, so this stops whatever clip is
        // playing, even one started elsewhere.
        if (AudioPlayer.isPlaying) {
            AudioPlayer.player.stop();
        }
        for (AudioPlayer p : adapter.getAudioPlayers()) {
            // Clearing each callback keeps a player that finishes later from calling back into
            // this closed screen. The list is then emptied.
            p.callback = null;
        }
        adapter.getAudioPlayers().clear();
    }

    /* 根据消息类型字符串得到消息数据类型 */
    public static int toMessageType(String str) {
        // Maps "normal" to 1, "image" to 2 and "voice" to 3; any other string also gives 1. A null
        // str throws NullPointerException, because equals is called on it.
        int messageType = 1;

        if (str.equals("normal")) {
            messageType = 1;
        } else if (str.equals("image")) {
            messageType = 2;
        } else if (str.equals("voice")) {
            messageType = 3;
        }
        return messageType;
    }
}
