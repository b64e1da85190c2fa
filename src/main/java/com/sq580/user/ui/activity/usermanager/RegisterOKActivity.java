/*
 * Shown once sign-up is complete. It logs in at once with the mobile and password from the extras,
 * then offers three shortcuts into MainActivity. Each shortcut, and a first Back press, asks
 * AppManager to finish its activities and then starts MainActivity. The key of the extra it passes
 * names the section: "Social", "Doctor" or "Message".
 */
package com.sq580.user.ui.activity.usermanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sq580.user.R;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.base.BaseActivity;

import unnamed.AppManager;
import unnamed.LoginCallback;

/**
 * 注册完成页
 */
public class RegisterOKActivity extends BaseActivity implements View.OnClickListener {

    private TextView socialButton;
    private TextView doctorButton;
    private TextView messageButton;
    /**
     * Both start empty until getBundleExtras fills them; the login uses whatever they hold when
     * initViews runs.
     */
    private String mobile = "";
    private String password = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_ok;
    }

    @Override
    protected void initViews() {
        //登录
        loginWithCredentials();
        //绑定三个按钮并监听事件
        bindViews();
    }

    private void bindViews() {
        //跳转到社保页
        socialButton = (TextView) findViewById(R.id.textView_socialsecurity);
        //跳转到家庭医生页
        doctorButton = (TextView) findViewById(R.id.textView_familydoctor);
        //跳转到站内信页
        messageButton = (TextView) findViewById(R.id.textView_message);
        socialButton.setOnClickListener(this);
        doctorButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mobile = extras.getString("mobile");
        password = extras.getString("password");
    }

    //自动登录
    public void loginWithCredentials() {
        // loginHelper comes from BaseActivity; LoginCallback receives the outcome and holds this
        // activity.
        loginHelper.login(mobile, password, new LoginCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_socialsecurity:
                goToAndFinish(MainActivity.class, "Social");
                break;
            case R.id.textView_familydoctor:
                goToAndFinish(MainActivity.class, "Doctor");
                break;
            case R.id.textView_message:
                goToAndFinish(MainActivity.class, "Message");
                break;
        }
    }

    private void goToAndFinish(Class<?> cls, String params) {
        AppManager.getInstance().finishAllActivities();
        Intent intent = new Intent(this, cls);
        // Only the key differs between the three choices, and its value is always "message", so
        // the receiver has to tell them apart by key.
        intent.putExtra(params, "message");
        // CLEAR_TOP together with the AppManager call and the finish() below means this screen
        // does not stay behind MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is caught only on the first key-down, not on repeats. It goes to the Social section
        // instead of the previous screen; other keys fall through to the default handling.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                goToAndFinish(MainActivity.class, "Social");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
