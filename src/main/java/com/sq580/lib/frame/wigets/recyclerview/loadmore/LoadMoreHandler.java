/*
 * Fetches the next page, then reports back through the given container.
 */
package com.sq580.lib.frame.wigets.recyclerview.loadmore;

public interface LoadMoreHandler {
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
