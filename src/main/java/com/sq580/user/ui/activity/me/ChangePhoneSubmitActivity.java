/*
 * Confirms a change of mobile by SMS code: the new number arrives as the "mobile" extra, the code
 * button asks the server to send a code to it, and the submit button sends the number and code to
 * change the account's phone. Each successful code request restarts a 120-second countdown that
 * keeps the code button disabled. On success the screen sets RESULT_OK for ChangePhoneActivity,
 * rewrites the account string in the saved account record, posts a RefreshHeadEvent and closes.
 */
package com.sq580.user.ui.activity.me;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;
import android.widget.EditText;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.encrypt.AESUtil;
import com.sq580.user.R;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.controller.Sq580UserController;
import com.sq580.user.entity.praise.AccountMes;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.eventbus.RefreshHeadEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.MyCountDownTimer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 描述: 提交修改手机号
 * <p>
 */
public class ChangePhoneSubmitActivity extends BaseHeadActivity {

    public String mMobile = "";
    public EditText mVerifycodeEt;
    public Button mVerifyCodeBt, mSubmitBt;
    public MyCountDownTimer mCountDownTimer;

    @Override
    public int getLayoutId() {

        return R.layout.layout_change_phone_submit;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Defaults to an empty string when the extra is absent.
        mMobile = extras.getString("mobile", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mVerifycodeEt = (EditText) findViewById(R.id.change_phone_verifycode);
        mVerifyCodeBt = (Button) findViewById(R.id.phone_get_verification);
        mSubmitBt = (Button) findViewById(R.id.change_phone_ok);
        mVerifyCodeBt.setOnClickListener(view -> getVerificationCode());
        mSubmitBt.setOnClickListener(view -> postChangePhone());
    }

    @Override
    public void onDestroy() {
        cancelCountDown();
        super.onDestroy();
    }

    //获取验证码
    public final void getVerificationCode() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mMobile);

        Sq580Controller.INSTANCE.getVerificationCode(params, mUUID, new GenericsCallback<UserInfo>(this) {
            @Override
            public void onCallResponse(UserInfo response) {
                // The button is disabled only here, after the server has confirmed sending, so a
                // failed request leaves it tappable for another try.
                countDown();
            }

            @Override
            public void onCallError(int code, String message, Call call, Exception e) {
                showToast(message);
            }
        });
    }

    public final void cancelCountDown() {
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
    }

    public final void countDown() {
        // Cancelling any earlier timer first keeps two countdowns from writing the button text at
        // the same time.
        cancelCountDown();
        mVerifyCodeBt.setEnabled(false);
        mCountDownTimer = new MyCountDownTimer(120000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The seconds value is the remaining milliseconds divided by 1000 and truncated,
                // so 45500 ms gives 45; the resource string is then parsed as HTML so its tags
                // turn into text styling.
                String text = getApplicationContext().getString(R.string.register_receive_msg, millisUntilFinished / 1000);
                Spanned spanned = Html.fromHtml(text);
                mVerifyCodeBt.setText(spanned);
            }

            @Override
            public void onFinish() {
                mVerifyCodeBt.setText("重新获取");
                mVerifyCodeBt.setEnabled(true);
            }
        };
        mCountDownTimer.start();
    }

    //点击提交，检查是否是修改成功
    public final void postChangePhone() {
        // The empty check comes first so an empty field gets its own message instead of the
        // six-digit one.
        if (mVerifycodeEt.getText().toString().isEmpty()) {
            showToast("验证码不能为空");
            return;
        }
        if (mVerifycodeEt.getText().toString().length() != 6) {
            showToast("请输入6位验证码");
            return;
        }

        String verifyCode = mVerifycodeEt.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mMobile);
        params.put("verifycode", verifyCode);

        Sq580Controller.INSTANCE.changePhoneNumber(params, mUUID, new GenericsCallback<UserInfo>(this) {

            @Override
            public void onCallResponse(UserInfo response) {
                // Set before finish so ChangePhoneActivity receives RESULT_OK and passes the new
                // number on.
                setResult(RESULT_OK);
                //更新账户信息中的phone字段
                AccountMes accountMes = GsonUtil.fromJson(AESUtil.decode(SpUtil.getString(PreferencesConstants.ACCOUNT_MES_KEY, "")), AccountMes.class);
                // The stored account string becomes the new mobile, matching the toast that asks
                // the user to log in with it.
                accountMes.setAccountStr(mMobile);
                Sq580UserController.saveAccountMes(accountMes);

                postEvent(new RefreshHeadEvent());
                finish();
                showToast("修改成功！请使用新手机号登录");
            }

            @Override
            public void onCallError(int code, String message, Call call, Exception e) {
                showToast(message);
            }
        });
    }
}
