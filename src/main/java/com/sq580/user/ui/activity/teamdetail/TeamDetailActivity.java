/*
 * Chat settings screen for a team chat room, showing a member grid, a leave entry and a link to
 * the chat history. getBundleExtras creates an empty member list and reads the room and team ids.
 * initViews then gives that list to a MemberAdapter laid out as a 4-column grid and calls
 * loadMembers, whose MembersCallback receives the server response. Tapping chat history passes
 * roomId on under the same "teamChatRoomid" key that TeamChatHistoryActivity reads.
 */
package com.sq580.user.ui.activity.teamdetail;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sq580.user.R;
import com.sq580.user.entity.TeamMemberData;
import com.sq580.user.ui.activity.teamchathistroy.TeamChatHistoryActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.widgets.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HelperListener;
import unnamed.MemberAdapter;
import unnamed.MemberClickListener;
import unnamed.MembersCallback;
import unnamed.TeamHelper;

public class TeamDetailActivity extends BaseHeadActivity implements View.OnClickListener {

    LinearLayout leaveView;
    RelativeLayout chatHistoryView;
    private RecyclerView memberList;
    private MemberAdapter memberAdapter;
    private TeamHelper helper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_detail;
    }


    @Override
    protected void initViews() {
        setBackTitle("聊天设置");
        leaveView = (LinearLayout) findViewById(R.id.leaveview);
        chatHistoryView = (RelativeLayout) findViewById(R.id.chat_history_view);
        memberList = (RecyclerView) findViewById(R.id.memberlist);
        leaveView.setOnClickListener(this);
        chatHistoryView.setOnClickListener(this);
        // TeamHelper reports back through a HelperListener bound to this activity.
        helper = new TeamHelper(this, new HelperListener(this));
        memberAdapter = new MemberAdapter();
        memberAdapter.setMemberClickListener(new MemberClickListener(this));
        // Passes the list created in getBundleExtras, so this relies on getBundleExtras having run
        // before initViews; otherwise null would be passed.
        memberAdapter.setMembers(members);
        // Four columns, so for example nine members fill three rows: 4, 4 and 1.
        memberList.setLayoutManager(new FullyGridLayoutManager(this, 4));
        memberList.setAdapter(memberAdapter);
        loadMembers();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.leaveview:
                showToast("点击到离开讨论组");
                break;

            case R.id.chat_history_view:
                Bundle bundle = new Bundle();
                // Uses the key TeamChatHistoryActivity.getBundleExtras reads, so renaming one of
                // them means renaming the other.
                bundle.putString("teamChatRoomid", roomId);
                readyGo(TeamChatHistoryActivity.class, bundle);
                break;
        }
    }

    private List<TeamMemberData.TeamMemberBean> members;
    private String teamId = "";
    private String roomId = "";
    @Override
    protected void getBundleExtras(Bundle extras) {
        // The list starts empty here and is only handed to the adapter later, in initViews.
        members = new ArrayList<>();
        roomId = extras.getString("teamChatRoomid");
        teamId = extras.getString("teamId");
    }

    private void loadMembers() {
        Map<String, String> map = new HashMap<>();
        map.put("roomid", roomId);
        // The request carries only the room id. mUUID comes from the base class and is passed
        // along with every request.
        ApiClient.getTeamMembers(map, mUUID, new MembersCallback(this));
    }
}
