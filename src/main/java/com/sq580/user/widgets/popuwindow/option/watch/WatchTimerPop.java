/*
 * Shows a bottom dialog whose layout is bound to a WatchTimerOption for its labels and to one
 * click listener for its views. initData stores both, and bindView hands them to the binding when
 * the view is bound, so initData has to be called before the dialog is shown.
 */
package com.sq580.user.widgets.popuwindow.option.watch;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sq580.user.R;
import com.sq580.user.databinding.PopWatchTimerBinding;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class WatchTimerPop extends BaseBottomDialog {

    /**
     * One listener serves every clickable view the layout binds it to, so it must tell them apart
     * itself, for example by view id.
     */
    public View.OnClickListener mOnClickListener;
    public WatchTimerOption mWatchTimerOption;

    public PopWatchTimerBinding mBinding;

    @Override
    public void bindView(View v) {
       mBinding= DataBindingUtil.bind(v);
        mBinding.setWatchTimerOption(mWatchTimerOption);
        mBinding.setClickListener(mOnClickListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_watch_timer;
    }

    public void initData(WatchTimerOption watchTimerOption, View.OnClickListener onClickListener) {
        mWatchTimerOption = watchTimerOption;
        mOnClickListener = onClickListener;
    }
}
