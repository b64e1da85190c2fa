/*
 * What a container tells its footer: a load started, ended or failed, or the end was reached with
 * loading waiting for a click.
 */
package com.sq580.lib.frame.wigets.recyclerview.loadmore;

/**
 * What a load-more footer shows for each state of its container.
 */
public interface LoadMoreUIHandler {
    void onLoading(LoadMoreContainer container);

    void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore);

    void onWaitToLoadMore(LoadMoreContainer container);

    void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage);
}
