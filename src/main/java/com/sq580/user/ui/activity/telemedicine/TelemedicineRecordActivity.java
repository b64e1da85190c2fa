/*
 * Lists the user's remote video inquiry records, with pull-to-refresh and load-more. A tap on a
 * record opens its details by remote id. getRecordByNet serves both modes: a refresh resets
 * mPageIndex to 1 and replaces the adapter data, while a load-more appends to it. A final check
 * against the server total decides whether load-more stays on and whether the page index moves
 * forward.
 */
package com.sq580.user.ui.activity.telemedicine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.telemedicine.RemoteInquireListBody;
import com.sq580.user.entity.sq580.telemedicine.TelemedicineRecord;
import com.sq580.user.entity.sq580.telemedicine.TelemedicineRecordList;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;

public class TelemedicineRecordActivity extends BaseRvHelperHeadActivity implements OnItemClickListener, OnRefreshListener, View.OnClickListener, LoadMoreHandler {
    public BaseDBAdapter mAdapter;
    /**
     * 1-based number of the next page to request. It moves forward only in onResponse, and only
     * while fewer items are loaded than the server total, so a failed or empty load-more asks for
     * the same page again.
     */
    public int mPageIndex = 1;

    @Override
    public void onItemClick(View view, int position, Object entity) {
        onItemClick(view, position, (TelemedicineRecord) entity);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_telemedicine_record;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAdapter = new BaseDBAdapter<TelemedicineRecord>(this, R.layout.item_telemedicine_record);
        mOptimumRecyclerView.setAdapter(mAdapter);
        mOptimumRecyclerView.setEmptyOnClick(this);
        setOnRefreshListener(this);
        setLoadmorehandler(this);
        getRecordByNet(true);
    }

    /**
     * Unlike the doctor list, the page index is not raised here; onResponse raises it once the
     * result shows more records remain.
     */
    public final void getRecordByNet(final boolean isRefresh) {
        if (isRefresh) {
            mPageIndex = 1;
        }
        RemoteInquireListBody remoteInquireListBody = new RemoteInquireListBody(mPageIndex);
        NetManager.INSTANCE.getSq580Service().getRemoteInquiryList(remoteInquireListBody).compose(this.<TelemedicineRecordList>transformerOnMain()).subscribe(new Sq580Observer<TelemedicineRecordList>(this) {
            @Override
            public void onResponse(TelemedicineRecordList response) {
                //刷新逻辑
                if (isRefresh) {
                    if (response != null && ValidateUtil.isValidate(response.getRemoteinquires())) {
                        mAdapter.update(response.getRemoteinquires());
                    } else {
                        // An empty or missing result on refresh sets the empty type and clears the
                        // adapter, so no stale rows stay on screen.
                        mOptimumRecyclerView.setEmptyType(2147483631L);
                        mAdapter.clear();
                    }
                } else { //加载逻辑
                    if (response != null && ValidateUtil.isValidate(response.getRemoteinquires())) {
                        mAdapter.addAll(response.getRemoteinquires());
                    } else {
                        // The total check below always runs after this and makes the final
                        // loadMoreFinish call.
                        mOptimumRecyclerView.loadMoreFinish(false, true);
                    }
                }
                //处理是否显示加载更多
                if (response != null && mAdapter.getData().size() < response.getTotal()) {
                    mOptimumRecyclerView.loadMoreFinish(false, true);
                    mPageIndex++;
                } else {
                    mOptimumRecyclerView.loadMoreFinish(false, false);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A failed refresh shows the error empty state and clears the list; a failed
                // load-more only reports to the footer. In both cases mPageIndex is left as it
                // was.
                if (isRefresh) {
                    mOptimumRecyclerView.setEmptyType(2147483647L);
                    mAdapter.clear();
                } else {
                    mOptimumRecyclerView.loadMoreError(-1, "");
                }
            }
        });
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getRecordByNet(true);
    }

    @Override
    public void onClick(View v) {
        mOptimumRecyclerView.showLoadingView();
        getRecordByNet(true);
    }

    public void onItemClick(View view, int position, TelemedicineRecord entity) {
        // Opens the details screen with only the record's remote id; the details are fetched
        // there.
        TelemedicineRecordDetailsActivity.newInstance(this, entity.getRemoteId());
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        getRecordByNet(false);
    }

}
