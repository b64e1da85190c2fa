/*
 * Immutable pair of one page of data and the overall item count, both fixed at construction and
 * stored as given.
 */
package com.sq580.lib.frame.net.base;

/**
 * 一页数据和总条数
 */
public class PageWrapper<T> {

    private final T data;
    private final int total;

    public PageWrapper(T data, int total) {
        this.data = data;
        this.total = total;
    }

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
