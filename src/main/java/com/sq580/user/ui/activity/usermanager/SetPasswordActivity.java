/*
 * Handles the second step of both sign-up and password recovery. It takes the mobile and
 * verification code from the extras and a new password from the edit box, and sends all three to
 * either the sign-up or the reset call. The "setForm" extra picks the mode: "register" sets the
 * sign-up titles and uses submitRegister, and any other value sets the recovery titles and uses
 * submitResetPassword. The callbacks can read the mobile and password through the static getters,
 * but the password field is filled only on the sign-up path.
 */
package com.sq580.user.ui.activity.usermanager;

import android.os.Bundle;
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

import unnamed.ApiClient;
import unnamed.ApiConfig;
import unnamed.RegisterSubmitCallback;
import unnamed.ResetPasswordCallback;

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText passwordEdit;
    private Button submitButton;
    private LinearLayout backLayout;

    private String mobile;
    private String verifyCode;
    /**
     * Set only by submitRegister, from the trimmed box text, and it is set before validation, so
     * it holds the last typed value even when that value was rejected.
     */
    private String password;
    private String setForm;
    private TextView titleText;
    private TextView stepText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mobile = extras.getString("mobile");
        verifyCode = extras.getString("verifycode");
        // The "introducecode" extra that the forgot-password screen sends is not read here.
        setForm = extras.getString("setForm");
    }

    @Override
    protected void initViews() {
        //返回键
        View titleLayout = findViewById(R.id.layout_title);
        backLayout = (LinearLayout) titleLayout.findViewById(R.id.button_back_cycle);
        titleText = ((TextView) titleLayout.findViewById(R.id.textView_title));
        //步骤文字
        stepText = ((TextView) findViewById(R.id.textView_step));
        //密码编辑框
        passwordEdit = ((EditText) findViewById(R.id.edittext_password));
        //确定按钮
        submitButton = ((Button) findViewById(R.id.button_ok));

        // Needs a non-null setForm extra. Any value other than "register", such as "forgetset",
        // shows the recovery titles.
        if (setForm.equals("register")) {
            titleText.setText("注册");
            stepText.setText("2.设置密码");
        } else {
            titleText.setText("忘记密码");
            stepText.setText("2.设置新密码");
        }
        //添加返回键点击事件
        backLayout.setOnClickListener(this);
        //提交密码
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back_cycle:
                finish();
                break;
            case R.id.button_ok:
                // Same mode test as in initViews: "register" signs up, and any other value,
                // including null, resets the password.
                if (setForm != null && setForm.equals("register")) {
                    submitRegister();
                } else {
                    submitResetPassword();
                }
                break;
            default:
                break;
        }
    }

    private void submitRegister() {
        String url = ApiConfig.baseUrl + "/signup";
        password = passwordEdit.getText().toString().trim();
        // ValidateUtils.isPassword decides what is valid; the toast states the rule as 6 to 12
        // letters and digits.
        if (!ValidateUtils.isPassword(password)) {
            showToast("请输入长度为6-12位的数字字母组合密码!");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("verifycode", verifyCode);
            params.put("passwd", password);
            // Sends mobile, verifycode and passwd together; the code from the first step first
            // reaches the server here.
            ApiClient.signUp(params, mUUID, new RegisterSubmitCallback(this));
        }
    }

    private void submitResetPassword() {
        String url = ApiConfig.baseUrl + "/resetPasswd";
        // This path uses a local variable, so the password field and getPassword are not updated
        // when resetting.
        String pwd = passwordEdit.getText().toString().trim();
        if (!ValidateUtils.isPassword(pwd)) {
            showToast("请输入长度为6-12位的数字字母组合密码!");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("verifycode", verifyCode);
            params.put("passwd", pwd);
            ApiClient.resetPassword(params, mUUID, new ResetPasswordCallback(this));
        }
    }

    public static String getMobile(SetPasswordActivity activity) {
        return activity.mobile;
    }

    public static String getPassword(SetPasswordActivity activity) {
        // Returns the password last read by submitRegister, or null if only the reset path has
        // run.
        return activity.password;
    }
}
