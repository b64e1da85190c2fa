/*
 * Startup screen that gates entry to the app and then routes the user onward. It first checks the
 * package signature and then requires agreement to the user and privacy protocols. After that it
 * runs an update check whose outcomes, other than a shown update popup, lead to changeAct.
 * changeAct does per-version first-start setup and then either sends the user to the guide or main
 * screen, or logs in automatically with the stored refresh token. A deep-link message read from
 * the extras is carried through to the main screen when one was supplied.
 */
package com.sq580.user.ui.activity.init;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import cn.jiguang.api.utils.JCollectionAuth;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.sq580.lib.frame.net.retorfit.BaseObserver;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.controller.Sq580UserController;
import com.sq580.user.entity.praise.AccountMes;
import com.sq580.user.entity.sq580.VersionInfo;
import com.sq580.user.entity.sq580.main.JumpMainMes;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.manager.InitManager;
import com.sq580.user.net.NetRequestUtil;
import com.sq580.user.ui.activity.bindphone.BindMobileActivity;
import com.sq580.user.ui.activity.guide.GuideActivity;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.InitUtil;
import com.sq580.user.utils.ShortcutUtil;
import com.sq580.user.utils.SignCheckUtil;
import com.sq580.user.widgets.popuwindow.update.UpdateVersionPop;

import io.reactivex.rxjava3.core.Observable;

/**
 * 初始化界面
 */
public class InitActivity extends BaseActivity {
    public UpdateVersionPop mUpdateVersionPop;
    public WebView mWebView;
    /**
     * Deep-link target from the launch extras; forwarded to the main screen only when non-null.
     */
    public JumpMainMes mJumpMainMes;
    public boolean isFromCrash;

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        mJumpMainMes = (JumpMainMes) bundle.getSerializable("jumpMainCacheMes");
        isFromCrash = bundle.getBoolean("isFromCrash", false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Set when the app is relaunched after a crash; only a toast is shown and startup goes on.
        if (isFromCrash) {
            showToast("很抱歉，发生了未知错误，需要重新启动应用！");
        }
        // If the signature check fails, startup stops here and the dialog's only button exits the
        // app.
        if (!SignCheckUtil.checkSign(AppContext.getInstance())) {
            new AlertDialog.Builder(this).setMessage("请前往官方渠道下载正版app， https://www.healthportal.example").
                    setPositiveButton("确定", (dialog, which) -> AppContext.getInstance().exitApp()).show();
            return;
        }
        // Until the protocol is agreed, this dialog is the only way forward: declining exits, and
        // agreeing calls changeAct directly, so no update check runs on that launch.
        if (!SpUtil.getBoolean(PreferencesConstants.HAS_AGREE_PROTOCOL)) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_protocol, null);
            view.findViewById(R.id.user_protocol_tv).setOnClickListener(view1 -> {
                Bundle bundle = WebViewActivity.newInstance(true, this, "https://hybrid.healthportal.example/user/MSUI/pages/protocol/user.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "用户协议");
                readyGo(WebViewActivity.class, bundle);
            });
            view.findViewById(R.id.privacy_protocol_tv).setOnClickListener(view1 -> {
                Bundle bundle = WebViewActivity.newInstance(true, this, "https://hybrid.healthportal.example/user/MSUI/pages/protocol/privacy.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "隐私政策");
                readyGo(WebViewActivity.class, bundle);
            });

            mMaterialDialog = new MaterialDialog.Builder(this)
                    .title("安康家园隐私政策")
                    .negativeText("不同意并退出")
                    .positiveText("同意")
                    .customView(view, true)
                    .itemsCallback((dialog, view1, which, text) -> showToast(text + ""))
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                        AppContext.getInstance().exitApp();
                    }).
                            onPositive((dialog, which) -> {
                                dialog.dismiss();
                                // Agreement is stored first, then consent flags for the location,
                                // map search and JCollectionAuth libraries are set, and only after
                                // that does InitUtil.init run.
                                SpUtil.putBoolean(PreferencesConstants.HAS_AGREE_PROTOCOL, true);
                                AMapLocationClient.updatePrivacyShow(this, true, true);
                                AMapLocationClient.updatePrivacyAgree(this, true);
                                ServiceSettings.updatePrivacyShow(this, true, true);
                                ServiceSettings.updatePrivacyAgree(this, true);
                                JCollectionAuth.setAuth(this, true);
                                InitUtil.INSTANCE.init(this);
                                changeAct();
                            }).cancelable(false).build();
            mMaterialDialog.show();
            return;
        }
        // No new update check is started while the inherited isDownloading flag is set.
        if (!isDownloading) {
            checkUpdate(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mWebView) {
            mWebView.destroy();
        }
    }

    public final void changeAct() {
        NetRequestUtil.INSTANCE.init();
        // The version-prefixed key marks the first start of this app version; on that launch
        // InitManager runs and a WebView is created only to clear the web cache.
        if (!SpUtil.getBoolean(AppUtil.getVersionName(AppContext.getInstance()) + PreferencesConstants.NO_FIRST_START)) {
            InitManager.INSTANCE.init();
            mWebView = new WebView(this);
            mWebView.clearCache(true);
        }

        // This key has no version prefix; when it is unset and there is no token, the guide is
        // shown, otherwise the user goes straight to the main screen.
        boolean hasStartedBefore = SpUtil.getBoolean(PreferencesConstants.NO_FIRST_START);
        AccountMes accountMes = Sq580UserController.INSTANCE.getAccountMes();
        if (null == accountMes || TextUtils.isEmpty(accountMes.getAccessToken())) {
            if (!hasStartedBefore) {
                readyGoThenKill(GuideActivity.class);
            } else {
                jumpMainAct();
            }
        } else {
            // A stored access token triggers automatic login with the refresh token; the
            // subscription is bound to the activity lifecycle and ends in loginFail or
            // loginSuccess.
            Observable.just(accountMes).compose(Sq580UserController.handleLoginByRtToken()).compose(bindToLifecycle()).subscribe(new BaseObserver<SignInfo>() {
                @Override
                public void handleError(int code, String errorMsg) {
                    loginFail();
                }

                @Override
                public void onNext(SignInfo response) {
                    loginSuccess();
                }
            });
        }
    }

    /**
     * Drops the connection, shows a notice, resets the shortcut badge count to 0 and still opens
     * the main screen after 500 ms, so startup continues when login fails.
     */
    public final void loginFail() {
        AccountUtil.disConnect();
        showOnlyContent("自动登录失败!");
        ShortcutUtil.reviceNewsum(0);
        mHandler.postDelayed(this::jumpMainAct, 500);
    }

    public final void loginSuccess() {
        TempBean tempBean = TempBean.INSTANCE;
        // A login without a mobile number goes to phone binding instead of the main screen.
        if (TextUtils.isEmpty(tempBean.getIdTokenData().getMobile())) {
            BindMobileActivity.newInstance(this, tempBean.getIdTokenData().getGuid(), true);
        } else {
            mHandler.postDelayed(this::jumpMainAct, 500);
        }
    }

    public final void jumpMainAct() {
        // Without a deep-link message the main screen starts with no extras; otherwise the message
        // is passed on under the same key it arrived with.
        if (mJumpMainMes == null) {
            readyGoThenKill(MainActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("jumpMainCacheMes", mJumpMainMes);
            readyGoThenKill(MainActivity.class, bundle);
        }
    }

    @Override
    public void checkUpdateSuccess(VersionInfo versionInfo) {
        // Release notes become one array entry per line; empty notes leave content null.
        String[] content = null;
        if (!TextUtils.isEmpty(versionInfo.getReleasenote())) {
            content = versionInfo.getReleasenote().split("\n");
        }
        mUpdateVersionPop = new UpdateVersionPop(this, new ItemClickIml(this), versionInfo.isForceupdate(), versionInfo.getVersion(), content);
        mUpdateVersionPop.showPopupWindow();
    }

    /**
     * Fail, no-update and download-failure callbacks each continue startup through changeAct.
     */
    @Override
    public void checkUpdateFail() {
        changeAct();
    }

    @Override
    public void noUpdateVersion() {
        changeAct();
    }

    @Override
    public void downloadNewVersionFail() {
        changeAct();
    }

    /**
     * update_btn closes the popup and starts the download; cancel_iv closes it and continues
     * startup without updating.
     */
    @Override
    public void onItemClick(View view, int position) {
        int id = view.getId();
        if (id == R.id.update_btn) {
            mUpdateVersionPop.dismiss();
            downloadAndInstall();
        }
        if (id == R.id.cancel_iv) {
            mUpdateVersionPop.dismiss();
            changeAct();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_initview;
    }

    /**
     * The empty overrides give this screen no transition animations and make the back button do
     * nothing.
     */
    @Override
    public void overridePendingTransitionOut() {
    }

    @Override
    public void overridePendingTransitionIn() {
    }

    @Override
    public void onBackPressedSupport() {
    }
}
