/*
 * Pages the list of doctor push messages from getTopicList, fifteen at a time. A refresh resets
 * mPage to 1 and replaces the list; load-more requests mPage, appends, and advances mPage while
 * rows remain. Rows either open the details page or toggle their vote inline through vote. The
 * details page reports vote changes as a VoteEvent, applied only when the row at the echoed
 * position is still the object that was opened, and a DoctorPushEvent triggers a full refresh.
 */
package com.sq580.user.ui.activity.doctorpush.historylist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.netbody.sq580.TopicDetailsBody;
import com.sq580.user.entity.netbody.sq580.TopicListBody;
import com.sq580.user.entity.sq580.doctorpush.PushMes;
import com.sq580.user.entity.sq580.doctorpush.PushMesData;
import com.sq580.user.eventbus.DoctorPushEvent;
import com.sq580.user.eventbus.sq580.VoteEvent;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.doctorpush.details.DoctorPushDetailsActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorPushActivity extends BaseRvHelperHeadActivity implements View.OnClickListener, OnRefreshListener, LoadMoreHandler {
    /**
     * Page size sent with every request.
     */
    public final int SIZE = 15;

    public DoctorPushAdapter mAdapter;
    /**
     * Next page to request: set to 1 by a refresh and raised by one after each loaded page when
     * more rows remain.
     */
    public int mPage = 0;
    /**
     * Total row count reported by the last successful response, compared against the loaded rows
     * to decide if more pages exist.
     */
    public int mTotal = 0;
    /**
     * The row last opened in the details page, used to check that a returned position still
     * indexes it.
     */
    private PushMes mOpenedPushMes;

    @Override
    public int getLayoutId() {
        return R.layout.act_doctor_push;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAdapter = new DoctorPushAdapter(new ItemClick());

        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        // With no change animation, notifyItemChanged after a vote redraws the row at once instead
        // of cross-fading.
        animator.setChangeDuration(0);

        mOptimumRecyclerView.getRecyclerView().setItemAnimator(animator);

        mOptimumRecyclerView.setAdapter(mAdapter);
        // Tapping the empty or error view comes back to onClick, which reloads from page 1.
        mOptimumRecyclerView.setEmptyOnClick(this);

        setLoadmorehandler(this);
        setOnRefreshListener(this);

        loadData(true);
    }

    private void loadData(final boolean isRefresh) {
        if (isRefresh) {
            // Load-more keeps the current mPage, which the last successful response already
            // advanced.
            mPage = 1;
        }
        TopicListBody topicListBody = new TopicListBody(HttpUrl.TOKEN, mPage, SIZE);
        Sq580Controller.INSTANCE.getTopicList(GsonUtil.toJson(topicListBody), mUUID, new GenericsCallback<PushMesData>(DoctorPushActivity.this) {
            @Override
            public void onCallResponse(PushMesData mes) {
                mTotal = mes.getTotal();
                // An empty page 1 shows the empty state and clears the list; an empty later page
                // just ends load-more with nothing further.
                if (!ValidateUtil.isValidate(mes.getData())) {
                    if (mPage == 1) {
                        // empty-data state
                        mOptimumRecyclerView.setEmptyType(2147483646L);
                        mAdapter.clear();
                    } else {
                        mOptimumRecyclerView.loadMoreFinish(false, false);
                    }
                    return;
                }

                // Refresh replaces the rows with the first page; load-more appends the new page.
                if (isRefresh) {
                    mAdapter.update(mes.getData());
                } else {
                    mAdapter.addAll(mes.getData());
                }

                // With mTotal 40: page 1 leaves 15 rows, so mPage becomes 2; page 2 leaves 30,
                // mPage becomes 3; page 3 reaches 40 and load-more is closed.
                if (mAdapter.getData().size() < mTotal) {
                    mOptimumRecyclerView.loadMoreFinish(false, true);
                    mPage++;
                } else {
                    mOptimumRecyclerView.loadMoreFinish(false, false);
                }
            }

            @Override
            public void onCallError(int errno, String errmsg, Call call, Exception e) {
                // A refresh sets mPage to 1 first, so a failed refresh also clears the list and
                // shows the error state; a failed later page only shows a load-more error.
                if (mPage == 1) {
                    // network-error state
                    mOptimumRecyclerView.setEmptyType(2147483647L);
                    mAdapter.clear();
                } else {
                    mOptimumRecyclerView.loadMoreError(-1, "");
                }
            }
        });
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        loadData(true);
    }

    @Override
    public void onClick(View v) {
        // Only the empty-status text triggers a retry.
        if (v.getId() == R.id.empty_status_tv) {
            loadData(true);
        }
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadData(false);
    }

    public class ItemClick implements ItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            PushMes pushMes = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.item_push_mes:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pushMes", pushMes);
                    // Remembered so reviceVote can check that the event's position still holds
                    // this object.
                    mOpenedPushMes = pushMes;
                    // The details page sends this position back in its VoteEvent.
                    bundle.putInt("pushMesPosition", position);
                    readyGo(DoctorPushDetailsActivity.class, bundle);
                    break;
                case R.id.praise_ll:
                    vote(pushMes, position);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Flips the row's vote state and count in place, sends the vote or cancel request, and redraws
     * the row; request errors only show a toast.
     */
    public final void vote(PushMes pushMes, int position) {
        TopicDetailsBody topicDetailsBody = new TopicDetailsBody(HttpUrl.TOKEN, pushMes.getTopicid());
        switch (pushMes.getSelfvoted()) {
            case 0:
                pushMes.setSelfvoted(1);
                pushMes.setVotes(pushMes.getVotes() + 1);

                Sq580Controller.INSTANCE.topicVote(GsonUtil.toJson(topicDetailsBody), mUUID, new GenericsCallback<DataErrorMes>(DoctorPushActivity.this) {
                    @Override
                    public void onCallResponse(DataErrorMes mes) {

                    }

                    @Override
                    public void onCallError(int errno, String errmsg, Call call, Exception e) {
                        showToast(errmsg);
                    }
                });
                break;
            case 1:
                pushMes.setSelfvoted(0);
                pushMes.setVotes(pushMes.getVotes() - 1);

                Sq580Controller.INSTANCE.topicCancelVote(GsonUtil.toJson(topicDetailsBody), mUUID, new GenericsCallback<DataErrorMes>(DoctorPushActivity.this) {
                    @Override
                    public void onCallResponse(DataErrorMes mes) {

                    }

                    @Override
                    public void onCallError(int errno, String errmsg, Call call, Exception e) {
                        showToast(errmsg);
                    }
                });
                break;

        }

        // Redraws the row so the adapter rebinds its button state and count.
        mAdapter.notifyItemChanged(position);
    }

    /**
     * This applies the state posted by the details page. It is skipped when the position from when
     * that page opened no longer indexes the same item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reviceVote(VoteEvent voteEvent) {
        int position = voteEvent.getPosition();
        // The check is by object identity: after a refresh or a new push the list holds new
        // objects, so even the same topic at the same index fails it and the event is dropped.
        if (position < 0 || position >= mAdapter.getData().size()
                || mAdapter.getItem(position) != mOpenedPushMes) {
            return;
        }
        PushMes pushMes = mAdapter.getItem(position);
        // Copies the values the details page ended with, so the row matches what was shown there.
        pushMes.setVotes(voteEvent.getVotes());
        pushMes.setSelfvoted(voteEvent.getSelfVote());

        mAdapter.notifyItemChanged(voteEvent.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reviceNewDoctorPush(DoctorPushEvent doctorPushEvent) {
        // A new push reloads the list from page 1.
        loadData(true);
    }
}
