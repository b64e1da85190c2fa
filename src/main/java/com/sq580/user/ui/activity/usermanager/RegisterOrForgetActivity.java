/*
 * Drives one screen that either registers a new account or resets a forgotten password, chosen by
 * the "resetPasswd" extra read in getBundleExtras (2 is register, 1 is reset). Extras are read
 * first, then initViews configures the texts and builds the agreement links. A tap on the code
 * button checks the phone number, disables the button, builds a 120-second countdown and requests
 * a code from the endpoint matching the mode; the countdown starts only when that request
 * succeeds. A tap on the submit button validates every field, then registers and logs in
 * automatically, or resets the password. Either way the screen posts an event carrying the phone
 * number and finishes.
 */
package com.sq580.user.ui.activity.usermanager;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.controller.Sq580UserController;
import com.sq580.user.databinding.ActRegisterBinding;
import com.sq580.user.entity.netbody.sq580.RegisterAccountBody;
import com.sq580.user.entity.praise.AccountMes;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.eventbus.RegisterEndEvent;
import com.sq580.user.eventbus.resetpassword.ResetPassWordEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.EditTextUtil;
import com.sq580.user.utils.MyCountDownTimer;
import com.sq580.user.utils.TalkingDataUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;

public class RegisterOrForgetActivity extends BaseHeadActivity<ActRegisterBinding> {
    /**
     * Accepts only strings of 8 or more characters drawn from ASCII letters, digits and the listed
     * symbols, containing at least one lowercase letter, one uppercase letter, one digit and one
     * symbol; for example "Abcdef1!" matches, while "abcdef1!" (no uppercase) and "Abc def1!"
     * (space) do not.
     */
    public static Pattern PASSWORD_RULE = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[.@$!%*#_~?&^])[A-Za-z\\d.@$!%*#_~?&^]{8,}$");

    /**
     * Created on every code request but started only after the server accepts it; onFinish and
     * onDestroy cancel it.
     */
    public MyCountDownTimer mCountDownTimer;
    public String mPhoneNumStr = "";
    public String mVrCodeStr = "";
    public String mPasswdStr = "";
    // 2: 注册, 1: 忘记密码
    public int mRestPasswdType = 0;

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // With no extra the screen acts as registration; a value other than 1 or 2 makes
        // initViews, onClick and the code request skip both mode branches.
        mRestPasswdType = bundle.getInt("resetPasswd", 2);
        mPhoneNumStr = bundle.getString("registerPhoneNum", "");
    }

    @Override
    public String title() {
        return mRestPasswdType == 2 ? "欢迎加入" : "忘记密码";
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Hands this activity to the layout's binding variable so the layout can reach its public
        // members.
        mBinding.setAct(this);
        // Starts with the code button enabled and labelled for a first request.
        setGetVfCodeTv(true, false);
        // Pre-fills the phone field when the caller passed a number.
        if (!TextUtils.isEmpty(mPhoneNumStr)) {
            mBinding.acountEt.setText(mPhoneNumStr);
        }
        if (mRestPasswdType == 2) {
            mBinding.registerBt.setText("注册");
            mBinding.passwdEt.setHint("设置密码（8位以上大小写字母，数字，特殊符号）");
            mBinding.registerChangePhoneTv.setVisibility(View.VISIBLE);
            mBinding.tipTv.setVisibility(View.GONE);
        } else if (mRestPasswdType == 1) {
            mBinding.registerBt.setText("确认");
            mBinding.passwdEt.setHint("设置新密码（8位以上大小写字母，数字，特殊符号）");
            mBinding.registerChangePhoneTv.setVisibility(View.GONE);
            mBinding.tipTv.setVisibility(View.VISIBLE);
        }

        mBinding.passwdEt.setFilters(EditTextUtil.spaceInputFilter(16));

        //使某些字符变色
        SpannableString protocolSS = new SpannableString("《社区580用户协议》");
        // The span covers the whole string, so any tap on the title opens the agreement page.
        protocolSS.setSpan(new ClickableSpan() {
            // Not calling super leaves the link coloured with the theme colour and without the
            // underline ClickableSpan draws by default.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(AppContext.getInstance().getResources().getColor(R.color.default_theme_color));
            }


            @Override
            public void onClick(@NonNull View widget) {
                // Asks WebViewActivity to show a title bar and gives it the title text before
                // opening the page.
                Bundle mBundle = WebViewActivity.newInstance(true, RegisterOrForgetActivity.this, "https://hybrid.example/user/MSUI/pages/protocol/user.html");
                mBundle.putBoolean("hasTitle", true);
                mBundle.putString("titileStr", "用户协议");
                readyGo(WebViewActivity.class, mBundle);
            }
        }, 0, protocolSS.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString ysxzSS = new SpannableString("《隐私政策》");
        ysxzSS.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(AppContext.getInstance().getResources().getColor(R.color.default_theme_color));
            }


            @Override
            public void onClick(@NonNull View widget) {
                Bundle mBundle = WebViewActivity.newInstance(true, RegisterOrForgetActivity.this, "https://hybrid.example/user/MSUI/pages/protocol/privacy.html");
                mBundle.putBoolean("hasTitle", true);
                mBundle.putString("titileStr", "隐私政策");
                readyGo(WebViewActivity.class, mBundle);
            }
        }, 0, ysxzSS.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops the TextView from painting a coloured block over the
        // tapped link.
        mBinding.protocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mBinding.protocolTv.append("我已阅读并同意");
        mBinding.protocolTv.append(protocolSS);
        mBinding.protocolTv.append(ysxzSS);
        // Without LinkMovementMethod the ClickableSpans receive no touch events and the links do
        // nothing.
        mBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * flag true enables the code button and sets its label (a resend label when isReGetVfcode is
     * true); flag false only disables and greys it, leaving the label for the countdown to
     * overwrite.
     */
    private void setGetVfCodeTv(boolean flag, boolean isReGetVfcode) {
        if (flag) {
            if (isReGetVfcode) {
                mBinding.getVerificationCodeTv.setText("重新发送");
            } else {
                mBinding.getVerificationCodeTv.setText("获取验证码");
            }
            mBinding.getVerificationCodeTv.setEnabled(true);
            mBinding.getVerificationCodeTv.setTextColor(getResources().getColor(R.color.get_vr_code_normal));
        } else {
            mBinding.getVerificationCodeTv.setEnabled(false);
            mBinding.getVerificationCodeTv.setTextColor(getResources().getColor(R.color.get_vr_code_disable));
        }
    }

    /**
     * Handles only the code button and the submit button; any other view id is ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.get_verification_code_tv) {
            if (TextUtils.isEmpty(mBinding.acountEt.getText().toString())) {
                showToast("请输入手机号");
                return;
            }
            if (!ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mBinding.acountEt.getText().toString())) {
                showToast("请输入正确手机号");
                return;
            }
            // Disabling the button before the request stops repeated taps from sending several
            // requests.
            setGetVfCodeTv(false, false);
            //创建倒计时
            mCountDownTimer = new MyCountDownTimer(120 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division floors the seconds, so 119500 ms left shows as 119.
                    mBinding.getVerificationCodeTv.setText(String.format("%ds后重发", millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Restores the button with the resend label and drops the finished timer so
                    // the next request builds a fresh one.
                    setGetVfCodeTv(true, true);
                    cancelCountDownTimer();
                    mCountDownTimer = null;
                }
            };

            // The request callbacks start the timer on success or re-enable the button on failure.
            if (mRestPasswdType == 1) {
                getForgetVfCode();
            } else if (mRestPasswdType == 2) {
                getRegisterVfCode();
            }
        } else if (id == R.id.register_bt) {
            // Checks run in a fixed order (agreement, phone empty, phone format, code empty, code
            // length, password empty, password rule) and stop at the first failure with a toast.
            if (!mBinding.protocolCheckbox.isChecked()) {
                showToast("请先阅读并同意协议！");
                return;
            }

            if (TextUtils.isEmpty(mBinding.acountEt.getText().toString())) {
                showToast("请输入手机号");
                return;
            }
            if (!ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mBinding.acountEt.getText().toString())) {
                showToast("请输入正确手机号");
                return;
            }

            if (TextUtils.isEmpty(mBinding.verificationCodeEt.getText().toString())) {
                showToast("请输入验证码");
                return;
            }
            // Codes shorter than 6 characters are rejected locally; longer ones are left for the
            // server to judge.
            if (mBinding.verificationCodeEt.getText().toString().length() < 6) {
                showToast("验证码错误");
                return;
            }

            if (TextUtils.isEmpty(mBinding.passwdEt.getText().toString())) {
                showToast("请输入密码");
                return;
            }
            // The failure toast text depends on the mode.
            if (!PASSWORD_RULE.matcher(mBinding.passwdEt.getText().toString()).matches()) {
                if (mRestPasswdType == 1) {
                    showToast("新密码请输入8位以上大小写字母，数字，特殊符号字符");
                } else if (mRestPasswdType == 2) {
                    showToast("请输入8位以上大小写字母，数字，特殊符号密码");
                }
                return;
            }
            if (mRestPasswdType == 1) {
                resetPassWord();
            } else if (mRestPasswdType == 2) {
                registerAccount();
            }
        }
    }

    // 获取注册验证码
    public final void getRegisterVfCode() {
        // The dialog is built here and dismissed in onAfter.
        mLoadingDialog = LoadingDialog.newInstance(this, "发送中...", false);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mBinding.acountEt.getText().toString());
        Sq580Controller.INSTANCE.getVerificationCode(map, mUUID, new GenericsCallback<UserInfo>(this) {

            @Override
            public void onCallResponse(UserInfo response) {
                // The countdown starts only once the server has accepted the request.
                mCountDownTimer.start();
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                Logger.t("RegisterActivity").i("errorCode=" + errorCode + "\terrorMes=" + errorMes);
                // Any failure re-enables the button with its first-request label; error code 3000
                // means the number is already registered and offers to log in instead of showing a
                // toast.
                setGetVfCodeTv(true, false);
                if (errorCode == 3000) {
                    // 账号已经注册
                    showAccountExit();
                } else {
                    showToast(errorMes);
                }
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    // 注册账号
    public final void registerAccount() {
        // This dialog stays up through autoLogin, whose callbacks hide it; only a registration
        // error hides it here.
        showNoTitleLoadingDialog("注册中...");
        RegisterAccountBody body = new RegisterAccountBody(mBinding.acountEt.getText().toString(), mBinding.verificationCodeEt.getText().toString(), mBinding.passwdEt.getText().toString());
        NetManager.INSTANCE.getSq580Service().registerAccount(body)
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {
                    @Override
                    public void onResponse(Void entity) {

                    }

                    @Override
                    public void onComplete() {
                        TalkingDataUtil.onEvent("regAndLogin", "注册后登录");
                        autoLogin();
                    }

                    @Override
                    public void onError(int errorCode, String errorMes) {
                        hideDialog();
                        if (errorCode == 3000) {
                            showAccountExit();
                        } else {
                            showToast(errorMes);
                        }
                    }
                });
    }

    // 弹窗提示账号已注册
    public final void showAccountExit() {
        // Hides the keyboard so it does not cover the dialog.
        hideSoftInputView();
        showBaseDialog("该账号已经注册过社区580啦", "是否直接登录", "直接登录", getString(android.R.string.cancel), (baseDialog, dialogAction) -> {
            if (dialogAction == CustomDialogAction.POSITIVE) {
                // Choosing to log in posts the phone number with false, the same event autoLogin
                // posts with true, and closes this screen.
                postEvent(new RegisterEndEvent(mBinding.acountEt.getText().toString(), false));
                finish();
            }
            baseDialog.dismiss();
        });
    }

    // 注册成功后自动登录
    public final void autoLogin() {
        // Wraps the entered phone and password in AccountMes and runs it through the shared login
        // transformer; bindToLifecycle ties the subscription to this activity's lifecycle.
        Observable.just(new AccountMes(mBinding.acountEt.getText().toString(), mBinding.passwdEt.getText().toString()))
                .compose(bindToLifecycle())
                .compose(Sq580UserController.handleLoginByPraise())
                .subscribe(new Sq580Observer<SignInfo>(this) {
                    @Override
                    public void onResponse(SignInfo signInfo) {
                        hideDialog();
                        showOnlyContent("注册成功!");
                        // Shows the success message for 500 ms before posting the event and
                        // finishing.
                        mHandler.postDelayed(() -> {
                            hideDialog();
                            postEvent(new RegisterEndEvent(mBinding.acountEt.getText().toString(), true));
                            finish();
                        }, 500);
                    }

                    @Override
                    public void onError(int errorCode, String errorMes) {
                        hideDialog();
                        showToast(errorMes);
                    }
                });
    }

    //获取忘记密码验证码
    public final void getForgetVfCode() {
        mLoadingDialog = LoadingDialog.newInstance(this, "发送中...", false);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mBinding.acountEt.getText().toString());
        Sq580Controller.INSTANCE.getForgetPasswordVerificationCode(map, mUUID, new GenericsCallback<UserInfo>(this) {
            @Override
            public void onCallResponse(UserInfo response) {
                mCountDownTimer.start();
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                // Unlike the registration code request, every error here is shown as a toast, with
                // no special case for code 3000.
                showToast(errorMes);
                setGetVfCodeTv(true, false);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    public final void resetPassWord() {
        // Sends the phone, code and new password under the keys mobile, verifycode and passwd; on
        // success it shows a message for 500 ms, then posts the phone number in a
        // ResetPassWordEvent and finishes.
        showOnlyContent("重置密码中...");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mBinding.acountEt.getText().toString());
        map.put("verifycode", mBinding.verificationCodeEt.getText().toString());
        map.put("passwd", mBinding.passwdEt.getText().toString());
        Sq580Controller.INSTANCE.resetPassword(map, mUUID, new GenericsCallback<UserInfo>(this) {
            @Override
            public void onCallResponse(UserInfo response) {
                hideDialog();
                showOnlyContent("设置成功，请重新登录");
                mHandler.postDelayed(() -> {
                    postEvent(new ResetPassWordEvent(mBinding.acountEt.getText().toString()));
                    finish();
                }, 500);
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                hideDialog();
                showToast(errorMes);
            }
        });
    }

    //停止CountDownTimer
    private void cancelCountDownTimer() {
        // The timer is null before the first request and after onFinish, so the check avoids a
        // NullPointerException.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels any running countdown before the views are torn down so onTick does not touch
        // them afterwards.
        cancelCountDownTimer();
        super.onDestroy();
    }

}
