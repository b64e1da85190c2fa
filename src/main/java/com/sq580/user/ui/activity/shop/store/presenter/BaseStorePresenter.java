/*
 * Shared paging and result handling for the store list presenters. Each shown subclass resets
 * mPage to 1 for a first load, requests page mPage for a weakly held store activity, and hands the
 * reply to loadSuc or loadFail, which update the activity's list view and adapter.
 */
package com.sq580.user.ui.activity.shop.store.presenter;

import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataDBAdapter;
import com.sq580.user.ui.activity.shop.store.StoreActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BaseStorePresenter implements IStorePresenter {
    /**
     * Next page to request. Only loadSuc advances it, so after a failure the same page is asked
     * for again.
     */
    public int mPage;
    public WeakReference mWeakReference;

    public BaseStorePresenter(StoreActivity storeActivity) {
        mWeakReference = new WeakReference(storeActivity);
    }

    /**
     * Merges the page, then compares the adapter's size with total. With total 25, a first page of
     * 20 gives 20 < 25 and loadMoreFinish(false, true). A second page of 5 gives 25 >= 25 and
     * loadMoreFinish(false, false) plus a full refresh.
     */
    public void loadSuc(boolean isFirst, OptimumRecyclerView optimumRecyclerView, BaseDataDBAdapter adapter, List list, int total) {
        mPage++;
        if (isFirst) {
            if (ValidateUtil.isValidate(list)) {
                adapter.update(list);
            } else {
                // empty view for a first page without data
                optimumRecyclerView.setEmptyType(2147483637L);
                adapter.clear();
            }
        } else {
            if (ValidateUtil.isValidate(list)) {
                adapter.addAll(list);
            } else {
                optimumRecyclerView.loadMoreFinish(false, true);
            }
        }
        if (adapter.getData().size() >= total) {
            optimumRecyclerView.loadMoreFinish(false, false);
            adapter.notifyDataSetChanged();
        } else {
            optimumRecyclerView.loadMoreFinish(false, true);
        }
    }

    public void loadFail(boolean isFirst, OptimumRecyclerView optimumRecyclerView, BaseDataDBAdapter adapter) {
        if (isFirst) {
            // empty view for a failed first load
            optimumRecyclerView.setEmptyType(2147483647L);
            adapter.clear();
        } else {
            optimumRecyclerView.loadMoreError(-1, "");
        }
    }
}
