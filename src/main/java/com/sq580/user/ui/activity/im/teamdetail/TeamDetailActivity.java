/*
 * Shows a discussion team's members in a four-column grid and offers an entry to the team's chat
 * history. initViews builds the member adapter, registers an observer that toggles the empty view,
 * then calls getData, which loads members using the room and team ids taken from the extras.
 * Tapping the record row opens TeamChatHistoryActivity with the same two ids; tapping a member
 * shows a toast for the current user or a deregistered account, or opens that member's page in
 * WebViewActivity. The exit row only shows a toast.
 */
package com.sq580.user.ui.activity.im.teamdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.controller.InquiryController;
import com.sq580.user.entity.sq580.teammember.TeamMember;
import com.sq580.user.entity.sq580.teammember.TeamMemberData;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.WebUrl;
import com.sq580.user.ui.activity.im.teamchathistroy.TeamChatHistoryActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.widgets.FullyGridLayoutManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class TeamDetailActivity extends BaseHeadActivity implements View.OnClickListener {
    public RelativeLayout mEmptyRl;
    public RelativeLayout mChatRecordrl;
    public RecyclerView mRecyclerView;
    public LinearLayout mExitGroupll;
    public TeamPersonAdapter mAdapter;
    /**
     * Both ids default to "" so request parameters and the bundle passed on are never null.
     */
    public String teamId = "";
    public String roomId = "";

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        roomId = extras.getString("teamChatRoomid", "");
        teamId = extras.getString("teamId", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teamchat_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mEmptyRl = findViewById(R.id.empty_rl);
        mExitGroupll = findViewById(R.id.exit_group);
        mChatRecordrl = findViewById(R.id.team_chat_record);
        mRecyclerView = findViewById(R.id.list);
        mExitGroupll.setOnClickListener(this);
        mChatRecordrl.setOnClickListener(this);
        mAdapter = new TeamPersonAdapter(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TeamMember teamDetailBean = mAdapter.getItem(position);
                if (teamDetailBean != null) {
                    String uid = teamDetailBean.getUid();
                    // The own-uid check comes first, so the current user never opens their own
                    // page whatever its status; status 0 shows a toast, 1 opens the page, and any
                    // other status does nothing.
                    if (uid.equals(HttpUrl.USER_ID)) {
                        showToast("亲,这是您自己");
                    } else {
                        if (teamDetailBean.getStatus() == 0) {
                            showToast("抱歉，该医生账号已注销。");
                        } else if (teamDetailBean.getStatus() == 1) {
                            // The page address is built from a fixed page, the host parameters
                            // from WebUrl and the member's uid.
                            String url = "https://hybrid.example/user/MSUI/pages/community/doctor.html" + WebUrl.getWebHostFirstParams() + "&doctoruid=" + uid;
                            WebViewActivity.newInstance(TeamDetailActivity.this, url, 11);
                        }
                    }
                }
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        // FullyGridLayoutManager with a span count of 4 lays the members out in four columns.
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mAdapter);
        // Only onChanged is overridden, so the empty view reacts to full data-set changes, not to
        // range notifications.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (mAdapter.getItemCount() > 0) {
                    mEmptyRl.setVisibility(View.GONE);
                } else {
                    mEmptyRl.setVisibility(View.VISIBLE);
                }
            }

        });
        // Runs the observer once so the empty view is shown while the adapter is still empty,
        // before the members arrive.
        mAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_group:
                showToast("点击到离开讨论组");
                break;
            // Uses the same extra keys that TeamChatHistoryActivity reads in getBundleExtras.
            case R.id.team_chat_record: {
                Bundle bundle = new Bundle();
                bundle.putString("teamChatRoomid", roomId);
                bundle.putString("teamId", teamId);
                readyGo(TeamChatHistoryActivity.class, bundle);
            }
            break;
        }
    }

    /**
     * 获取讨论组成员
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("roomid", roomId);
        map.put("teamid", teamId);
        InquiryController.INSTANCE.getDiscussionMembers(map, mUUID, new GenericsCallback<TeamMemberData>(this) {
            @Override
            public void onCallResponse(TeamMemberData data) {
                Logger.t("TeamDetailActivity").i("getDiscussionMembers onSuccess");
                // An empty or invalid member list leaves the adapter unchanged, so the empty view
                // stays visible; errors are only logged.
                if (ValidateUtil.isValidate(data.getMembers())) {
                    mAdapter.update(data.getMembers());
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                Logger.t("TeamDetailActivity").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
            }
        });
    }
}
