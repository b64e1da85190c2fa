/*
 * Lists the user's wallet orders page by page and opens an order's detail screen when one is
 * tapped. initViews sets up the adapter, divider and listeners, then loads the first page.
 * Pull-to-refresh and the empty-view click reload from page one, while load-more requests the next
 * page. mPageIndex is the shared state: getData(true) resets it to 1 and replaces the adapter's
 * data, getData(false) appends, and a successful page advances it only while more items remain.
 */
package com.sq580.user.ui.activity.wallet.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;
import com.sq580.user.controller.WalletController;
import com.sq580.user.entity.wallet.GetOrderListData;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.wallet.detail.adapter.WalletDetailListAdapter;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.utils.DividerUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class WalletDetailListActivity extends BaseRvHelperHeadActivity implements View.OnClickListener, OnRefreshListener, LoadMoreHandler
{
    public WalletDetailListAdapter mAdapter;
    /**
     * Next page to request. It starts at 1 and advances only after a page that still leaves items
     * to load.
     */
    public int mPageIndex = 1;

    @Override
    public RecyclerView.LayoutManager getLayoutManager()
    {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        setRvHelper();
        getData(true);
    }

    public final void setRvHelper()
    {
        mAdapter = new WalletDetailListAdapter(new BaseActivity.ItemClickIml(this));
        // A click on the empty view reaches onClick, which reloads from page one.
        mOptimumRecyclerView.setEmptyOnClick(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(this, false));

        setOnRefreshListener(this);
        setLoadmorehandler(this);
    }

    /**
     * isEnd true means a fresh load: the page index is reset and the result replaces the list
     * instead of being appended.
     */
    private void getData(boolean isEnd)
    {
        if (isEnd)
        {
            mPageIndex = 1;
        }

        Map<String, String> map = new HashMap<>();
        // Pages hold 20 items, which sets the step used in the load-more check below.
        map.put("pageSize", "20");
        map.put("pageIndex", String.valueOf(mPageIndex));
        WalletController.INSTANCE.getOrderList(map, mUUID, new GenericsCallback<GetOrderListData>(this)
        {
            @Override
            public void onCallResponse(GetOrderListData response)
            {
                int totalSize = response.getTotalSize();
                if (ValidateUtil.isValidate(response.getData()))
                {
                    if (isEnd)
                    {
                        mAdapter.update(response.getData());
                    }
                    else
                    {
                        mAdapter.addAll(response.getData());
                    }

                    // Compares the items held with the server total. With totalSize 45, page 1
                    // leaves 20 < 45, so load-more stays on and page 2 is next. Page 2 leaves 40 <
                    // 45, so page 3 is next. Page 3 brings the count to 45 and turns load-more
                    // off.
                    if (mAdapter.getData().size() < totalSize)
                    {
                        mOptimumRecyclerView.loadMoreFinish(false, true);
                        mPageIndex++;
                    }
                    else
                    {
                        mOptimumRecyclerView.loadMoreFinish(false, false);
                    }
                }
                else
                {
                    // Reached for any page that has no data, so an empty later page also clears
                    // the items already shown.
                    mOptimumRecyclerView.setEmptyType(2147483640L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int errNo, String tips, Call call, Exception e)
            {
                // mPageIndex is 1 on a first load or a refresh, so the list is cleared and
                // replaced by the error empty view. On later pages the list stays and only the
                // load-more footer reports the error.
                if (mPageIndex == 1)
                {
                    mOptimumRecyclerView.setEmptyType(2147483647L);
                    mAdapter.clear();
                }
                else
                {
                    mOptimumRecyclerView.loadMoreError(-1, "");
                }
            }

            @Override
            public void onAfter()
            {
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        getData(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer)
    {
        getData(false);
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout)
    {
        getData(true);
    }

    @Override
    public void onItemClick(View v, int position)
    {
        Bundle bundle = new Bundle();
        // Passes the tapped order's id under the "order_id" key that WalletDetailActivity reads in
        // getBundleExtras.
        bundle.putInt("order_id", mAdapter.getItem(position).getOrderId());
        readyGo(WalletDetailActivity.class, bundle);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_wallet_detail_list;
    }
}
