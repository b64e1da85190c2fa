/*
 * Gives each screen a presenter that decides which request errors it handles itself and that
 * cleans up when the screen closes. showErrorMsg checks an invalid login first: it ends the
 * session and opens the login screen. It checks a network failure second and only toasts for it.
 * It returns true only in those two cases, so callers handle any other code themselves. onFinish
 * cancels the screen's pending requests by its mUUID tag. The activity is reached only through a
 * weak reference, and every method does nothing when it is gone.
 */
package com.sq580.user.ui.base.presenter;

import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.net.UserNetUtil;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.utils.AccountUtil;

import java.lang.ref.WeakReference;

/**
 * The common presenter of a screen: known request errors are shown here (an expired login goes
 * to the login screen, a network failure is toasted), and a closed screen's requests are
 * cancelled by its tag.
 */
public class BasePresenterIml implements IBasePresenter {

    /**
     * The request could not reach the server (OkHttpUtils / BaseObserver use it).
     */
    public static final int NETWORK_ERROR_CODE = -100;

    /**
     * A weak reference, so the presenter never keeps a closed activity alive. Each method checks
     * it for null.
     */
    private final WeakReference<BaseCompatActivity> mActivityRef;

    public BasePresenterIml(BaseCompatActivity activity) {
        mActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onFinish() {
        BaseCompatActivity activity = mActivityRef.get();
        if (activity != null) {
            // Cancels every pending request tagged with this activity's mUUID, so no callback runs
            // for a closed screen.
            OkHttpUtils.getInstance().cancelTag(activity.mUUID);
        }
    }

    @Override
    public boolean showErrorMsg(int code, String errorMsg) {
        BaseCompatActivity activity = mActivityRef.get();
        if (activity == null) {
            // The activity is gone, so nothing is shown and the error counts as not handled.
            return false;
        }
        // The login check runs before the network check, so an invalid-login code is never treated
        // as a network toast.
        if (!UserNetUtil.checkLoginStatus(code)) {
            // The session is no longer valid: drop it and ask for a new login.
            activity.hideDialog();
            AccountUtil.disConnect();
            activity.showToast(errorMsg);
            LoginActivity.newInstance(activity, "");
            return true;
        }
        // Only NETWORK_ERROR_CODE is toasted here. Any other code returns false.
        if (code == NETWORK_ERROR_CODE) {
            activity.showToast(errorMsg);
            return true;
        }
        return false;
    }

    @Override
    public void onKeyDown() {
        BaseCompatActivity activity = mActivityRef.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
