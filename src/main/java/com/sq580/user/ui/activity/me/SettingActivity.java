/*
 * Drives a settings screen whose rows open other settings pages, web pages, a support-call list,
 * cache clearing, version checking, logout and account cancellation. Clicks arrive through
 * onClick, which dispatches by view id to navigation, reusable confirmation popups or network
 * calls. The update check runs once silently when the screen opens and again on demand; the
 * isFirstRequestUpdate flag decides whether results only toggle a badge or also show a popup or
 * toast. Logout and cancellation both end by clearing the account and the back stack before
 * opening a new entry screen.
 */
package com.sq580.user.ui.activity.me;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.common.Constants;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.databinding.ActSettingBinding;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.sq580.VersionInfo;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.CallPhoneUtil;
import com.sq580.user.widgets.popuwindow.option.OneOptionPop;
import com.sq580.user.widgets.popuwindow.option.PopOption;
import com.sq580.user.widgets.popuwindow.tel.SocialTelPhonePop;
import com.sq580.user.widgets.popuwindow.tel.TelPhoneData;
import com.sq580.user.widgets.popuwindow.update.UpdateVersionPop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingActivity extends BaseHeadActivity<ActSettingBinding> implements View.OnClickListener {

    /**
     * Starts false so the automatic check on opening only updates the badge; set true on a user
     * tap and never reset, so every later result also shows a popup or toast.
     */
    public boolean isFirstRequestUpdate = false;
    public UpdateVersionPop mUpdateVersionPop;
    public OneOptionPop mClearCachePop;
    public OneOptionPop mLoginOutPop;

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Routes every bound click to onClick below, so new rows need an id branch there.
        mBinding.setClick(this);
        // Guests see no account-only rows, no dividers between them and neither exit nor
        // cancellation button.
        if (!AccountUtil.checkLoginStatus()) {
            mBinding.dividerView1.setVisibility(View.GONE);
            mBinding.dividerView2.setVisibility(View.GONE);
            mBinding.dividerView3.setVisibility(View.GONE);

            mBinding.changePwdLl.setVisibility(View.GONE);
            mBinding.msgNotifyLl.setVisibility(View.GONE);
            mBinding.privacySettingLl.setVisibility(View.GONE);
            mBinding.clearCacheLl.setVisibility(View.GONE);

            mBinding.exitTv.setVisibility(View.GONE);
            mBinding.endLineView.setVisibility(View.GONE);
            mBinding.cancellationTv.setVisibility(View.GONE);
        }
        // Both popups are built once here and reused by onClick, so they must exist before any
        // click arrives.
        mClearCachePop = new OneOptionPop();
        mClearCachePop.initData(new PopOption(getString(R.string.text_clear_cache), getString(R.string.clear_cache_all),
                "取消", R.color.default_dialog_warning_color), view -> {
            if (view.getId() == R.id.positive_tv) {
                // The argument 10 is not read by doInBackground; only the call on the main thread
                // matters.
                new DeleteCacheTask().execute(10); //AsyncTask必须在 主线程调用
            }
            // Dismisses on either button, so cancelling also closes the popup.
            mClearCachePop.dismiss();
        });
        mLoginOutPop = new OneOptionPop();
        mLoginOutPop.initData(new PopOption("退出后不会删除任何历史数据", "退出登录", "取消", R.color.default_dialog_warning_color), view -> {
            if (view.getId() == R.id.positive_tv) {
                logout();
            }
            mLoginOutPop.dismiss();
        });

        mBinding.versionUpdate.setText(AppUtil.getVersionName(AppContext.getInstance()));

        // Runs with isFirstRequestUpdate still false, so the result only shows or hides the
        // new-version badge.
        checkUpdate();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();

        if (vId == R.id.msg_notify_ll) {
            readyGo(NotifySettingActivity.class);
        }
        if (vId == R.id.privacy_setting_ll) {
            readyGo(SecretSettingActivity.class);
        }
        if (vId == R.id.change_pwd_ll) {
            readyGo(ChangePasswordActivity.class);
        }
        if (vId == R.id.clear_cache_ll) {
            mClearCachePop.show(getSupportFragmentManager());
        }

        if (vId == R.id.contact_service_ll) {
            SignInfo signinfo = TempBean.INSTANCE.getSignInfo();
            // Falls back to dialing the platform number directly when there is no current sign-up
            // record or it has no social phone text.
            if (signinfo != null && signinfo.getCurrentSignInfo() != null && !TextUtils.isEmpty(signinfo.getCurrentSignInfo().getSocialTel())) {
                String temp = signinfo.getCurrentSignInfo().getSocialTel();
                // Full-width and enumeration commas are normalised so one split handles all three
                // separators, e.g. "123，456、789" becomes ["123","456","789"].
                temp = temp.replace("，", ",");
                temp = temp.replace("、", ",");
                String[] split = temp.split(",");

                SocialTelPhonePop telPop = new SocialTelPhonePop();
                List<TelPhoneData> list = new ArrayList<>();
                // The first and third entries carry non-zero types and act as headings; with two
                // split numbers the list holds six entries, four of them dialable.
                TelPhoneData tel1 = new TelPhoneData(1, "580平台客服电话", "");
                TelPhoneData tel2 = new TelPhoneData(0, "", "4000000000");
                TelPhoneData tel3 = new TelPhoneData(2, signinfo.getCurrentSignInfo().getHospital(), "");
                list.add(tel1);
                list.add(tel2);
                list.add(tel3);
                for (String tel : split) {
                    list.add(new TelPhoneData(0, "", tel));
                }
                telPop.initData(list, (view, pos, bean) -> {
                    // Only type 0 entries dial; tapping a heading leaves the popup open.
                    if (bean.getPlatformType() == 0) {
                        CallPhoneUtil.callPhone(this, bean.getTelPhone());
                        telPop.dismiss();
                    }
                });
                telPop.show(getSupportFragmentManager());
            } else {
                CallPhoneUtil.callPhone(this, "4000000000");
            }
        }


        if (vId == R.id.person_mess_ll) {
            Bundle b1 = WebViewActivity.newInstance(true, this, "https://hybrid.example/user/MSUI/pages/protocol/personMessageList.html");
            b1.putBoolean("hasTitle", true);
            b1.putString("titileStr", "个人信息收集清单");
            readyGo(WebViewActivity.class, b1);
        }

        if (vId == R.id.other_sdk_ll) {
            Bundle b1 = WebViewActivity.newInstance(true, this, "https://hybrid.example/user/MSUI/pages/protocol/sdkMessageList.html");
            b1.putBoolean("hasTitle", true);
            b1.putString("titileStr", "个人信息共享清单");
            readyGo(WebViewActivity.class, b1);
        }

        if (vId == R.id.about_ll) {
            readyGo(AboutActivity.class);
        }

        if (vId == R.id.exit_tv) {
            mLoginOutPop.show(getSupportFragmentManager());

        }
        if (vId == R.id.version_update_ll) {
            // Marks the check as user-initiated so its outcome is reported with a popup or toast.
            isFirstRequestUpdate = true;
            checkUpdate();
        }

        if (vId == R.id.cancellation_tv) {
            showBaseDialog("注销账号后会无法登陆并删除此账号的相关信息，请确认注销此账号？", (dialog, action) -> {
                dialog.dismiss();
                // The dialog is dismissed before the action is checked, so it closes whichever
                // button was pressed.
                if (action == CustomDialogAction.POSITIVE) {
                    cancellation();
                }

            });
        }
    }

    /**
     * Requests server-side account cancellation; only on success is the local session cleared and
     * the back stack replaced by the login screen, while an error just shows the message and
     * leaves the user signed in.
     */
    public final void cancellation() {
        NetManager.INSTANCE.getPraiseClient().cancellation(new BaseBody()).compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this, "注销账号中...") {
                    @Override
                    public void onResponse(Void t) {
                    }

                    @Override
                    public void onComplete() {
                        AccountUtil.disConnect(true);
                        UtilConfig.clearToTop();
                        readyGoThenKill(LoginActivity.class);
                    }

                    @Override
                    public void onError(int resultCode, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Creates the loading dialog before the inherited check starts, because every result callback
     * dismisses mLoadingDialog and expects it to exist.
     */
    private void checkUpdate() {
        mLoadingDialog = LoadingDialog.newInstance(this, "检测更新中...", false);
        checkUpdate(false);
    }

    /**
     * 检查版本
     */
    @Override
    public void checkUpdateSuccess(final VersionInfo versioninfo) {
        mLoadingDialog.dismiss();
        // The badge follows the server flag on every check, silent or not.
        if (versioninfo.isHasNew()) {
            mBinding.hasUpdateTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.hasUpdateTv.setVisibility(View.GONE);
        }

        if (isFirstRequestUpdate) {
            // Stays null when the release note is empty, otherwise holds one entry per
            // newline-separated line.
            String[] split = null;
            if (!TextUtils.isEmpty(versioninfo.getReleasenote())) {
                split = versioninfo.getReleasenote().split("\n");
            }

            mUpdateVersionPop = new UpdateVersionPop(this, new ItemClickIml(this), versioninfo.isForceupdate(), versioninfo.getVersion(), split);
            mUpdateVersionPop.showPopupWindow();
        }
    }

    @Override
    public void checkUpdateFail() {
        handleUpdateMesFail(0);
    }

    /**
     * Always hides the loading dialog, but toasts only for user-started checks: 0 means fetching
     * failed, 1 a bad update address, 2 already up to date.
     */
    public final void handleUpdateMesFail(int type) {
        mLoadingDialog.dismiss();
        if (isFirstRequestUpdate) {
            switch (type) {
                case 0:
                    showToast("获取更新信息失败");
                    break;
                case 1:
                    showToast("更新地址出错，请联系平台管理员");
                    break;
                case 2:
                    showToast("已是最新版本");
                default:
                    break;
            }
        }
    }

    @Override
    public void noUpdateVersion() {

        handleUpdateMesFail(2);
    }

    @Override
    public void downloadNewVersionFail() {

    }

    /**
     * Only the server call's outcome matters for timing: both onComplete and onError lead to
     * logoutEnd, so the local logout happens even when the request fails.
     */
    public final void logout() {
        mLoadingDialog = LoadingDialog.newInstance(this, "注销账号中...", false);
        Map<String, String> params = new HashMap<>();
        params.put("token", HttpUrl.TOKEN);
        NetManager.INSTANCE.getPraiseClient().logout(new BaseBody())
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {
                    @Override
                    public void onResponse(Void t) {
                    }

                    @Override
                    public void onComplete() {
                        logoutEnd();
                    }

                    @Override
                    public void onError(int resultCode, String msg) {
                        logoutEnd();
                    }

                });
    }

    /**
     * Clears the connection and the stored account message, empties the back stack and reopens the
     * main screen as a guest.
     */
    public final void logoutEnd() {
        mLoadingDialog.dismiss();
        AccountUtil.disConnect(true);
        SpUtil.putString(PreferencesConstants.ACCOUNT_MES_KEY, "");
        UtilConfig.clearToTop();
        readyGoThenKill(MainActivity.class, new Bundle());
    }


    /**
     * An inner class, so onPostExecute can toast through the enclosing activity.
     */
    public class DeleteCacheTask extends AsyncTask<Object, Object, String> {
        private DeleteCacheTask() {
        }

        /**
         * Deletes the picture, APK, voice and local-log folders recursively on a worker thread.
         */
        @Override
        public String doInBackground(Object... params) {
            File pictureFile = new File(Constants.PICTURE_PATH);
            File apkFile = new File(Constants.SQ580_APK_DIR);
            File voiceFile = new File(Constants.SQ580_VOICE_DIR);
            File logDir = new File(Constants.SQ580_LOCAL_LOG_DIR);
            deleteFile(pictureFile);
            deleteFile(apkFile);
            deleteFile(voiceFile);
            deleteFile(logDir);
            // Always reports "OK", so the completion toast appears even if some deletions failed.
            return "OK";
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (TextUtils.equals(result, "OK")) {
                showToast("清除完成");
            }
        }
    }

    /**
     * Deletes depth-first: children go before their directory, since removing a directory fails
     * while it still has entries; a missing path is skipped and each delete result is ignored.
     */
    public final void deleteFile(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                // A null listing occurs when the folder cannot be read; it is treated like an
                // empty folder and deletion is attempted directly.
                if (files == null || files.length == 0) {
                    file.delete();
                } else {
                    for (File f : files) {
                        deleteFile(f);
                    }
                    file.delete();
                }
            }
        }

    }

    /**
     * Handles the update popup's buttons: the update button closes the popup and starts the
     * inherited download-and-install, the close icon only dismisses it.
     */
    @Override
    public void onItemClick(View v, int pos) {
        int vId = v.getId();
        if (vId == R.id.update_btn) {
            mUpdateVersionPop.dismiss();

            downloadAndInstall();


        }
        if (vId == R.id.cancel_iv) {
            mUpdateVersionPop.dismiss();
        }

    }


}
