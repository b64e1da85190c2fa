/*
 * Settings and help screen: it shows the app version name, sends each row tap to its settings
 * activity or popup, and offers a dial link and logout. Logout takes two steps: btn_exit shows a
 * confirmation dialog with a LogoutCallback, and performLogoutFor is the static entry through
 * which code outside the class reaches the private performLogout.
 */
package com.sq580.user.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sq580.library.util.PreferencesUtils;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.base.BaseActivity;

import unnamed.ApiConfig;
import unnamed.AppManager;
import unnamed.AppVersionUtil;
import unnamed.CachePopup;
import unnamed.LogoutCallback;

public class MySettingActivity extends BaseActivity {

    private Context context;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.back)
    public LinearLayout back;

    @BindView(R.id.version)
    public TextView version;

    @BindView(R.id.notify)
    public RelativeLayout notify;
    @BindView(R.id.secret)
    public RelativeLayout secret;
    @BindView(R.id.changepwd)
    public RelativeLayout changepwd;
    @BindView(R.id.clearcache)
    public RelativeLayout clearcache;
    @BindView(R.id.Cservice)
    public RelativeLayout Cservice;
    @BindView(R.id.about)
    public RelativeLayout about;

    @BindView(R.id.btn_exit)
    public Button btn_exit;

    private CachePopup cachePopup;

    @Override
    protected void initViews() {
        title.setText("设置与帮助");
        version.setText(AppVersionUtil.getVersionName(AppContext.getInstance()));

    }

    @Override
    protected int getLayoutId() {
        // Also stores this activity in context before returning the layout id.
        context = this;
        return R.layout.activity_setting;
    }

    /**
     * ButterKnife routes every id listed here to this handler, which switches on the tapped view's
     * id.
     */
    @OnClick({R.id.back, R.id.notify, R.id.secret, R.id.changepwd, R.id.clearcache, R.id.Cservice, R.id.about, R.id.btn_exit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.notify:
                readyGo(SettingNotifyActivity.class);
                break;
            case R.id.secret:
                readyGo(SettingSecretActivity.class);
                break;
            case R.id.changepwd:
                readyGo(ChangePasswordActivity.class);
                break;
            case R.id.clearcache:
                // A new CachePopup is built on each tap and anchored to the tapped row.
                cachePopup = new CachePopup(MySettingActivity.this);
                cachePopup.showAt(v);
                break;
            case R.id.about:
                readyGo(AboutActivity.class);
                break;
            case R.id.btn_exit:
                // Logout does not start here; it waits for the user's answer in the dialog, which
                // LogoutCallback handles.
                showNoTitleCallback("是否要注销帐号?", "确定", "取消", new LogoutCallback(this));
                break;
        }

    }

    /**
     * 拨打电话
     *
     */
    @OnClick(R.id.ll_call)
    public void clickTel() {
        String phone = "4000000000";
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    public static void performLogoutFor(MySettingActivity mySettingActivity) {
        mySettingActivity.performLogout();
    }

    /**
     * Clears the static token and uid and saves empty phoneNumber and passWord preferences. It
     * then finishes all activities through AppManager before opening MainActivity with isAutoLogin
     * false and closing this one.
     */
    private void performLogout() {
        ApiConfig.token = "";
        ApiConfig.uid = "";
        AppContext.getInstance().a((UserInfo) null);
        AppContext.getInstance().i();
        PreferencesUtils.putString(g(), "phoneNumber", "");
        PreferencesUtils.putString(g(), "passWord", "");
        AppManager.getInstance().finishAll();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAutoLogin", false);
        readyGoThenKill(MainActivity.class, bundle);
    }
}
