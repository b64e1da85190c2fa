/*
 * Shows a list of push messages whose source is chosen from the launching intent's "pushType"
 * extra. A presenter built in getBundleExtras creates the adapter and does all loading. The
 * activity passes pull-to-refresh, load-more, empty-view taps and item clicks on to that
 * presenter. getBundleExtras must run before initViews, because initViews asks the presenter for
 * the adapter and starts the first load. Presenters report load results back through
 * getRecyclerView.
 */
package com.sq580.user.ui.activity.push;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;
import com.sq580.user.ui.activity.push.presenter.IPushPresenter;
import com.sq580.user.ui.activity.push.presenter.SocialPushIml;
import com.sq580.user.ui.activity.push.presenter.SystemPushIml;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;

public class PushActivity extends BaseRvHelperHeadActivity implements View.OnClickListener, OnRefreshListener, LoadMoreHandler
{
    /**
     * Assigned only in getBundleExtras; every later callback in this class calls through it.
     */
    public IPushPresenter mPushPresenter;

    /**
     * Stays -1 until extras are read; -1 is also the fallback when the extra is absent.
     */
    public int mPushType = -1;

    /**
     * Returned by title(); empty when no "pushTitle" extra is passed.
     */
    public String mTitle = "";

    @Override
    public RecyclerView.LayoutManager getLayoutManager()
    {
        return new LinearLayoutManager(this);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        mPushType = extras.getInt("pushType", -1);
        mTitle = extras.getString("pushTitle", "");
        // 0: system messages, 1: social messages
        switch (mPushType)
        {
            case 0:
                mPushPresenter = new SystemPushIml(this);
                break;
            case 1:
                mPushPresenter = new SocialPushIml(this);
                break;
            default:
                break;
        }
    }

    @Override
    public String title()
    {
        return mTitle;
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        // The presenter keeps this adapter and updates it later, so it is created once here before
        // any queryData call; ItemClickIml wraps this activity so row taps arrive at onItemClick.
        mOptimumRecyclerView.setAdapter(mPushPresenter.getAdapter(new BaseActivity.ItemClickIml(this)));
        mOptimumRecyclerView.setEmptyOnClick(this);
        setOnRefreshListener(this);
        setLoadmorehandler(this);
        // The first load uses isRefresh true, so the presenter requests page 1.
        mPushPresenter.queryData(true);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_push;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame)
    {
        mPushPresenter.queryData(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer)
    {
        mPushPresenter.queryData(false);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.empty_status_tv:
                // The loading view replaces the empty view while the retry, a first-page query, is
                // in flight.
                mOptimumRecyclerView.showLoadingView();
                mPushPresenter.queryData(true);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position)
    {
        // The presenter looks up the row at this position in its own adapter.
        mPushPresenter.onItemClick(view, position);
    }

    public OptimumRecyclerView getRecyclerView()
    {
        // Presenter callbacks use this to finish or fail load-more and to set the empty type.
        return mOptimumRecyclerView;
    }
}
