/*
 * Adapts an RxJava observer to an activity or fragment host held through weak references, so a
 * network call can show a loading dialog, pass failures to the host and then to the subclass, and
 * run a shared end step. onStart creates the dialog and onNext forwards each item to onResponse.
 * Both handleError and onComplete hide the dialog and then call onAfter. A SqErrExtException that
 * carries an ErrExt is shown as a toast or confirm dialog on the host activity instead of reaching
 * onError(int, String).
 */
package com.sq580.lib.frame.net.base;

import android.os.Looper;
import android.text.TextUtils;

import com.sq580.lib.frame.net.retorfit.BaseObserver;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.lang.ref.WeakReference;

public abstract class  Sq580Observer<T> extends BaseObserver<T>
{
    /**
     * Created in onStart only when loading tips were given; otherwise it stays null, which
     * hideLoadingDialog tolerates.
     */
    private LoadingDialog mLoadingDialog;

    private CharSequence mLoadingTips;

    /**
     * At most one of isAct and isFra becomes true, set by whichever host constructor was used;
     * both stay false for the host-less constructor.
     */
    private boolean isAct;

    private boolean isFra;

    private boolean isNotActOrFra = true;//是否既不是activity也不是fragment

    /**
     * Weak so a pending request does not keep a finished screen in memory; null after the
     * host-less constructor, which onStart checks for.
     */
    private WeakReference<BaseCompatActivity> mActivityWeakReference;

    private WeakReference<BaseCompatFragment> mFragmentWeakReference;

    public Sq580Observer(BaseCompatActivity activity) {
        isNotActOrFra = false;
        isAct = true;
        mActivityWeakReference = new WeakReference<>(activity);
    }

    public Sq580Observer(BaseCompatActivity activity, CharSequence loadingTips) {
        this(activity);
        mLoadingTips = loadingTips;
    }

    public Sq580Observer(BaseCompatFragment fragment) {
        isNotActOrFra = false;
        isFra = true;
        mFragmentWeakReference = new WeakReference<>(fragment);
        // The host activity is captured now, so the fragment should already be attached; a
        // detached fragment yields null here and no loading dialog in onStart.
        mActivityWeakReference = new WeakReference<>((BaseCompatActivity) fragment.getActivity());
    }

    public Sq580Observer(BaseCompatFragment fragment, CharSequence loadingTips) {
        this(fragment);
        mLoadingTips = loadingTips;
    }

    private void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Builds an observer with no host: no loading dialog is made, and handleError calls onError
     * directly.
     */
    public Sq580Observer(boolean flag) {
        isNotActOrFra = true;
    }

    public abstract void onError(int err, String errMsg);

    private boolean judgeActStatus()//activity的销毁状态
    {
        // Without a host there is nothing that can be destroyed, so errors are always delivered.
        if (isNotActOrFra) {
            return true;
        }
        if (isAct) {
            return mActivityWeakReference.get() != null;
        } else {
            return mFragmentWeakReference.get() != null;
        }
    }

    @Override
    public void handleError(int err, final String errMsg) {
        try {
            hideLoadingDialog();
            // Skipped when the host has been collected, so no callback touches a gone screen;
            // onAfter still runs through finally.
            if (judgeActStatus()) {
                if (isAct) {
                    BaseCompatActivity activity = mActivityWeakReference.get();
                    // The host gets the first chance: doNetError returning true means it handled
                    // the error, and onError is not called.
                    if (activity != null && !activity.doNetError(err, errMsg)) {
                        onError(err, errMsg);
                    }
                } else if (isFra) {
                    BaseCompatFragment fragment = mFragmentWeakReference.get();
                    if (fragment != null && !fragment.doNetError(err, errMsg)) {
                        onError(err, errMsg);
                    }
                } else {
                    onError(err, errMsg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including when the host is gone or a callback throws, so
            // subclasses can rely on onAfter for cleanup.
            onAfter();
        }
    }

    /**
     * Empty hook called after both normal completion and failure; override it for work that must
     * happen either way.
     */
    public void onAfter() {

    }

    @Override
    public void onComplete() {
        super.onComplete();
        hideLoadingDialog();
        onAfter();
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof SqErrExtException) {
            SqErrExtException sqErr = (SqErrExtException) e;
            ErrExt errExt = sqErr.getErrExt();
            if (errExt == null) {
                handleError(sqErr.getErrorCode(), sqErr.getErrorMessage());
            } else {
                BaseCompatActivity activity = null;
                if (isAct) {
                    activity = mActivityWeakReference.get();
                } else if (isFra) {
                    BaseCompatFragment fragment = mFragmentWeakReference.get();
                    activity = fragment != null ? (BaseCompatActivity) fragment.getActivity() : null;
                }
                if (activity != null) {
                    // UI type 1 shows a toast whose length comes from the show time, 1 short and 2
                    // long; UI type 2 replaces any host dialog with a single-button confirm
                    // dialog; other values show nothing.
                    switch (errExt.getUIType()) {
                        case 1:
                            switch (errExt.getShowTime()) {
                                case 1:
                                    activity.showToast(sqErr.getErrorMessage());
                                    break;
                                case 2:
                                    activity.showLongToast(sqErr.getErrorMessage());
                                    break;
                            }
                            break;
                        case 2:
                            activity.hideDialog();
                            activity.showOnlyConfirmCallback(sqErr.getErrorMessage(), "好的", (dialog, action) -> dialog.dismiss());
                            break;
                    }
                }
                // Ends the call as if it completed, hiding the loading dialog and running onAfter,
                // so onError(int, String) is not called for these errors.
                onComplete();
            }
        } else {
            // Any other throwable goes to BaseObserver's own handling.
            super.onError(e);
        }
    }

    @Override
    public void onNext(T t) {
        onResponse(t);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mActivityWeakReference != null) {
            BaseCompatActivity activity = mActivityWeakReference.get();
            // The dialog is only built on the main thread, with a live activity and non-empty
            // tips; an observer subscribed from another thread gets no dialog.
            if (activity != null && Looper.getMainLooper().getThread() == Thread.currentThread()
                    && !TextUtils.isEmpty(mLoadingTips)) {
                mLoadingDialog = LoadingDialog.newInstance(activity, mLoadingTips.toString(), false);
            }
        }
    }

  public abstract void onResponse(T response);
}
