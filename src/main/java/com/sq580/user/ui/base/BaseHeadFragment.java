/*
 * Base fragment that builds a toolbar header from overridable hooks and picks an error-display
 * presenter based on its host activity. During initSpecialView, both text colours are set to the
 * theme colour. initNaviView then reads the header view and applies left(), right(), title(),
 * subTitle() and isShowLine(), and the presenter is created last. Requests tagged with mUUID are
 * cancelled when the view is destroyed, and the presenter is finished when the fragment is
 * destroyed. Header clicks reach clickLeft/clickRight only through a listener returned by
 * setToolBarListener, such as ToolBarListenerIml.
 */
package com.sq580.user.ui.base;

import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.ui.base.presenter.BasePresenterIml;
import com.sq580.user.ui.base.presenter.IBasePresenter;
import com.tencent.bugly.crashreport.BuglyLog;

import java.lang.ref.WeakReference;

public abstract class BaseHeadFragment<DB extends ViewBinding> extends BaseFragment<DB> {
    public CustomHead mCustomHead;
    public int mLeftIvResId;
    public int mLeftColorId;
    public int mRightColorId;
    public IBasePresenter mIBasePresenter;

    @Override
    public void initSpecialView(View view) {
        super.initSpecialView(view);
        // The colours must be set before initNaviView, which reads mLeftColorId and mRightColorId.
        // A subclass that changes them after this super call sees no effect unless initNaviView
        // runs again.
        setLeftColorId(R.color.default_theme_color);
        setRightColorId(R.color.default_theme_color);

        initNaviView();
        // BasePresenterIml needs a BaseCompatActivity, so any other host gets the default
        // presenter. Until this line runs, mIBasePresenter is null.
        if (getActivity() instanceof BaseCompatActivity) {
            mIBasePresenter = new BasePresenterIml((BaseCompatActivity) getActivity());
        } else {
            mIBasePresenter = new IBasePresenter.DefaultBasePresenter();
        }
    }

    @Override
    public void onDestroyView() {
        // Pending requests tagged with this fragment's mUUID are cancelled before the parent tears
        // the view down.
        OkHttpUtils.getInstance().cancelTag(mUUID);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A failure inside onFinish is printed and logged to Bugly so it does not escape from
        // onDestroy.
        try {
            if (mIBasePresenter != null) {
                mIBasePresenter.onFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.w("BaseHeadFragment", e.getMessage());
        }
        // The fragment is passed to the application's ref watcher after all teardown steps have
        // run.
        AppContext.getRefWatcher(getActivity()).watch(this);
    }


    @Override
    public boolean doNetError(int reSqMsgCode, String reSqMsg) {
        // Returns false when no presenter exists yet, for example before initSpecialView.
        // Otherwise it returns whatever the presenter reports for the code and message.
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(reSqMsgCode, reSqMsg);
    }

    //region customhead
    public ToolBarListener setToolBarListener() {
        // The null default means the header receives no listener, so clickLeft and clickRight are
        // only reached when a subclass returns one, for example new ToolBarListenerIml(this).
        return null;
    }

    public static class ToolBarListenerIml implements ToolBarListener {
        // 弱引用持有fragment，监听不会阻止其被回收
        public WeakReference mWeakReference;

        public ToolBarListenerIml(BaseHeadFragment baseActivity) {
            mWeakReference = new WeakReference(baseActivity);
        }

        @Override
        public void clickLeft() {
            // get() returns null once the fragment has been collected, and the click is then
            // dropped.
            BaseHeadFragment baseActivity = (BaseHeadFragment) mWeakReference.get();
            if (baseActivity != null) {
                baseActivity.clickLeft();
            }
        }

        @Override
        public void clickRight() {
            BaseHeadFragment baseActivity = (BaseHeadFragment) mWeakReference.get();
            if (baseActivity != null) {
                baseActivity.clickRight();
            }
        }
    }

    /**
     * A String is shown as text and an Integer is used as a resource id. Any other type leaves
     * that side untouched in initNaviView. right() follows the same rule.
     */
    public Object left() {
        return R.drawable.ic_back;
    }

    public Object right() {
        return null;
    }

    public String title() {
        return "";
    }

    public String subTitle() {
        return "";
    }

    public void clickLeft() {
    }

    public void clickRight() {
    }

    /**
     * -1 保持原有设置
     * 0 显示分割线
     * 1 不显示分割线
     *
     * @return 是否显示分割线
     */
    public int isShowLine() {
        // The -1 default makes initNaviView pass the header's current line setting back to itself.
        return -1;
    }

    public void initNaviView() {
        // toolbar
        mCustomHead = (CustomHead) findViewById(R.id.common_actionbar);
        mCustomHead.setToolBarListener(setToolBarListener());
        mCustomHead.getLeftIv().setImageResource(mLeftIvResId);
        mCustomHead.getLeftTv().setTextColor(getResources().getColor(mLeftColorId));
        mCustomHead.getRightTv().setTextColor(getResources().getColor(mRightColorId));
        // left() is called up to twice, so it should return the same value each time. For example,
        // returning "Back" goes to setLeftStr, and returning R.drawable.ic_back goes to
        // setLeftRes.
        if (left() instanceof String) {
            mCustomHead.setLeftStr((String) left());
        } else if (left() instanceof Integer) {
            mCustomHead.setLeftRes((Integer) left());
        }
        // A null or empty title or subtitle leaves the header's existing text in place.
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
        // For example, a return of 1 calls setShowLine(false) and a return of 0 calls
        // setShowLine(true). Values other than -1, 0 and 1 change nothing.
        switch (isShowLine()) {
            case 1:
                mCustomHead.setShowLine(false);
                break;
            case 0:
                mCustomHead.setShowLine(true);
                break;
            case -1:
                mCustomHead.setShowLine(mCustomHead.isShowLine());
                break;
            default:
                break;
        }
        // refreshView runs after every setter so the header redraws with all the values applied
        // above.
        mCustomHead.refreshView();
    }

    //endregion
    public void setLeftColorId(int leftColorId) {
        mLeftColorId = leftColorId;
    }

    public void setRightColorId(int rightColorId) {
        mRightColorId = rightColorId;
    }

}
