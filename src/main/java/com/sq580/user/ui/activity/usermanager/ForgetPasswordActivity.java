/*
 * Handles the first step of password recovery. It checks the phone number and asks the server to
 * send a verification code to it. Once a six-character code is entered, it opens
 * SetPasswordActivity with the phone, the code and the "forgetset" mode, and waits on request code
 * 2. The resend countdown starts at 60 and is read and changed through the static accessors, which
 * the callback and timer-task classes can reach. When the password screen reports RESULT_OK, this
 * screen closes as well, so the two screens close together.
 */
package com.sq580.user.ui.activity.usermanager;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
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
import unnamed.CountdownTickTask;
import unnamed.DelayedTimerTask;
import unnamed.VerifyCodeCallback;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText phoneEdit;
    private EditText codeEdit;
    private Button getCodeButton;
    private Button nextButton;
    private LinearLayout backLayout;
    /**
     * Seconds left in the resend countdown, starting at 60; it is shared with the tick and
     * callback classes only through the static accessors below.
     */
    private int countdown = 60;
    private TextView textView_title;

    //供回调访问的方法
    public static int setCountdown(ForgetPasswordActivity activity, int countdown) {
        // Returns the value it stores, so a caller can set the counter and use the new value in
        // one expression.
        activity.countdown = countdown;
        return countdown;
    }

    public static void startCountdown(ForgetPasswordActivity activity) {
        activity.startCountdown();
    }

    public static void scheduleTask(ForgetPasswordActivity activity, Runnable task, long delay) {
        activity.scheduleTask(task, delay);
    }

    public static int decrementCountdown(ForgetPasswordActivity activity) {
        // Post-decrement returns the value before subtracting one: with countdown at 60 the caller
        // gets 60 and the field becomes 59.
        return activity.countdown--;
    }

    public static int getCountdown(ForgetPasswordActivity activity) {
        return activity.countdown;
    }

    public static Button getCodeButton(ForgetPasswordActivity activity) {
        return activity.getCodeButton;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initViews() {
        //返回键
        View titleLayout = findViewById(R.id.layout_title);
        backLayout = (LinearLayout) titleLayout.findViewById(R.id.button_back_cycle);
        textView_title = (TextView) titleLayout.findViewById(R.id.textView_title);
        //手机端编号框
        phoneEdit = (EditText) findViewById(R.id.edittext_phone);
        //验证码框
        codeEdit = (EditText) findViewById(R.id.edittext_graphic);
        //获取验证码
        getCodeButton = (Button) findViewById(R.id.button_getcode);
        //下一步
        nextButton = (Button) findViewById(R.id.button_next);
        //设置标题
        textView_title.setText("忘记密码");
        //返回键点击事件
        backLayout.setOnClickListener(this);
        //获取验证码点击事件
        getCodeButton.setOnClickListener(this);
        //下一步点击事件
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回键
            case R.id.button_back_cycle:
                finish();
                break;
            //发送验证码
            case R.id.button_getcode:
                //网络请求发送验证码
                requestVerifyCode();
                break;
            case R.id.button_next:
                //提交验证码
                submitCode();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the startActivityForResult call in submitCode. Only a successful
        // result from the password screen closes this one; a cancel leaves the user here to try
        // again.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            finish();
        }
    }

    //发送验证码的网络请求
    private void requestVerifyCode() {
        String phone = phoneEdit.getText().toString().trim();
        // The phone number is validated before any request; an invalid number only shows a toast
        // and sends nothing.
        if (!ValidateUtils.isPhoneNumber(phone)) {
            showToast("请输入正确的手机号码!!");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phone);
            // mUUID comes from BaseActivity and goes with the request; VerifyCodeCallback receives
            // the response and holds this activity.
            ApiClient.sendVerifyCode(params, mUUID, new VerifyCodeCallback(this));
        }
    }

    /**
     * 提交验证码
     */
    private void submitCode() {
        String phone = phoneEdit.getText().toString().trim();
        if (!ValidateUtils.isPhoneNumber(phone)) {
            showToast("请输入正确的手机号码!!");
        } else {
            String code = codeEdit.getText().toString().trim();
            // The code must be exactly six characters, e.g. "12345" is rejected; the code itself
            // is first sent to the server with the new password on the next screen.
            if (TextUtils.isEmpty(code) || code.length() != 6) {
                showToast("验证码错误");
            } else {
                Intent intent = new Intent(this, SetPasswordActivity.class);
                intent.putExtra("mobile", phoneEdit.getText().toString().trim());
                intent.putExtra("verifycode", codeEdit.getText().toString().trim());
                // introducecode is always empty on this path, and "forgetset" is not "register",
                // so SetPasswordActivity takes its reset-password branch.
                intent.putExtra("introducecode", "");
                intent.putExtra("setForm", "forgetset");
                startActivityForResult(intent, 2);
            }
        }
    }

    /**
     * 倒计时
     */
    private void startCountdown() {
        // Schedules a single tick one second from now; this method does nothing more.
        scheduleTask(new CountdownTickTask(this), 1000L);
    }
    private void scheduleTask(Runnable task, long delay) {
        // Each call creates a new Timer and wraps the task in DelayedTimerTask together with this
        // activity; the Timer is neither kept nor cancelled here.
        DelayedTimerTask delayedTask = new DelayedTimerTask(this, task);
        Timer timer = new Timer();
        timer.schedule(delayedTask, delay);
    }
    @Override
    protected void handleMes(Message msg) {

    }

}
