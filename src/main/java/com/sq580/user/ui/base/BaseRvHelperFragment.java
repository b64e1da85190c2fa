/*
 * Base fragment without a header that sets up the list in R.id.optimum_rv. It chooses an
 * error-display presenter according to the host activity type. Subclasses attach pull-to-refresh
 * and load-more through two setters, each of which uses a supplied custom view or a default Sq580
 * view. Tagged requests are cancelled with the view, and the presenter is finished with the
 * fragment.
 */
package com.sq580.user.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.ui.base.presenter.BasePresenterIml;
import com.sq580.user.ui.base.presenter.IBasePresenter;
import com.tencent.bugly.crashreport.BuglyLog;

public abstract class BaseRvHelperFragment<DB extends ViewBinding> extends BaseFragment<DB> {
    public OptimumRecyclerView mOptimumRecyclerView;
    public RecyclerView.LayoutManager mLayoutManager; //布局管理器
    public IBasePresenter mIBasePresenter;

    /**
     * The layout manager is called once in initSpecialView, and the same instance is kept in
     * mLayoutManager.
     */
    public abstract RecyclerView.LayoutManager getLayoutManager();

    @Override
    public void initSpecialView(View view) {
        super.initSpecialView(view);
        mOptimumRecyclerView = (OptimumRecyclerView) view.findViewById(R.id.optimum_rv);
        mOptimumRecyclerView.setNumberBeforeMoreIsCalled(1);
        mLayoutManager = getLayoutManager();
        mOptimumRecyclerView.setLayoutManager(mLayoutManager);
        mOptimumRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER); //屏蔽下拉滚出效果

        // BasePresenterIml requires a BaseCompatActivity host. Any other host gets the default
        // presenter, and doNetError returns false until this assignment has run.
        if (getActivity() instanceof BaseCompatActivity) {
            mIBasePresenter = new BasePresenterIml((BaseCompatActivity) getActivity());
        } else {
            mIBasePresenter = new IBasePresenter.DefaultBasePresenter();
        }

    }

    @Override
    public void onDestroyView() {
        // Requests tagged with mUUID are cancelled before the parent destroys the view.
        OkHttpUtils.getInstance().cancelTag(mUUID);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An exception thrown by onFinish is printed and logged instead of escaping onDestroy.
        try {
            if (mIBasePresenter != null) {
                mIBasePresenter.onFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.w("BaseHeadFragment", e.getMessage());
        }
        AppContext.getRefWatcher(getActivity()).watch(this);
    }


    @Override
    public boolean doNetError(int reSqMsgCode, String reSqMsg) {
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(reSqMsgCode, reSqMsg);
    }

    //region recyclerview
    public View getPtrUIHandler() {
        return null;
    }

    /**
     * Override this to supply a custom load-more footer. A null return selects Sq580LoadMoreView.
     */
    public View getLoadMoreUIHandler() {
        return null;
    }


    /**
     * Both setters dereference mOptimumRecyclerView, so they must run after initSpecialView.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        if (getPtrUIHandler() != null) {
            mOptimumRecyclerView.setRefreshListener(listener, getPtrUIHandler());
        } else {
            // mContext comes from BaseFragment and is used to build the default header.
            mOptimumRecyclerView.setRefreshListener(listener, new Sq580HeaderView(mContext));
        }
    }

    /**
     * For example, with no override the handler is paired with a new Sq580LoadMoreView. With an
     * override, the view returned by getLoadMoreUIHandler is used instead.
     */
    public void setLoadmorehandler(LoadMoreHandler loadmorehandler) {
        if (getLoadMoreUIHandler() != null) {
            mOptimumRecyclerView.setLoadMoreHandler(loadmorehandler, getLoadMoreUIHandler());
        } else {
            mOptimumRecyclerView.setLoadMoreHandler(loadmorehandler, new Sq580LoadMoreView(mContext));
        }
    }
    //endregion
}
