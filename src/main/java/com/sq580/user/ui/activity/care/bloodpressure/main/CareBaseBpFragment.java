/*
 * Loads and pages the blood pressure readings of one device for one user slot, which the subclass
 * supplies through getBpUser. initViews reads the device id argument, wires the date decoration,
 * divider, adapter and the refresh and load-more listeners, then starts the first load. Refresh,
 * load-more and the empty view's retry all go through loadData. loadData sends the current
 * mPageIndex, then replaces or appends the rows, passes the full list to the decoration, and
 * advances the page while more remain.
 */
package com.sq580.user.ui.activity.care.bloodpressure.main;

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
import com.sq580.user.entity.care.bp.CareBloodPressureData;
import com.sq580.user.entity.netbody.care.GetBpAndBgListBody;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.base.BaseFragment;
import com.sq580.user.ui.base.BaseRvHelperFragment;
import com.sq580.user.utils.DividerUtil;

import java.util.List;

import okhttp3.Call;

public abstract class CareBaseBpFragment extends BaseRvHelperFragment implements View.OnClickListener, OnRefreshListener, LoadMoreHandler {

    public CareBpAdapter mAdapter;
    // 血压值的集合
    public List mCareBloodPressureValList;
    public CareDateDecoration mDecoration; // 血压日期分割线
    public String mDeviceId;
    /**
     * A 1-based page number sent with each request. It is reset on refresh and advanced only after
     * a successful page when more items remain.
     */
    public int mPageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fra_care_blood_pressure;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initViews(View view) {
        // Without arguments the device id is an empty string, and it is sent in the request as is.
        mDeviceId = getArguments() != null ? getArguments().getString("deviceId") : "";

        mDecoration = new CareDateDecoration(mContext);

        mAdapter = new CareBpAdapter(new BaseFragment.ItemClickIml(this));
        mOptimumRecyclerView.setEmptyOnClick(this);
        mOptimumRecyclerView.addItemDecoration(mDecoration);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(mContext, false));
        mOptimumRecyclerView.setAdapter(mAdapter);
        setOnRefreshListener(this);
        setLoadmorehandler(this);

        // The first load counts as a refresh, so it fetches page 1.
        loadData(true);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onClick(View v) {
        // Only the empty view's status text triggers a reload, and it shows the loading view
        // first.
        if (v.getId() == R.id.empty_status_tv) {
            // 重试
            mOptimumRecyclerView.showLoadingView();
            loadData(true);
        }
    }

    public final void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPageIndex = 1;
        }

        // The request body holds the care token and user id, the device id, the "bloodPressure"
        // type, the page, and the subclass's user slot.
        CareController.INSTANCE.getBpList(GsonUtil.toJson(new GetBpAndBgListBody(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID, mDeviceId, "bloodPressure", mPageIndex, getBpUser())), mUUID, new GenericsCallback<CareBloodPressureData>(this) {
            @Override
            public void onCallResponse(CareBloodPressureData data) {
                mCareBloodPressureValList = data.getData();
                int total = data.getTotal();
                // An empty or invalid page shows the empty state and clears the adapter, whether a
                // refresh or a further page was requested.
                if (!ValidateUtil.isValidate(mCareBloodPressureValList)) {
                    mOptimumRecyclerView.setEmptyType(2147483636L);
                    mAdapter.clear();
                    return;
                }
                // isRefresh is the flag captured from this loadData call.
                if (isRefresh) {
                    mAdapter.getData().clear();
                    mAdapter.getData().addAll(mCareBloodPressureValList);
                } else {
                    mAdapter.getData().addAll(mCareBloodPressureValList);
                }
                // The decoration gets the same accumulated list the adapter shows, so its date
                // dividers line up with the adapter positions.
                mDecoration.setDataList(mAdapter.getData());
                mAdapter.notifyDataSetChanged();

                // For example, with 10 readings per page and a total of 25: after page 1, 10 < 25
                // moves to page 2; after page 2, 20 < 25 moves to page 3; after page 3, 25 is not
                // below 25, so load-more is turned off.
                if (mAdapter.getData().size() < total) {
                    mPageIndex++;
                    mOptimumRecyclerView.loadMoreFinish(false, true);
                } else {
                    mOptimumRecyclerView.loadMoreFinish(false, false);
                }

            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception t) {
                // A failure on page 1 shows the error empty state. A failure on a later page keeps
                // the rows and reports a load-more error. mPageIndex is not advanced, so the next
                // attempt asks for the same page.
                if (mPageIndex == 1) {
                    mOptimumRecyclerView.setEmptyType(2147483647L);
                    mAdapter.clear();
                } else {
                    mOptimumRecyclerView.loadMoreError(-1, "");
                }
            }
        });

    }

    @Override
    public void onLoadMore(LoadMoreContainer container) {
        loadData(false);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        loadData(true);
    }

    /**
     * The user slot value placed in the list request body.
     */
    public abstract int getBpUser();
}
