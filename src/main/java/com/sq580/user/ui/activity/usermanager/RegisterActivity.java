/*
 * Handles the first step of sign-up. It validates a phone number and asks the server's
 * registration endpoint to send a code, using the same 60-second countdown fields as the
 * forgot-password screen. Clicks are handled by three separate listener classes built with this
 * activity. Those listeners, and the callback and timer classes, reach the private edit boxes,
 * button, counter, requestVerifyCode and startCountdown through the static accessors.
 * startCountdown schedules one tick a second ahead on a new Timer through RegisterDelayedTask.
 */
package com.sq580.user.ui.activity.usermanager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.library.util.ValidateUtils;
import com.sq580.user.R;
import com.sq580.user.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import unnamed.ApiClient;
import unnamed.BackClickListener3;
import unnamed.GetCodeClickListener;
import unnamed.NextClickListener;
import unnamed.RegisterCodeCallback;
import unnamed.RegisterCountdownTask;
import unnamed.RegisterDelayedTask;

public class RegisterActivity extends BaseActivity {

    private EditText phoneEdit;
    private EditText codeEdit;
    private Button getCodeButton;
    private Button nextButton;
    private LinearLayout backLayout;
    /**
     * Countdown seconds, starting at 60; it changes only through setCountdown and
     * decrementCountdown.
     */
    private int countdown = 60;
    private TextView textView_title;

    //供回调访问的方法
    public static int setCountdown(RegisterActivity activity, int countdown) {
        activity.countdown = countdown;
        return countdown;
    }

    public static void requestVerifyCode(RegisterActivity activity) {
        activity.requestVerifyCode();
    }

    public static void scheduleTask(RegisterActivity activity, Runnable task, long delay) {
        activity.scheduleTask(task, delay);
    }

    public static EditText getPhoneEdit(RegisterActivity activity) {
        return activity.phoneEdit;
    }

    public static EditText getCodeEdit(RegisterActivity activity) {
        return activity.codeEdit;
    }

    public static void startCountdown(RegisterActivity activity) {
        activity.startCountdown();
    }

    public static int decrementCountdown(RegisterActivity activity) {
        // Returns the value before the decrement: when the counter is 60 it returns 60 and leaves
        // 59.
        return activity.countdown--;
    }

    public static int getCountdown(RegisterActivity activity) {
        return activity.countdown;
    }

    public static Button getCodeButton(RegisterActivity activity) {
        return activity.getCodeButton;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        //返回键
        View titleLayout = findViewById(R.id.layout_title);
        backLayout = (LinearLayout) titleLayout.findViewById(R.id.button_back_cycle);
        textView_title = (TextView) titleLayout.findViewById(R.id.textView_title);
        //手机短编号框
        phoneEdit = (EditText) findViewById(2131624500);
        //验证码框
        codeEdit = (EditText) findViewById(R.id.edittext_code);
        //获取验证码按钮
        getCodeButton = (Button) findViewById(2131624501);
        //下一步按钮
        nextButton = (Button) findViewById(2131624504);
        //设置标题
        textView_title.setText("注册");
        //返回键点击事件
        backLayout.setOnClickListener(new BackClickListener3(this));
        //发送验证码
        getCodeButton.setOnClickListener(new GetCodeClickListener(this));
        //下一步
        nextButton.setOnClickListener(new NextClickListener(this));
    }

    private void requestVerifyCode() {
        String phone = phoneEdit.getText().toString().trim();
        // An invalid number stops here with a toast, and no request is made.
        if (!ValidateUtils.isPhoneNumber(phone)) {
            showToast("请输入正确的手机号码");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phone);
            // Uses the registration send-code call, not the one the forgot-password screen uses,
            // with mUUID and a RegisterCodeCallback bound to this activity.
            ApiClient.sendRegisterVerifyCode(params, mUUID, new RegisterCodeCallback(this));
        }
    }

    /**
     * 倒计时
     */
    private void startCountdown() {
        // Schedules a single tick one second from now.
        scheduleTask(new RegisterCountdownTask(this), 1000L);
    }

    private void scheduleTask(Runnable task, long delay) {
        // Each call creates its own Timer that runs the wrapped task once after the delay; the
        // Timer is not kept.
        RegisterDelayedTask delayedTask = new RegisterDelayedTask(this, task);
        Timer timer = new Timer();
        timer.schedule(delayedTask, delay);
    }
}
