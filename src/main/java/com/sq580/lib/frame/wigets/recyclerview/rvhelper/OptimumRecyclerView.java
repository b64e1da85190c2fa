/*
 * A composite list view. It inflates a pull-to-refresh frame around a RecyclerView, a footer
 * container, an empty layout and a loading view, and keeps them in step. An observer on the
 * current adapter calls showStateOfData when rows change, are inserted or are removed, so the
 * overlays follow the row count. Callers normally use the loadSuccess, loadPageSuccess and
 * loadFail methods. These put data into a BaseDataAdapter, end any refresh, hide the loading view,
 * apply the empty type when no rows remain and report paging to the load-more container.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreRecyclerViewContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreUIHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrUIHandler;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.empty.EmptyLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;

import java.util.List;

/**
 * A RecyclerView in a pull-to-refresh frame, with a load-more footer under it and a loading view
 * and an empty view over it. The empty view shows the last empty type set while the list is empty;
 * the list shows again as soon as its adapter holds rows.
 */
public class OptimumRecyclerView extends FrameLayout {
    public PtrFrameLayout mPtrLayout;
    public RecyclerView mRecyclerView;
    public FrameLayout mFooterContainer;
    public EmptyLayout mEmptyLayout;
    public View mLoadingView;
    public LoadMoreRecyclerViewContainer mLoadMoreContainer;
    /**
     * Starts at the same value loadFail() passes when no type is given.
     */
    public long mEmptyType = Integer.MAX_VALUE;
    public RecyclerView.Adapter<?> mAdapter;

    /**
     * One final instance, so setAdapter can unregister exactly what it registered. Moves and
     * in-place changes are not overridden; they don't change the row count.
     */
    public final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showStateOfData();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showStateOfData();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            showStateOfData();
        }
    };

    public OptimumRecyclerView(Context context) {
        this(context, null);
    }

    public OptimumRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptimumRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.rv_optimum_recycler_view, this);
        mPtrLayout = findViewById(R.id.rv_ptr_layout);
        mRecyclerView = findViewById(R.id.rv_recycler_view);
        mFooterContainer = findViewById(R.id.rv_footer_container);
        mEmptyLayout = findViewById(R.id.rv_empty_layout);
        mLoadingView = findViewById(R.id.rv_loading_view);
        // The container starts listening to scrolls here but never loads until setLoadMoreHandler
        // gives it a handler.
        mLoadMoreContainer = new LoadMoreRecyclerViewContainer(mRecyclerView);
        // No pulling until a refresh listener is set.
        mPtrLayout.setEnabled(false);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public PtrFrameLayout getPtrLayout() {
        return mPtrLayout;
    }

    public LoadMoreContainer getLoadMoreContainer() {
        return mLoadMoreContainer;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (mAdapter != null) {
            // Unregisters the old adapter, so its later changes no longer toggle the overlays.
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        // A grid takes each row's span from a mixture adapter (a banner or a title spans the width).
        if (adapter instanceof BaseMixtureDBAdapter && mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanSizeLookup(((BaseMixtureDBAdapter<?>) adapter).getGridSpanSizeLookup());
        }
        // Setting the adapter does not call showStateOfData; the overlays keep their state until
        // data changes or a load method runs.
        mRecyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.removeItemDecoration(decoration);
    }

    /**
     * Stopping first keeps a running fling from carrying the list past the target row.
     */
    public void move(int position) {
        mRecyclerView.stopScroll();
        mRecyclerView.scrollToPosition(position);
    }

    public void setRefreshListener(OnRefreshListener listener) {
        setRefreshListener(listener, new Sq580HeaderView(getContext()));
    }

    /** header: the view shown while pulling; it follows the pull if it is a PtrUIHandler. */
    public void setRefreshListener(final OnRefreshListener listener, View header) {
        // Each call sets the header and registers another UI handler, so repeated calls pile up
        // handlers.
        mPtrLayout.setHeaderView(header);
        if (header instanceof PtrUIHandler) {
            mPtrLayout.addPtrUIHandler((PtrUIHandler) header);
        }
        mPtrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the list itself, not the content argument. A list scrolled down even one
                // pixel scrolls back instead of refreshing.
                return !mRecyclerView.canScrollVertically(-1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header keeps refreshing until refreshComplete runs, directly or through one
                // of the load methods.
                listener.onRefresh(frame);
            }
        });
        mPtrLayout.setEnabled(true);
    }

    public void refreshComplete() {
        mPtrLayout.refreshComplete();
    }

    public void setLoadMoreHandler(LoadMoreHandler handler) {
        setLoadMoreHandler(handler, new Sq580LoadMoreView(getContext()));
    }

    /** footer: the view under the list; it follows the loading if it is a LoadMoreUIHandler. */
    public void setLoadMoreHandler(LoadMoreHandler handler, View footer) {
        // Clearing first makes a second call replace the footer instead of stacking one more.
        mFooterContainer.removeAllViews();
        if (footer != null) {
            mFooterContainer.addView(footer);
        }
        mLoadMoreContainer.setFooterView(footer);
        // A footer that is not a LoadMoreUIHandler still gets the click-to-load listener but shows
        // no states.
        mLoadMoreContainer.setLoadMoreUIHandler(footer instanceof LoadMoreUIHandler ? (LoadMoreUIHandler) footer : null);
        mLoadMoreContainer.setLoadMoreHandler(handler);
    }

    public void setNumberBeforeMoreIsCalled(int number) {
        mLoadMoreContainer.setNumberBeforeMoreIsCalled(number);
    }

    public boolean isLoadingMore() {
        return mLoadMoreContainer.isLoading();
    }

    /** The load is done: ends a pull-to-refresh too (list screens end their refresh this way). */
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        // Ends the refresh on every finish, so one call closes both a pull and a page load.
        refreshComplete();
        mLoadMoreContainer.loadMoreFinish(emptyResult, hasMore);
    }

    public void loadMoreError(int errorCode, String errorMessage) {
        mLoadMoreContainer.loadMoreError(errorCode, errorMessage);
    }

    public void setEmptyOnClick(View.OnClickListener listener) {
        mEmptyLayout.setOnClickListener(listener);
    }

    public long getEmptyType() {
        return mEmptyType;
    }

    /** Sets the empty view's type, and shows it while the list is empty. */
    public void setEmptyType(long emptyType) {
        mEmptyType = emptyType;
        mEmptyLayout.setEmptyType(emptyType);
        // The loading view is hidden first; otherwise showStateOfData would return early while the
        // list is empty.
        mLoadingView.setVisibility(GONE);
        refreshComplete();
        showStateOfData();
    }

    public void showLoadingView() {
        mLoadingView.setVisibility(VISIBLE);
        // While the list stays empty, showStateOfData returns early, so observer calls with zero
        // rows leave this loading view up.
        mEmptyLayout.setVisibility(GONE);
    }

    public void hideLoadingView() {
        mLoadingView.setVisibility(GONE);
        showStateOfData();
    }

    public boolean isEmpty() {
        return mAdapter == null || mAdapter.getItemCount() == 0;
    }

    public void showStateOfData() {
        // Empty data arriving while loading keeps the spinner; only rows, or a caller hiding it
        // first, end that.
        if (mLoadingView.getVisibility() == VISIBLE && isEmpty()) {
            return;
        }
        mLoadingView.setVisibility(GONE);
        mEmptyLayout.setVisibility(isEmpty() ? VISIBLE : GONE);
    }

    /** All the rows at once: data replaces the list; none shows the empty type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadSuccess(List data, long emptyType) {
        ((BaseDataAdapter) mAdapter).update(data);
        // Requires a BaseDataAdapter to be set; any other adapter throws a ClassCastException.
        endLoad(emptyType);
    }

    /** A page of a list of total rows: the first replaces the list, the others append. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadSuccess(boolean isRefresh, List data, int total, long emptyType) {
        BaseDataAdapter adapter = (BaseDataAdapter) mAdapter;
        addPage(isRefresh, data);
        endLoad(emptyType);
        // More remains while the rows held are fewer than total. With pages of 20 and a total of
        // 45, the count is 40 after page two (more) and 45 after page three (no more).
        loadMoreFinish(adapter.getData().isEmpty(), adapter.getData().size() < total);
    }

    /** Page page of maxPage pages; returns whether pages remain after it. */
    public boolean loadPageSuccess(boolean isRefresh, List<?> data, int page, int maxPage, long emptyType) {
        // Page 2 of 3 gives true; page 3 of 3 gives false.
        boolean hasMore = page < maxPage;
        addPage(isRefresh, data);
        endLoad(emptyType);
        // Here emptiness is the adapter's item count, not the size of its data list.
        loadMoreFinish(isEmpty(), hasMore);
        return hasMore;
    }

    public void loadFail() {
        loadFail(Integer.MAX_VALUE);
    }

    /** A failed load: an empty list shows the empty type, a filled one the footer's error. */
    public void loadFail(long emptyType) {
        refreshComplete();
        if (isEmpty()) {
            setEmptyType(emptyType);
        } else {
            // Code 0 and an empty message reach the footer, which shows its error text, since only
            // -1000 hides it.
            loadMoreError(0, "");
        }
    }

    /** A failed first page empties the list and shows the empty type; a later page's fails in the footer. */
    @SuppressWarnings("rawtypes")
    public void loadFail(boolean isRefresh, long emptyType) {
        refreshComplete();
        if (isRefresh) {
            ((BaseDataAdapter) mAdapter).clear();
            setEmptyType(emptyType);
        } else {
            loadMoreError(0, "");
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void addPage(boolean isRefresh, List data) {
        BaseDataAdapter adapter = (BaseDataAdapter) mAdapter;
        if (isRefresh) {
            adapter.update(data);
        } else {
            adapter.add(data);
        }
    }

    /**
     * Runs after the adapter update, so the emptiness checks see the new rows.
     */
    private void endLoad(long emptyType) {
        refreshComplete();
        mLoadingView.setVisibility(GONE);
        if (isEmpty()) {
            // setEmptyType also hides the loading view and calls showStateOfData, so an empty list
            // ends with the empty view shown.
            setEmptyType(emptyType);
        } else {
            showStateOfData();
        }
    }
}
