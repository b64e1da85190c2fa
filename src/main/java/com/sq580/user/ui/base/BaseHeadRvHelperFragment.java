/*
 * Header fragment that adds a list backed by R.id.optimum_rv. initSpecialView first runs the
 * parent setup, which builds the header and a presenter. It then wires the recycler view with the
 * subclass's layout manager and no overscroll glow, and repeats the colour, header and presenter
 * steps for this class. Pull-to-refresh is attached through setOnRefreshListener, which falls back
 * to a default header view.
 */
package com.sq580.user.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.ui.base.presenter.BasePresenterIml;
import com.sq580.user.ui.base.presenter.IBasePresenter;
import com.tencent.bugly.crashreport.BuglyLog;

public abstract class BaseHeadRvHelperFragment<DB extends ViewBinding> extends BaseHeadFragment<DB> {
    public OptimumRecyclerView mOptimumRecyclerView;
    public RecyclerView.LayoutManager mLayoutManager; //布局管理器
    /**
     * This field hides BaseHeadFragment.mIBasePresenter. Both are assigned in initSpecialView, and
     * this class's methods read this one.
     */
    public IBasePresenter mIBasePresenter;

    /**
     * The layout manager is requested once during initSpecialView and kept in mLayoutManager.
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

        // These steps repeat what super.initSpecialView already did, so the header is configured a
        // second time with the same hooks.
        setLeftColorId(R.color.default_theme_color);
        setRightColorId(R.color.default_theme_color);
        initNaviView();
        if (getActivity() instanceof BaseCompatActivity) {
            mIBasePresenter = new BasePresenterIml((BaseCompatActivity) getActivity());
        } else {
            mIBasePresenter = new IBasePresenter.DefaultBasePresenter();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy has already finished the parent's presenter and handed the fragment to
        // the watcher. The steps below cancel the tag again and act on this class's own presenter
        // field.
        OkHttpUtils.getInstance().cancelTag(mUUID);
        try {
            if (mIBasePresenter != null) {
                mIBasePresenter.onFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.w("BaseHeadRvFragment", e.getMessage());
        }
        AppContext.getRefWatcher(getActivity()).watch(this);
    }


    @Override
    public boolean doNetError(int reSqMsgCode, String reSqMsg) {
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(reSqMsgCode, reSqMsg);
    }

    public View getPtrUIHandler() {
        return null;
    }

    /**
     * This must be called after initSpecialView, because mOptimumRecyclerView is assigned there.
     * If getPtrUIHandler returns null, a default Sq580HeaderView is built from the host activity.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        if (getPtrUIHandler() != null) {
            mOptimumRecyclerView.setRefreshListener(listener, getPtrUIHandler());
        } else {
            mOptimumRecyclerView.setRefreshListener(listener, new Sq580HeaderView(getActivity()));
        }
    }

}
