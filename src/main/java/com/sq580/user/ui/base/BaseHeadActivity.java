/*
 * Adds a CustomHead header bar on top of BaseActivity. initSpecialView sets both header text
 * colors to the theme color, then initNaviView finds the header, applies the title, subTitle,
 * left, right and isShowLine hooks and refreshes it. Header clicks reach clickLeft and clickRight
 * only if setToolBarListener returns a listener such as ToolBarListenerIml, which holds the
 * activity weakly. Back key, finish and network errors go through this class's own presenter
 * field.
 */
package com.sq580.user.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.ui.base.presenter.BasePresenterIml;
import com.sq580.user.ui.base.presenter.IBasePresenter;

import java.lang.ref.WeakReference;

@SuppressWarnings("unchecked,unused")
public abstract class BaseHeadActivity<DB extends ViewDataBinding> extends BaseActivity<DB> {
    /**
     * Hides BaseActivity's field of the same name; the parent's is set in super.initSpecialView
     * and this one afterwards, and the methods in this class use this one.
     */
    public IBasePresenter mIBasePresenter;
    public int mLeftIvResId, mLeftColorId, mRightColorId;
    public CustomHead mCustomHead;

    @Override
    public AppContext getAppContext() {
        return AppContext.getInstance();
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        // Colors are set before initNaviView, which reads them; the layout must contain
        // common_actionbar for the header lookup.
        setLeftColorId(R.color.default_theme_color);
        setRightColorId(R.color.default_theme_color);
        initNaviView();
        mIBasePresenter = new BasePresenterIml(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isSuperOnKeyDown() && keyCode == KeyEvent.KEYCODE_BACK) {
            mIBasePresenter.onKeyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        mIBasePresenter.onFinish();
    }

    @Override
    public boolean doNetError(int errno, String errmsg) {
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(errno, errmsg);
    }

    public String title() {
        return "";
    }

    public String subTitle() {
        return "";
    }

    /**
     * A String becomes left text and an Integer a resource; the default is the back icon.
     */
    public Object left() {
        return R.drawable.ic_back;
    }

    public Object right() {
        // Any type other than String or Integer, including this null, leaves the right side unset.
        return null;
    }

    public void initNaviView() {
        mCustomHead = (CustomHead) findViewById(R.id.common_actionbar);
        mCustomHead.setToolBarListener(setToolBarListener());
        mCustomHead.getLeftIv().setImageResource(mLeftIvResId);
        mCustomHead.getLeftTv().setTextColor(getResources().getColor(mLeftColorId));
        mCustomHead.getRightTv().setTextColor(getResources().getColor(mRightColorId));
        if (left() instanceof String) {
            mCustomHead.setLeftStr((String) left());
        } else if (left() instanceof Integer) {
            mCustomHead.setLeftRes((Integer) left());
        }
        if (!TextUtils.isEmpty(title())) {
            mCustomHead.setTitleStr(title());
        }
        if (!TextUtils.isEmpty(subTitle())) {
            mCustomHead.setSubTitleStr(subTitle());
        }
        if (right() instanceof String) {
            mCustomHead.setRightStr((String) right());
        } else if (right() instanceof Integer) {
            mCustomHead.setRightRes((Integer) right());
        }
        // 0 shows the divider line, 1 hides it, -1 (the default) keeps the header's current
        // setting; any other value changes nothing.
        switch (isShowLine()) {
            case 0:
                mCustomHead.setShowLine(true);
                break;
            case 1:
                mCustomHead.setShowLine(false);
                break;
            case -1:
                mCustomHead.setShowLine(mCustomHead.isShowLine());
                break;
        }
        // Applied after all setters so the header draws with the final values.
        mCustomHead.refreshView();
    }

    public int isShowLine() {
        return -1;
    }

    /**
     * Null by default, so the header gets no listener and clickLeft and clickRight are never
     * called from it.
     */
    public ToolBarListener setToolBarListener() {
        return null;
    }

    public void setLeftColorId(int mLeftColorId) {
        this.mLeftColorId = mLeftColorId;
    }

    public void setRightColorId(int mRightColorId) {
        this.mRightColorId = mRightColorId;
    }

    public void clickLeft() {
        // Default left-click behaviour closes the activity.
        finish();
    }

    public void clickRight() {
    }

    public static class ToolBarListenerIml implements ToolBarListener {
        /**
         * Raw weak reference, cast back on each click; once the activity is collected, clicks do
         * nothing.
         */
        public WeakReference mWeakReference;

        public ToolBarListenerIml(BaseHeadActivity activity) {
            mWeakReference = new WeakReference(activity);
        }

        @Override
        public void clickLeft() {
            BaseHeadActivity activity = (BaseHeadActivity) mWeakReference.get();
            if (activity != null) {
                activity.clickLeft();
            }
        }

        @Override
        public void clickRight() {
            BaseHeadActivity activity = (BaseHeadActivity) mWeakReference.get();
            if (activity != null) {
                activity.clickRight();
            }
        }
    }
}
