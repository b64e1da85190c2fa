/*
 * Header activity base that adds a list in R.id.optimum_rv. initSpecialView runs the parent setup,
 * wires the recycler view, applies the theme colours and builds the header via initNaviView. It
 * then creates the BasePresenterIml that the back-key, finish and error overrides depend on.
 * Refresh and load-more are attached through setters that fall back to default Sq580 views when
 * the hooks return null.
 */
package com.sq580.user.ui.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.ui.base.presenter.BasePresenterIml;
import com.sq580.user.ui.base.presenter.IBasePresenter;

public abstract class BaseRvHelperHeadActivity<DB extends ViewDataBinding> extends BaseHeadActivity<DB> {

    public OptimumRecyclerView mOptimumRecyclerView;//adapterHelper的rv
    public RecyclerView.LayoutManager mLayoutManager; //布局管理器
    public IBasePresenter mIBasePresenter;

    public abstract RecyclerView.LayoutManager getLayoutManager();

    @Override
    public AppContext getAppContext() {
        return AppContext.getInstance();
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        mOptimumRecyclerView = (OptimumRecyclerView) findViewById(R.id.optimum_rv);
        mOptimumRecyclerView.setNumberBeforeMoreIsCalled(1);
        mLayoutManager = getLayoutManager();
        mOptimumRecyclerView.setLayoutManager(mLayoutManager);
        mOptimumRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER); //屏蔽下拉滚出效果

        // The colours are set before initNaviView, which reads them while styling the header.
        setLeftColorId(R.color.default_theme_color);
        setRightColorId(R.color.default_theme_color);
        initNaviView();
        // The presenter is created last. onKeyDown and finish use it without a null check.
        mIBasePresenter = new BasePresenterIml(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When isSuperOnKeyDown() is true, the back key is handed to the presenter and consumed.
        // Otherwise the parent handles the key.
        if (isSuperOnKeyDown() && keyCode == KeyEvent.KEYCODE_BACK) {
            mIBasePresenter.onKeyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void finish() {
        super.finish();
        // onFinish runs after super.finish has been requested.
        mIBasePresenter.onFinish();
    }

    @Override
    public boolean doNetError(int reSqMsgCode, String reSqMsg) {
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(reSqMsgCode, reSqMsg);
    }

    //region recyclerview
    public View getPtrUIHandler() {
        return null;
    }

    public View getLoadMoreUIHandler() {
        return null;
    }


    /**
     * Must be called after initSpecialView, because mOptimumRecyclerView is only found there.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        if (getPtrUIHandler() != null) {
            mOptimumRecyclerView.setRefreshListener(listener, getPtrUIHandler());
        } else {
            mOptimumRecyclerView.setRefreshListener(listener, new Sq580HeaderView(BaseRvHelperHeadActivity.this));
        }
    }

    /**
     * If getLoadMoreUIHandler returns null, the handler is paired with a new Sq580LoadMoreView for
     * this activity. Otherwise the returned view is used.
     */
    public void setLoadmorehandler(LoadMoreHandler loadmorehandler) {
        if (getLoadMoreUIHandler() != null) {
            mOptimumRecyclerView.setLoadMoreHandler(loadmorehandler, getLoadMoreUIHandler());
        } else {
            mOptimumRecyclerView.setLoadMoreHandler(loadmorehandler, new Sq580LoadMoreView(BaseRvHelperHeadActivity.this));
        }
    }
    //endregion
}
