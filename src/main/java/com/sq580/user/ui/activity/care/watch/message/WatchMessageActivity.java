/*
 * Shows care watch messages one page at a time, with pull-to-refresh, load-more and an empty-state
 * retry. getCareMsg requests the page in mPage; a refresh first resets it to 1, and each non-empty
 * page moves it forward. After every successful response, readMes marks the messages read on the
 * server. When that succeeds, the unread count in TempBean's care login is set to zero and a
 * ReadMesEvent is posted.
 */
package com.sq580.user.ui.activity.care.watch.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.publicentity.CareMsg;
import com.sq580.user.entity.care.publicentity.CareMsgData;
import com.sq580.user.entity.care.publicentity.CareMsgSetRead;
import com.sq580.user.entity.netbody.care.BaseCareBody;
import com.sq580.user.entity.netbody.care.GetWatchMsgBody;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.care.ReadMesEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;

import java.util.List;

import okhttp3.Call;

public class WatchMessageActivity extends BaseRvHelperHeadActivity implements OnRefreshListener, LoadMoreHandler, View.OnClickListener {
    public WatchMessageAdapter mAdapter;
    /**
     * The 1-based page to request next; it advances only after a page that returned data.
     */
    public int mPage;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAdapter = new WatchMessageAdapter(new BaseActivity.ItemClickIml(this));
        mOptimumRecyclerView.setAdapter(mAdapter);
        mOptimumRecyclerView.setEmptyOnClick(this);
        setOnRefreshListener(this);
        setLoadmorehandler(this);
        getCareMsg(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_watch_message;
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * The page number is sent as a string. For example, a refresh sends "1" and leaves mPage at 2
     * on success, so the next load-more sends "2".
     */
    public final void getCareMsg(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        CareController.INSTANCE.getWatchMsgList(GsonUtil.toJson(new GetWatchMsgBody(mPage + "")), mUUID, new GenericsCallback<CareMsgData>(this) {
            @Override
            public void onCallResponse(CareMsgData careMsgData) {
                List<CareMsg> dataList = careMsgData.getData();
                if (ValidateUtil.isValidate(dataList)) {
                    if (isRefresh) {
                        // A refresh replaces the list; a load-more appends to it.
                        mAdapter.update(dataList);
                    } else {
                        mAdapter.addAll(dataList);
                    }
                    // Compares loaded items with the server total: 20 loaded of 45 passes true as
                    // the second argument, while 45 of 45 passes false.
                    if (mAdapter.getData().size() < careMsgData.getTotalSize()) {
                        mOptimumRecyclerView.loadMoreFinish(false, true);
                    } else {
                        mOptimumRecyclerView.loadMoreFinish(false, false);
                    }
                    mPage++;
                } else { //请求成功，但没有数据
                    // An empty first page clears the list and sets the empty-state type; an empty
                    // later page only ends load-more.
                    if (mPage == 1) {
                        mOptimumRecyclerView.setEmptyType(Integer.MAX_VALUE - 1);
                        mAdapter.clear();
                    } else {
                        mOptimumRecyclerView.loadMoreFinish(false, false);
                    }
                }

                // Runs after every successful response, including an empty one.
                readMes();
            }

            @Override
            public void onCallError(int errorNum, String msg, Call call, Exception e) {
                // Because a refresh resets mPage to 1 first, a failed refresh clears the list and
                // sets a different empty type than the no-data case; a failed load-more reports a
                // load-more error.
                if (mPage == 1) {
                    mOptimumRecyclerView.setEmptyType(Integer.MAX_VALUE);
                    mAdapter.clear();
                } else {
                    mOptimumRecyclerView.loadMoreError(-1, "");
                }
            }
        });
    }

    /**
     * The body carries HttpUrl.CARE_TOKEN and CARE_USERID. Errors are ignored, so the local unread
     * count keeps its value when the request fails.
     */
    public final void readMes() {
        CareController.INSTANCE.setWatchMsgRead(GsonUtil.toJson(new BaseCareBody(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID)), mUUID, new GenericsCallback<CareMsgSetRead>(this) {
            @Override
            public void onCallResponse(CareMsgSetRead careMsgSetRead) {
                TempBean.INSTANCE.getCareLogin().setUnreadMsgCount(0);
                postEvent(new ReadMesEvent());
            }

            @Override
            public void onCallError(int errorNum, String msg, Call call, Exception e) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the empty-state text view triggers a retry; it shows the loading view and then
        // refreshes.
        if (v.getId() == R.id.empty_status_tv) {
            mOptimumRecyclerView.showLoadingView();
            getCareMsg(true);
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getCareMsg(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        getCareMsg(false);
    }
}
