/*
 * Base activity without a header that wires R.id.optimum_rv with a subclass-supplied layout
 * manager. It routes back-key handling, finish and network-error display through a
 * BasePresenterIml created for this activity. The presenter is created at the end of
 * initSpecialView, and the later overrides rely on it.
 */
package com.sq580.user.ui.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;
import com.sq580.user.ui.base.presenter.BasePresenterIml;
import com.sq580.user.ui.base.presenter.IBasePresenter;

public abstract class BaseRvHelperActivity<DB extends ViewDataBinding> extends BaseActivity<DB> {

    public OptimumRecyclerView mOptimumRecyclerView;
    public RecyclerView.LayoutManager mLayoutManager; //布局管理器
    public IBasePresenter mIBasePresenter;

    public abstract RecyclerView.LayoutManager getLayoutManager();

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        mOptimumRecyclerView = (OptimumRecyclerView) findViewById(R.id.optimum_rv);
        mOptimumRecyclerView.setNumberBeforeMoreIsCalled(1);
        mLayoutManager = getLayoutManager();
        mOptimumRecyclerView.setLayoutManager(mLayoutManager);
        mOptimumRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER); //屏蔽下拉滚出效果

        // onKeyDown and finish call the presenter without a null check. This means they depend on
        // initSpecialView having already run.
        mIBasePresenter = new BasePresenterIml(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When isSuperOnKeyDown() is true, the back key goes to the presenter and is consumed by
        // returning true. Every other key, or any key when it is false, takes the default path.
        if (isSuperOnKeyDown() && keyCode == KeyEvent.KEYCODE_BACK) {
            mIBasePresenter.onKeyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void finish() {
        super.finish();
        // The presenter's finish work runs after the activity has been told to finish.
        mIBasePresenter.onFinish();
    }

    @Override
    public boolean doNetError(int reSqMsgCode, String reSqMsg) {
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(reSqMsgCode, reSqMsg);
    }
}
