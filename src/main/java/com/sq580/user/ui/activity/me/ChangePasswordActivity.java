/*
 * Lets a logged-in user set a new password after proving ownership of the stored mobile with an
 * SMS code. initViews reads the mobile from TempBean, shows it masked in a tip, and watches the
 * code and password fields, rechecking after each edit whether the confirm button may be enabled.
 * Tapping the code button disables it and requests a code, and only a successful request starts
 * the 120-second countdown that re-enables it. Confirm checks the password against
 * RegisterOrForgetActivity.PASSWORD_RULE, sends mobile, code, password and token, and on success
 * updates the saved account record before closing.
 */
package com.sq580.user.ui.activity.me;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.encrypt.AESUtil;
import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.library.view.ClearEditText;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.controller.Sq580UserController;
import com.sq580.user.entity.praise.AccountMes;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.usermanager.RegisterOrForgetActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.EditTextUtil;
import com.sq580.user.utils.MyCountDownTimer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 描述: 修改密码
 * <p>
 */
public class ChangePasswordActivity extends BaseHeadActivity {
    public TextView mGetVerifyCodeTv;
    /**
     * These start empty rather than null, so judgeResetPwStatus can take their lengths before the
     * user has typed anything.
     */
    public String mVerifyCodeStr = "";
    public UltimaTextView mConfirmUtv;
    public String mMobileStr;
    public TextView mVerifyCodeTipTv;
    /**
     * Created lazily on the first code request and set back to null when it finishes, so the next
     * request builds a fresh timer.
     */
    public MyCountDownTimer mCountDownTimer;
    public ClearEditText mEtPassword;
    public String mPasswordStr = "";
    /**
     * Bound to the same view id as mGetVerifyCodeTv.
     */
    public View mTvGetVerifyCode;

    @Override
    public int getLayoutId() {
        return R.layout.act_change_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mVerifyCodeTipTv = findViewById(R.id.tv_verify_code_tip);
        mGetVerifyCodeTv = findViewById(R.id.tv_get_verify_code);
        mConfirmUtv = findViewById(R.id.confirm_utv);
        mEtPassword = findViewById(R.id.et_password);
        mTvGetVerifyCode = findViewById(R.id.tv_get_verify_code);

        mConfirmUtv.setOnClickListener(this::onClick);
        mTvGetVerifyCode.setOnClickListener(this::onClick);

        mMobileStr = TempBean.INSTANCE.getLoginInfo().getMobile();
        // A missing or invalid mobile becomes empty and no tip is shown; a later code request then
        // sends an empty mobile.
        if (TextUtils.isEmpty(mMobileStr) || !ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mMobileStr)) {
            mMobileStr = "";
        } else {
            StringBuffer buffer = new StringBuffer(mMobileStr);
            // replace(3, 7, ...) swaps characters 3 through 6 for four asterisks, so an 11-digit
            // number shows only its first three and last four digits.
            String tip = "发送验证码到" + buffer.replace(3, 7, "****" ) + "，如手机号已更换，请前往个人资料修改后再操作。";
            mVerifyCodeTipTv.setText(tip);
        }

        // Confirm starts disabled and the code button starts enabled; after this, the text
        // watchers decide the confirm state.
        setResetPwBtStatus(false);
        setGetVfCodeTv(true);
        mEtPassword.setFilters(EditTextUtil.spaceInputFilter(16));

        ((EditText) findViewById(R.id.et_verify_code)).addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mVerifyCodeStr = s.toString();
                judgeResetPwStatus();
            }
        });

        ((EditText) findViewById(R.id.et_password)).addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mPasswordStr = s.toString();
                judgeResetPwStatus();
            }
        });
    }

    private void judgeResetPwStatus() {
        // Example: a 6-character code with a 7-character password keeps confirm disabled, and
        // typing an eighth character enables it; the full password rule is only checked in
        // changePwd.
        if (mVerifyCodeStr.length() == 6 && mPasswordStr.length() >= 8) {
            setResetPwBtStatus(true);
        } else {
            setResetPwBtStatus(false);
        }
    }

    private void setResetPwBtStatus(boolean vEnabled) {
        if (vEnabled) {
            mConfirmUtv.setEnabled(true);
        } else {
            mConfirmUtv.setEnabled(false);
        }
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_utv) {
            changePwd();
        } else if (id == R.id.tv_get_verify_code) {
            // Disabling first blocks repeat taps while the request is in flight; the label stays
            // unchanged until the first tick replaces it.
            setGetVfCodeTv(false);
            // A timer left by a request that failed before starting it is reused, because onFinish
            // is the only place that clears the field.
            if (mCountDownTimer == null) {
                mCountDownTimer = new MyCountDownTimer(120 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 45500 ms remaining shows as 45 seconds.
                        mGetVerifyCodeTv.setText(String.format("%d秒后重发", (millisUntilFinished / 1000)));
                    }

                    @Override
                    public void onFinish() {
                        setGetVfCodeTv(true);
                        cancelCountDownTimer();
                        mCountDownTimer = null;
                    }
                };
            }
            getVerifyCode();
        }
    }

    private void getVerifyCode() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mMobileStr);
        Sq580Controller.INSTANCE.changePwdGetVerifyCode(params, mUUID, new GenericsCallback<UserInfo>(this) {

            @Override
            public void onCallResponse(UserInfo response) {
                // The countdown begins only once the server has accepted the request.
                mCountDownTimer.start();
            }

            @Override
            public void onCallError(int code, String message, Call call, Exception e) {
                showToast(message);
                // Re-enables the button so the user can retry after a failed request.
                setGetVfCodeTv(true);
            }
        });
    }

    public final void changePwd() {
        // The button gate only checks lengths, so this pattern check is what rejects a long but
        // non-conforming password before any request is sent.
        if (!RegisterOrForgetActivity.PASSWORD_RULE.matcher(mPasswordStr).matches()) {
            showToast("新密码请输入8位以上大小写字母，数字，特殊符号字符");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("mobile", mMobileStr);
        params.put("verifyCode", mVerifyCodeStr);
        params.put("passwd", mPasswordStr);
        params.put("token", HttpUrl.TOKEN);

        Sq580Controller.INSTANCE.changePwdByVerifyCode(params, mUUID, new GenericsCallback<UserInfo>(this) {

            @Override
            public void onCallResponse(UserInfo response) {
                // The saved account record is stored as AES-encoded JSON in preferences; decoding
                // it, setting the new password and saving it again keeps the stored password equal
                // to the one just accepted by the server.
                AccountMes accountMes = GsonUtil.fromJson(AESUtil.decode(SpUtil.getString(PreferencesConstants.ACCOUNT_MES_KEY, "")), AccountMes.class);
                accountMes.setPassword(mPasswordStr);
                Sq580UserController.saveAccountMes(accountMes);
                showToast("修改密码成功");
                finish();
            }

            @Override
            public void onCallError(int code, String message, Call call, Exception e) {
                showToast(message);
            }
        });
    }

    private void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public final void setGetVfCodeTv(boolean enabled) {
        if (enabled) {
            mGetVerifyCodeTv.setText("获取验证码");
            mGetVerifyCodeTv.setEnabled(true);
            mGetVerifyCodeTv.setTextColor(getResources().getColor(R.color.get_vr_code_normal));
        } else {
            mGetVerifyCodeTv.setEnabled(false);
            mGetVerifyCodeTv.setTextColor(getResources().getColor(R.color.get_vr_code_disable));
        }
    }

    @Override
    public void onDestroy() {
        // Stops a running countdown before the activity is torn down.
        cancelCountDownTimer();
        super.onDestroy();
    }
}
