/*
 * Shared base for the app's data-binding activities: it creates a BasePresenterIml in
 * initSpecialView and routes back-key presses, finish and network errors through it, pins screen
 * orientation on resume, and offers login checks, runtime-permission prompts and an update flow.
 * checkUpdate asks the controller for VersionInfo, stores it in mVersionInfo and then either
 * downloads at once or calls overridable hooks. downloadNewVersion fetches the APK with a progress
 * dialog, installs it and exits the app. The failure hooks checkUpdateFail and
 * downloadNewVersionFail finish the activity by default, so subclasses that should stay open
 * override them.
 */
package com.sq580.user.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.callback.FileCallBack;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.common.Constants;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.sq580.VersionInfo;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.base.presenter.BasePresenterIml;
import com.sq580.user.ui.base.presenter.IBasePresenter;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.UpdateUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class BaseActivity<DB extends ViewDataBinding> extends BaseCompatActivity<DB> {
    /**
     * Created in initSpecialView, so it is null until then; doNetError checks for that, while
     * onKeyDown and finish call it directly.
     */
    public IBasePresenter mIBasePresenter;
    public LoadingDialog mLoadingDialog;
    /**
     * True from the download request's onBefore until onError or onResponse clears it.
     */
    public boolean isDownloading = false;
    /**
     * Filled by the checkUpdate response and read later by downloadAndInstall, which needs it to
     * be set.
     */
    public VersionInfo mVersionInfo;

    @Override
    public void overridePendingTransitionIn() {
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void overridePendingTransitionOut() {
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    public AppContext getAppContext() {
        return AppContext.getInstance();
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        mIBasePresenter = new BasePresenterIml(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the base reports isSuperOnKeyDown, the back key is handed to the presenter and
        // consumed by returning true; all other keys take the normal path.
        if (isSuperOnKeyDown() && keyCode == KeyEvent.KEYCODE_BACK) {
            mIBasePresenter.onKeyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        // Re-applies getOrientation (portrait unless overridden) before super.onResume, skipped
        // for translucent activities; setRequestedOrientation is only called when the value
        // actually differs.
        if (!isTranslucent()) {
            if (getRequestedOrientation() != getOrientation()) {
                setRequestedOrientation(getOrientation());
            }
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the ones triggered by checkUpdateFail and
        // downloadNewVersionFail.
        mIBasePresenter.onFinish();
    }

    @Override
    public boolean doNetError(int errno, String errmsg) {
        // Returns false, leaving the error unhandled by the presenter, when the presenter has not
        // been created yet.
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(errno, errmsg);
    }

    /**
     * Returns the current login state; when logged out it also opens LoginActivity with referer,
     * so a false result means the login screen is already on its way.
     */
    public boolean checkLoginStatus(String referer) {
        boolean isLoginStatus = AccountUtil.checkLoginStatus();
        if (!isLoginStatus) {
            LoginActivity.newInstance(this, referer);
        }
        return isLoginStatus;
    }

    /**
     * Sends the installed version name. A new version with a valid URL goes to downloadAndInstall
     * when autoDownloadAndUpdate is true, otherwise to checkUpdateSuccess; a new version with an
     * invalid URL, or a request error, goes to checkUpdateFail; no new version goes to
     * noUpdateVersion.
     */
    public void checkUpdate(final boolean autoDownloadAndUpdate) {
        Map<String, String> params = new HashMap<>();
        params.put("version", AppUtil.getVersionName(AppContext.getInstance()));
        Sq580Controller.INSTANCE.getVersionInfo(params, mUUID, new GenericsCallback<VersionInfo>(this) {
            @Override
            public void onCallResponse(VersionInfo versionInfo) {
                // Stored before branching so downloadAndInstall can read the URL and version from
                // the field.
                mVersionInfo = versionInfo;
                if (mVersionInfo.isHasNew()) {
                    if (URLUtil.isValidUrl(mVersionInfo.getUrl())) {
                        if (autoDownloadAndUpdate) {
                            downloadAndInstall();
                        } else {
                            checkUpdateSuccess(versionInfo);
                        }
                    } else {
                        checkUpdateFail();
                    }
                } else {
                    noUpdateVersion();
                }
            }

            @Override
            public void onCallError(int errno, String errmsg, Call call, Exception e) {
                checkUpdateFail();
            }
        });
    }

    /**
     * Hook for an available update when no automatic download was requested; empty by default.
     */
    public void checkUpdateSuccess(VersionInfo versionInfo) {
    }

    /**
     * The default reaction to a failed or unusable check is to close the activity.
     */
    public void checkUpdateFail() {
        finish();
    }

    public void noUpdateVersion() {
    }

    /**
     * Downloads only when UpdateUtil.checkNeedDownloadAndAutoInstall accepts the reported version;
     * mVersionInfo must already have been set by checkUpdate.
     */
    public void downloadAndInstall() {
        if (UpdateUtil.checkNeedDownloadAndAutoInstall(AppContext.getInstance(), mVersionInfo.getVersion())) {
            downloadNewVersion(mVersionInfo.getUrl());
        }
    }

    public void downloadNewVersion(String enUrl) {
        // Non-cancelable dialog with a determinate bar from 0 to 100, updated by inProgress and
        // dismissed by onError or onResponse.
        final MaterialDialog downloadDialog = new MaterialDialog.Builder(this).content("下载新版APP中...").progress(false, 100, true).cancelable(false).show();
        // Replace the shared client with one without interceptors and a longer read timeout for the APK download
        OkHttpClient.Builder builder = OkHttpUtils.getInstance().getOkHttpClient().newBuilder();
        builder.interceptors().clear();
        builder.networkInterceptors().clear();
        builder.connectTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS);
        OkHttpUtils.initClient(builder.build());
        // Saves to sq580_user.apk inside Constants.getApkDir(); onError deletes that same path.
        OkHttpUtils.get().url(enUrl).build().execute(new FileCallBack(Constants.getApkDir(), "sq580_user.apk") {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                isDownloading = true;
            }

            @Override
            public void inProgress(float progress, long total) {
                // Progress arrives as a fraction, e.g. 0.456 becomes 45; the dialog is only
                // updated when that whole percent changes, so many small callbacks cause few
                // redraws.
                int fProgress = (int) (progress * 100);
                if (null != downloadDialog && downloadDialog.isShowing()) {
                    if (fProgress != downloadDialog.getCurrentProgress()) {
                        downloadDialog.setProgress(fProgress);
                    }
                }
            }

            @Override
            public void onError(int errno, String errmsg, Call call, Exception e) {
                isDownloading = false;
                downloadDialog.dismiss();
                // Removes any partly written APK left at the target path.
                File apkFile = new File(Constants.getApkDir() + File.separator + "sq580_user.apk");
                if (apkFile.exists()) {
                    apkFile.delete();
                }
                showOnlyConfirmCallback("下载失败，请稍后重试", (materialDialog, dialogAction) -> materialDialog.dismiss());
                // Lets subclasses react to the failure; by default this finishes the activity.
                downloadNewVersionFail();
            }

            @Override
            public void onResponse(final File file) {
                isDownloading = false;
                downloadDialog.dismiss();
                // With a null file nothing more happens beyond the already dismissed dialog.
                if (null != file) {
                    showOnlyContent("下载成功.即将安装新版APP!");
                    // After 500 ms the installer is started, the message dialog hidden and the
                    // whole app exited through AppContext.
                    mHandler.postDelayed(() -> {
                        AppUtil.installationApk(BaseActivity.this, file);
                        hideDialog();
                        AppContext.getInstance().exitApp();
                    }, 500);
                }
            }

        });
    }

    public void downloadNewVersionFail() {
        finish();
    }

    /**
     * Returns true and runs action at once with the permissions' display names when all are
     * granted; otherwise shows an explain dialog and returns false, and the request only starts if
     * the user taps the positive button, so action may still run later through applyPermission.
     */
    public boolean checkAndShowRequestPermission(String title, String content, Action action, String... permissions) {
        if (!AndPermission.hasPermissions(this, permissions)) {
            mMaterialDialog = new MaterialDialog.Builder(this).title(title).content(content).positiveText("立即开启").negativeText("暂不开启").onPositive((dialog, which) -> {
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
                action.onAction(Permission.transformText(this, permissions));
            }
            return true;
        }
    }

    public void applyPermission(Action action, String... permissions) {
        // A null action becomes a no-op so onGranted always receives a listener.
        Action grantedAction = (action == null) ? data -> {
        } : action;
        AndPermission.with(this).runtime().permission(permissions).onGranted(grantedAction).onDenied(data -> {
            // Permanently denied permissions cannot be asked for again, so the user is offered the
            // settings dialog; otherwise only a toast is shown.
            if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                showGoSettingDialog(this, permissions);
            } else {
                showLongToast("请开启授权后再使用此功能");
            }
        }).start();
    }

    public void showGoSettingDialog(Context context, String... permissions) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        // Display names are joined with 、, e.g. two names become "A、B", and placed in the
        // message_permission_always_failed template together with the app name.
        String message = context.getString(R.string.message_permission_always_failed, getString(R.string.app_name), TextUtils.join("、", permissionNames));
        // Settings is opened with request code 1000; the negative button only closes the dialog.
        new AlertDialog.Builder(context).setCancelable(false).setMessage(message).setPositiveButton(R.string.setting, (dialog, which) -> AndPermission.with(this).runtime().setting().start(1000)).setNegativeButton(R.string.cancel, (dialog, which) -> {
        }).show();
    }

    /**
     * Translucent subclasses return true to skip the orientation lock in onResume.
     */
    public boolean isTranslucent() {
        return false;
    }

    public int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Target of ItemClickIml; empty by default.
     */
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds the activity weakly so an adapter keeping this listener does not keep the activity
     * reachable; clicks after the activity is collected are dropped.
     */
    public static class ItemClickIml implements ItemClickListener {
        public final WeakReference<BaseActivity> mWeakReference;

        public ItemClickIml(BaseActivity activity) {
            this.mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onItemClick(View view, int position) {
            BaseActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.onItemClick(view, position);
            }
        }
    }
}
