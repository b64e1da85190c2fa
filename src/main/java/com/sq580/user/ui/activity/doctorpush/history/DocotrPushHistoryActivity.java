/*
 * Shows the doctor push history as a paged list, 15 items per page, with pull-to-refresh and
 * load-more. loadPage stores the page number, serialises the user id, page and page size to JSON,
 * and asks ApiClient for the topic list; TopicListCallback gets this activity. onMoreAsked asks
 * for the next page while fewer items are shown than totalCount. Once they are equal, it detaches
 * the more listener, and onRefresh attaches it again. EventBus events run on the main thread: a
 * new-push event reloads page 1, and a vote event updates one item in place.
 */
package com.sq580.user.ui.activity.doctorpush.history;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.sq580.user.R;
import com.sq580.user.entity.doctorpush.PushMesBean;
import com.sq580.user.entity.netbody.TopicDetailsBody;
import com.sq580.user.entity.netbody.TopicListBody;
import com.sq580.user.ui.activity.doctorpush.history.adapter.PushMesListAdapter;
import com.sq580.user.ui.base.BaseRvWithHeadActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.ApiConfig;
import unnamed.CancelVoteCallback;
import unnamed.JsonParams;
import unnamed.NewDoctorPushEvent;
import unnamed.PushMesItemListener;
import unnamed.RecyclerDivider;
import unnamed.RecyclerDividerBuilder;
import unnamed.TopicListCallback;
import unnamed.VoteCallback;
import unnamed.VoteEvent;

public class DocotrPushHistoryActivity extends BaseRvWithHeadActivity implements
        SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    private PushMesListAdapter adapter;
    /**
     * Sent with each request; used to size each page.
     */
    private final int pageSize = 15;
    /**
     * Starts at 0, but the first loadPage call sets it to 1.
     */
    private int pageIndex = 0;//当前页码
    private int totalCount = 0;//总条数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        setBackTitle("医生推送");
        adapter = new PushMesListAdapter(new PushMesItemListener(this));
        //添加分隔条
        RecyclerDivider myDivider = new RecyclerDividerBuilder(this)
                .color(Color.parseColor("#dadada"))
                .size(1)
                .build();
        recyclerView.addItemDecoration(myDivider);
        superRecyclerView.setAdapter(adapter);
        //下拉刷新监听
        superRecyclerView.setRefreshListener(this);
        loadPage(1);
    }


    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Example: totalCount 40 and 30 items shown, so the current page 2 becomes 3 and page 3 is
        // requested. With 40 items shown, loading stops.
        if (overallItemsCount < totalCount) {
            pageIndex++;
            loadPage(pageIndex);
        } else {
            //NO MORE WILL BE CALLED UNLESS WE REENABLE IT PROGRAMATICALLY
            //load no more.
            superRecyclerView.hideMoreProgress();
            // After removal, more pages are not requested until onRefresh sets the listener again.
            superRecyclerView.removeMoreListener();
        }
    }

    @Override
    public void onRefresh() {
        loadPage(1);
        // Reattaches load-more in case an earlier onMoreAsked removed it.
        superRecyclerView.setOnMoreListener(this);
    }


    private void loadPage(int pageIndex) {
        // Assigned first so that onMoreAsked later counts on from the page just requested.
        this.pageIndex = pageIndex;
        TopicListBody topicListBody = new TopicListBody(ApiConfig.userId, this.pageIndex, pageSize);
        String params = JsonParams.toJson(topicListBody);
        ApiClient.getTopicList(params, mUUID, new TopicListCallback(this));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reviceNewDoctorPush(NewDoctorPushEvent event) {
        //当新推送事件
        if (event.isNewPush()) {
            // Page 1 is reloaded so the newest pushes appear; the more listener is not reattached
            // here.
            loadPage(1);
        }
    }

    /**
     * 处理点赞事件，并刷新适配器
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reviceVote(VoteEvent voteEvent) {
        // The event's position must match this adapter's index, for example the pushMesPosition
        // passed to the detail screen.
        PushMesBean pushMesBean = (PushMesBean) adapter.getItem(voteEvent.getPosition());
        pushMesBean.setVotes(voteEvent.getVotes());
        pushMesBean.setSelfvoted(voteEvent.getSelfVoted());
        adapter.notifyItemChanged(voteEvent.getPosition());
    }


    /**
     * 点赞
     */
    private void toggleVote(PushMesBean pushMesBean, int position) {
        TopicDetailsBody topicDetailsBody = new TopicDetailsBody(ApiConfig.userId, pushMesBean.getTopicid());
        switch (pushMesBean.getSelfvoted()) {
            case 0:
                //改变selfVoted的值：点赞 posi=1
                pushMesBean.setSelfvoted(1);
                pushMesBean.setVotes(pushMesBean.getVotes() + 1);
                //post to server
                String params = JsonParams.toJson(topicDetailsBody);
                ApiClient.postVote(params, mUUID, new VoteCallback(this));
                break;
            case 1:
                //改变selfVoted的值：取消点赞 posi=0
                pushMesBean.setSelfvoted(0);
                pushMesBean.setVotes(pushMesBean.getVotes() - 1);
                //post to server
                String param = JsonParams.toJson(topicDetailsBody);
                ApiClient.cancelVote(param, mUUID, new CancelVoteCallback(this));
                break;
        }
//        刷新列表显示
        adapter.notifyItemChanged(position);
    }

}
