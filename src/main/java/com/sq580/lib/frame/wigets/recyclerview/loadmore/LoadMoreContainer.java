/*
 * What a load-more driver offers: choose auto or click loading, register the handlers, then report
 * each page through loadMoreFinish or loadMoreError.
 */
package com.sq580.lib.frame.wigets.recyclerview.loadmore;

public interface LoadMoreContainer {
    void setAutoLoadMore(boolean autoLoadMore);

    void setEnableLoadMore(boolean enableLoadMore);

    void setLoadMoreHandler(LoadMoreHandler handler);

    void setLoadMoreUIHandler(LoadMoreUIHandler handler);

    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    void loadMoreError(int errorCode, String errorMessage);
}
