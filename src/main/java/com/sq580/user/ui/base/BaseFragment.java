/*
 * Fragment counterpart of BaseActivity: initSpecialView picks a presenter, doNetError delegates to
 * it, and checkLoginStatus and the permission helpers behave as in the activity but build dialogs
 * and toasts on mContext. When the view is destroyed it cancels requests tagged with mUUID and
 * closes the permission dialog; when the fragment is destroyed it tells the presenter and hands
 * the fragment to AppContext's ref watcher.
 */
package com.sq580.user.ui.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.base.presenter.BasePresenterIml;
import com.sq580.user.ui.base.presenter.IBasePresenter;
import com.sq580.user.utils.AccountUtil;
import com.tencent.bugly.crashreport.BuglyLog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.lang.ref.WeakReference;
import java.util.List;

@SuppressWarnings("unchecked,unused")
public abstract class BaseFragment<DB extends ViewBinding> extends BaseCompatFragment<DB> {

    /**
     * Never null once initSpecialView has run, because a default presenter is used when the host
     * is not a BaseCompatActivity.
     */
    public IBasePresenter mIBasePresenter;
    /**
     * Last permission-explain dialog; dismissed in onDestroyView if it is still showing.
     */
    public MaterialDialog mMaterialDialog;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initSpecialView(View rootView) {
        super.initSpecialView(rootView);
        if (getActivity() instanceof BaseCompatActivity) {
            // The activity-bound presenter needs the host as a BaseCompatActivity, so any other
            // host gets IBasePresenter.DefaultBasePresenter instead.
            mIBasePresenter = new BasePresenterIml((BaseCompatActivity) getActivity());
        } else {
            mIBasePresenter = new IBasePresenter.DefaultBasePresenter();
        }
    }

    @Override
    public void onDestroyView() {
        // Done before super.onDestroyView so pending calls tagged with this fragment's mUUID are
        // cancelled before its views go away.
        OkHttpUtils.getInstance().cancelTag(mUUID);
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A presenter failure is printed and logged with BuglyLog so destruction still reaches the
        // watch call below.
        try {
            if (mIBasePresenter != null) {
                mIBasePresenter.onFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.w("BaseFragment", e.getMessage());
        }
        // Watched after onDestroy so a fragment that stays reachable afterwards can be detected.
        AppContext.getRefWatcher(getActivity()).watch(this);
    }

    @Override
    public boolean doNetError(int errno, String errmsg) {
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(errno, errmsg);
    }

    public boolean checkLoginStatus(String referer) {
        boolean isLoginStatus = AccountUtil.checkLoginStatus();
        if (!isLoginStatus) {
            LoginActivity.newInstance(this, referer);
        }
        return isLoginStatus;
    }

    public boolean checkAndShowRequestPermission(String title, String content, Action action, String... permissions) {
        // Same contract as in BaseActivity: true after running action when all permissions are
        // held, false while the explain dialog is up.
        if (!AndPermission.hasPermissions(this, permissions)) {
            mMaterialDialog = new MaterialDialog.Builder(mContext).title(title).content(content).positiveText("立即开启").negativeText("暂不开启").onPositive((dialog, which) -> {
                dialog.dismiss();
                applyPermission(action, permissions);
            }).onNegative((dialog, which) -> {
                dialog.dismiss();
                showToast("请开启授权后再使用此功能");
            }).build();
            mMaterialDialog.show();
            return false;
        } else {
            if (action != null) {
                action.onAction(Permission.transformText(mContext, permissions));
            }
            return true;
        }
    }

    public void applyPermission(Action action, String... permissions) {
        // A null action is replaced by a no-op listener so onGranted always has one.
        Action grantedAction = (action == null) ? data -> {
        } : action;
        AndPermission.with(this).runtime().permission(permissions).onGranted(grantedAction).onDenied(data -> {
            // Permanently denied leads to the settings dialog, anything else to a long toast on
            // mContext.
            if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                showGoSettingDialog(mContext, permissions);
            } else {
                mContext.showLongToast("请开启授权后,再使用此功能");
            }
        }).start();
    }

    public void showGoSettingDialog(Context context, String... permissions) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, getString(R.string.app_name), TextUtils.join("、", permissionNames));
        // Request code 1000 for the settings screen; cancel just closes the dialog.
        new AlertDialog.Builder(context).setCancelable(false).setMessage(message).setPositiveButton(R.string.setting, (dialog, which) -> AndPermission.with(this).runtime().setting().start(1000)).setNegativeButton(R.string.cancel, (dialog, which) -> {
        }).show();
    }

    public void onItemClick(View view, int position) {
    }

    /**
     * Weakly holds the fragment so the listener does not keep it reachable; clicks are dropped
     * once it is collected.
     */
    public static class ItemClickIml implements ItemClickListener {
        public final WeakReference<BaseFragment> mWeakReference;

        public ItemClickIml(BaseFragment fragment) {
            this.mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onItemClick(View view, int position) {
            BaseFragment fragment = mWeakReference.get();
            if (fragment != null) {
                fragment.onItemClick(view, position);
            }
        }
    }
}
