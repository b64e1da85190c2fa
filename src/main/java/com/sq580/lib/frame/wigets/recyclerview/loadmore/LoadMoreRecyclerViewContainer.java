/*
 * Scroll listener that turns reaching the list's end into page requests. tryToPerformLoadMore is
 * the only gate. It needs no load running, more pages, loading enabled and a handler, then sets
 * mIsLoading and tells the UI before asking the handler. Only loadMoreFinish or loadMoreError
 * clears mIsLoading, so no second request starts until one of them is called. After an error, or
 * with auto loading off, scrolling only shows the wait prompt and a footer click loads.
 */
package com.sq580.lib.frame.wigets.recyclerview.loadmore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.util.LayoutManagerUtil;

/**
 * Asks its handler for the next page when the list is scrolled to within
 * numberBeforeMoreIsCalled rows of its end, once per page, while there is more to load.
 */
public class LoadMoreRecyclerViewContainer extends RecyclerView.OnScrollListener implements LoadMoreContainer {
    public RecyclerView mRecyclerView;
    public View mFooterView;
    public LoadMoreHandler mLoadMoreHandler;
    public LoadMoreUIHandler mLoadMoreUIHandler;
    public boolean mIsLoading;
    public boolean mHasMore = true;
    public boolean mAutoLoadMore = true;
    public boolean mEnableLoadMore = true;
    public boolean mLoadError;
    /**
     * With the default of 1, a list of 20 rows requests more once the last visible position
     * reaches 18.
     */
    public int mNumberBeforeMoreIsCalled = 1;

    public LoadMoreRecyclerViewContainer(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Registered here, so the container sees every scroll from construction on.
        recyclerView.addOnScrollListener(this);
    }

    /** The footer shows the states; a click on it loads when loading waits for a click. */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        if (footerView != null) {
            footerView.setOnClickListener(v -> {
                // With auto loading on and no error, clicks do nothing, because scrolling drives
                // loading.
                if (!mAutoLoadMore || mLoadError) {
                    tryToPerformLoadMore();
                }
            });
        }
    }

    public void setNumberBeforeMoreIsCalled(int number) {
        mNumberBeforeMoreIsCalled = number;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    @Override
    public void setEnableLoadMore(boolean enableLoadMore) {
        mEnableLoadMore = enableLoadMore;
        if (mFooterView != null) {
            // Disabling both removes the footer's space and blocks every request in
            // tryToPerformLoadMore.
            mFooterView.setVisibility(enableLoadMore ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        mLoadMoreHandler = handler;
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler handler) {
        mLoadMoreUIHandler = handler;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Skips scrolling back up or left and zero-delta calls, so a list too short to scroll
        // never loads more by itself.
        if (dy <= 0 && dx <= 0) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // A negative position, meaning no item is visible, stops the check below.
        int last = LayoutManagerUtil.getLastVisibleItemPosition(recyclerView.getLayoutManager());
        if (adapter == null || last < 0) {
            return;
        }
        // With 10 rows and a threshold of 1, this holds once position 8 is visible.
        if (last >= adapter.getItemCount() - 1 - mNumberBeforeMoreIsCalled) {
            if (mAutoLoadMore && !mLoadError) {
                tryToPerformLoadMore();
            } else if (mHasMore && !mIsLoading && mLoadMoreUIHandler != null) {
                mLoadMoreUIHandler.onWaitToLoadMore(this);
            }
        }
    }

    public void tryToPerformLoadMore() {
        if (mIsLoading || !mHasMore || !mEnableLoadMore || mLoadMoreHandler == null) {
            return;
        }
        mIsLoading = true;
        // Clearing the error here lets a clicked retry return to auto loading.
        mLoadError = false;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoading(this);
        }
        // The handler runs only after the flag is set, so a handler that reports back straight
        // away leaves the state consistent.
        mLoadMoreHandler.onLoadMore(this);
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mIsLoading = false;
        mLoadError = false;
        // Only this sets mHasMore; once it is false, nothing more is requested until a later
        // finish passes true.
        mHasMore = hasMore;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadFinish(this, emptyResult, hasMore);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        mIsLoading = false;
        // With the error flag set, scrolling shows the wait prompt instead of retrying by itself;
        // a footer click retries.
        mLoadError = true;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadError(this, errorCode, errorMessage);
        }
    }
}
