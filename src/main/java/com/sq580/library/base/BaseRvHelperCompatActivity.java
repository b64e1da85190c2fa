/*
 * Same OptimumRecyclerView setup as the head variant, but on the plain base activity without a
 * title bar. setupWidgets runs from BaseCompatActivity.onCreate before initViews; it finds
 * optimum_rv, calls setNumberBeforeMoreIsCalled(1) and installs the result of createLayoutManager.
 * addHeader and addLoadMore attach a listener with the subclass's view or a default Sq580 view.
 */
package com.sq580.library.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rallavel.rvhelper.OptimumRecyclerView;
import com.sq580.library.R;
import com.sq580.library.view.Sq580HeaderView;
import com.sq580.library.view.Sq580LoadMoreView;

import unnamed.LoadMoreListener;
import unnamed.RefreshListener;

public abstract class BaseRvHelperCompatActivity extends BaseCompatActivity {
    public OptimumRecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;

    /**
     * 加载更多view
     *
     * @return view
     */
    protected View getLoadMoreView() {
        return null;
    }

    /**
     * 头部view
     *
     * @return view
     */
    protected View getHeaderView() {
        return null;
    }

    /**
     * 创建layoutManager
     *
     * @return LayoutManager
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * 初始化控件
     */
    @Override
    public void setupWidgets() {
        // The cast is unchecked: the layout from getLayoutId must hold an OptimumRecyclerView with
        // id optimum_rv, or recyclerView is null and the next call throws.
        recyclerView = (OptimumRecyclerView) findViewById(R.id.optimum_rv);
        recyclerView.setNumberBeforeMoreIsCalled(1);
        layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addHeader(RefreshListener listener) {
        // getHeaderView is called twice when it returns non-null, so an override should return one
        // cached View.
        if (getHeaderView() != null) {
            recyclerView.a(listener, getHeaderView());
        } else {
            recyclerView.a(listener, new Sq580HeaderView(this));
        }
    }

    public void addLoadMore(LoadMoreListener listener) {
        // getLoadMoreView is likewise called twice when it returns non-null.
        if (getLoadMoreView() != null) {
            recyclerView.a(listener, getLoadMoreView());
        } else {
            recyclerView.a(listener, new Sq580LoadMoreView(this));
        }
    }
}
