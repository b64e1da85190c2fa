/*
 * Runs the login screen, which signs a user in with either an account and password or a mobile
 * number and an SMS code. The typed values live in data-bound bodies. onClick validates them,
 * copies them into one AccountMes and sends that through a controller login chain, whose result
 * goes to onLoginSuccess or onLoginError. On success an optional biometric prompt comes before
 * fingerprintSuccess. That method either opens mobile binding or, after a short delay, ends the
 * flow. EventBus handlers react to registration, password reset and mobile binding finished on
 * other screens.
 */
package com.sq580.user.ui.activity.usermanager;

import android.Manifest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.biometric.BiometricPromptManager;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580UserController;
import com.sq580.user.databinding.ActLoginBinding;
import com.sq580.user.entity.netbody.praise.GetLoginVerifyCodeBody;
import com.sq580.user.entity.netbody.sq580.LoginByVrCodeBody;
import com.sq580.user.entity.praise.AccountMes;
import com.sq580.user.entity.praise.LoginMobileBody;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.LoginForFunctionEvent;
import com.sq580.user.eventbus.RegisterEndEvent;
import com.sq580.user.eventbus.bindmobile.BindMobileEvent;
import com.sq580.user.eventbus.resetpassword.ResetPassWordEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.bindphone.BindMobileActivity;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.ui.base.presenter.ILoginCallback;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.EditTextUtil;
import com.sq580.user.utils.MyCountDownTimer;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding receives this activity through setAct. onClick takes a View and is public, and so
 * are the state fields.
 */
public class LoginActivity extends BaseHeadActivity<ActLoginBinding> implements ILoginCallback
{

    /**
     * Bundle keys written by getGoBundle and read by getBundleExtras; the spelling must match on
     * both sides. A launch without them keeps the defaults: false and empty strings.
     */
    private static final String KEY_FROM_OTHER_FUNCTION        = "fromOtherFuction";
    private static final String KEY_FROM_OTHER_FUNCTION_ACTION = "fromOtherFuctionAction";
    private static final String KEY_FROM_UUID                  = "fromUuid";

    /**
     * Bound to the account and mobile inputs. It holds both the mobile number and the non-mobile
     * account, so either login mode can read it.
     */
    public LoginMobileBody mLoginMobileBody;
    public AccountMes      mAccountMes;

    /**
     * Set only from the launch bundle. When true, a successful login posts LoginForFunctionEvent
     * and finishes instead of opening MainActivity.
     */
    public boolean mForOtherFuction          = false;
    public String  mFroUuid                  = "";
    public String  mForOtherFuctionActionStr = "";

    public LoginByVrCodeBody mLoginByVrCodeBody;
    /**
     * Created on the first valid code request and set back to null when it finishes, so each
     * 120-second cycle builds a fresh timer.
     */
    public MyCountDownTimer  mCountDownTimer;
    /**
     * Null when construction threw in initViews; onLoginSuccess then skips the biometric step.
     */
    public BiometricPromptManager mManager;

    /**
     * Always sets the from-other-function flag to true, so a login launched with this bundle
     * returns to its caller rather than opening MainActivity.
     */
    public static Bundle getGoBundle(String froUuid, String forOtherFuctionActionStr)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FROM_OTHER_FUNCTION, true);
        bundle.putString(KEY_FROM_OTHER_FUNCTION_ACTION, forOtherFuctionActionStr);
        bundle.putString(KEY_FROM_UUID, froUuid);
        return bundle;
    }

    /**
     * Passes the fragment's mUUID as a string; it comes back unchanged in the
     * LoginForFunctionEvent posted after login.
     */
    public static void newInstance(BaseCompatFragment fragment, String forOtherFuctionActionStr)
    {
        fragment.readyGo(LoginActivity.class, getGoBundle(fragment.mUUID.toString(), forOtherFuctionActionStr));
    }

    public static void newInstance(BaseCompatActivity activity, String forOtherFuctionActionStr)
    {
        activity.readyGo(LoginActivity.class, getGoBundle(activity.mUUID.toString(), forOtherFuctionActionStr));
    }


    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        mForOtherFuction = extras.getBoolean(KEY_FROM_OTHER_FUNCTION, false);
        mForOtherFuctionActionStr = extras.getString(KEY_FROM_OTHER_FUNCTION_ACTION, "");
        mFroUuid = extras.getString(KEY_FROM_UUID, "");
    }

    @Override
    public ToolBarListener setToolBarListener()
    {
        return new ToolBarListenerIml(this);
    }

    @Override
    public Object left()
    {
        return R.drawable.ic_login_back;
    }

    /**
     * Opens RegisterOrForgetActivity with resetPasswd 2, while the forgot-password link uses 1.
     * The mobile is passed only when it is non-empty and exactly 11 characters long, so a 10-digit
     * entry opens that screen blank.
     */
    @Override
    public void clickRight()
    {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(mLoginMobileBody.getMobile()) && mLoginMobileBody.getMobile().length() == 11)
        {
            bundle.putString("registerPhoneNum", mLoginMobileBody.getMobile());
        }
        bundle.putInt("resetPasswd", 2);
        readyGo(RegisterOrForgetActivity.class, bundle);
    }

    /**
     * Does nothing; the entry animation is applied in onCreate instead.
     */
    @Override
    public void overridePendingTransitionIn() {}

    @Override
    public void overridePendingTransitionOut()
    {
        overridePendingTransition(R.anim.no_move, R.anim.bottom_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Slides the screen up from the bottom; overridePendingTransitionOut reverses this with
        // bottom_out.
        overridePendingTransition(R.anim.bottom_in, R.anim.no_move);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.setAct(this);
        mBinding.setIsPwd(true);

        // The bodies are seeded from the current field text, and the password body takes the
        // mobile body's non-mobile account, so all three agree before they are bound.
        mLoginMobileBody = new LoginMobileBody(mBinding.editAccount.getText().toString(), mBinding.mobileAccountEd //
                .getText().toString());

        mAccountMes = new AccountMes(mLoginMobileBody.getNoMobileAccount(), mBinding.editPwd.getText().toString());

        mLoginByVrCodeBody = new LoginByVrCodeBody(mLoginMobileBody.getMobile(), "");

        /*
         * 设置手机号/原始账号
         */
        mBinding.setMobileBody(mLoginMobileBody);

        mBinding.setAccountMes(mAccountMes);

        /*
         * 验证码登录初始化
         */
        mBinding.setVrCodeBody(mLoginByVrCodeBody);

        /*
         * 密码输入框最多输入16个字符
         */
        mBinding.editPwd.setFilters(EditTextUtil.spaceInputFilter(16));

        // A failure here is only printed, leaving mManager null; login still works, just without
        // the prompt.
        try {
            mManager = BiometricPromptManager.from(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Debug builds prefill account, mobile and password from string resources, overwriting the
        // values read from the fields above.
        if (AppContext.isDebug)
        {
            mAccountMes.setAccountStr(getString(R.string.defaultAccountStr));
            mLoginMobileBody.setMobile(getString(R.string.defaultAccountStr));
            mLoginMobileBody.setNoMobileAccount(getString(R.string.defaultAccountStr));
            mAccountMes.setPassword(getString(R.string.defaultPasswordStr));
        }

        // Each protocol link is a ClickableSpan over its whole text that opens a titled
        // WebViewActivity. Overriding updateDrawState without calling super sets the theme color
        // and drops the default underline.
        SpannableString ss1 = new SpannableString("《示例平台用户协议》");
        ss1.setSpan(new ClickableSpan() {
            @Override // 给这一段文字设置单击事件
            public void onClick(@NonNull View widget) {
                Bundle bundle = WebViewActivity.newInstance(true, LoginActivity.this,
                        "https://hybrid.example/user/MSUI/pages/protocol/user.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "用户协议");
                readyGo(WebViewActivity.class, bundle);
            }

            @Override // 设置文字的颜色不传默认蓝色
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(AppContext.getInstance().getResources().getColor(R.color.default_theme_color));
            }
        }, 0, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString ss2 = new SpannableString("《隐私政策》");
        ss2.setSpan(new ClickableSpan() {
            @Override // 给这一段文字设置单击事件
            public void onClick(@NonNull View widget) {
                Bundle bundle = WebViewActivity.newInstance(true, LoginActivity.this,
                        "https://hybrid.example/user/MSUI/pages/protocol/privacy.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "隐私政策");
                readyGo(WebViewActivity.class, bundle);
            }
            @Override // 设置文字的颜色不传默认蓝色
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(AppContext.getInstance().getResources().getColor(R.color.default_theme_color));
            }
        }, 0, ss2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mBinding.protocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent)); // 设置点击后的颜色为透明色
        mBinding.protocolTv.append("我已阅读并同意");
        mBinding.protocolTv.append(ss1);
        mBinding.protocolTv.append(ss2);
        // LinkMovementMethod routes touches to the spans; without it the links are drawn but do
        // not respond.
        mBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Handles every layout click by view id; ids not listed fall through to default and do
     * nothing.
     */
    public void onClick(View v)
    {
        Bundle bundle = new Bundle();
        switch (v.getId())
        {
            case R.id.rl_pwd:// 密码登录
                // Switching mode clears the other mode's input, so a stale code or password is not
                // carried over.
                mBinding.setIsPwd(true);
                mBinding.editVerifyCode.setText("");
                break;
            case R.id.rl_verify_code:// 验证码登录
                mBinding.setIsPwd(false);
                mBinding.editPwd.setText("");
                break;
            case R.id.tv_forget_pwd:// 忘记密码
                if (!TextUtils.isEmpty(mLoginMobileBody.getMobile()) && mLoginMobileBody.getMobile().length() == 11)
                {
                    bundle.putString("registerPhoneNum", mLoginMobileBody.getMobile());
                }
                bundle.putInt("resetPasswd", 1);
                readyGo(RegisterOrForgetActivity.class, bundle);
                break;
            case R.id.tv_get_verify_code:// 获取验证码
                // The button is disabled before the request and the timer is only built here. The
                // countdown starts in getVerifyCode's onComplete, so a failed request never begins
                // one.
                if (!ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mLoginMobileBody.getMobile()))
                {
                    showToast("请输入正确手机号");
                }
                else
                {
                    setGetVfCodeTv(false, false);
                    if (mCountDownTimer == null)
                    {
                        // Runs 120000 ms with a 1000 ms tick. A tick at 119500 ms left shows 119,
                        // because integer division drops the fraction.
                        mCountDownTimer = new MyCountDownTimer(2 * 60 * 1000L, 1000)
                        {

                            @Override
                            public void onTick(long millisUntilFinished)
                            {
                                mBinding.tvGetVerifyCode.setText(String.format("%ds后重发", millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish()
                            {
                                // When the countdown ends, the button comes back enabled with the
                                // resend label. The timer is discarded so the next request builds
                                // a new one.
                                setGetVfCodeTv(true, true);
                                cancelCountDownTimer();
                                mCountDownTimer = null;
                            }
                        };
                    }
                    getVerifyCode();
                }
                break;
            case R.id.login_tv:// 登录按钮
                // Checks run in a fixed order: phone-state permission, then the protocol checkbox,
                // then the mode's own input checks. Any failure returns before a loading dialog
                // appears.
                if (!checkAndShowRequestPermission("开启获取手机信息权限", "开启后,可获取手机号码和设备ID,以保证账号登陆的安全性。示例平台在未经许可前，不会访问您的手机信息",
                        null, Manifest.permission.READ_PHONE_STATE))
                {
                    return;
                }

                if (!mBinding.protocolCheckbox.isChecked())
                {
                    showToast("请先阅读并同意协议！");
                    return;
                }

                // Mobile format is enforced only for verification-code login; password login
                // accepts any non-empty account.
                if (!mBinding.getIsPwd())
                {
                    if (TextUtils.isEmpty(mLoginMobileBody.getMobile()))
                    {
                        showToast("请输入手机号");
                        return;
                    }
                    if (!ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mLoginMobileBody.getMobile()))
                    {
                        showToast("请输入正确手机号");
                        return;
                    }
                }

                if (mBinding.getIsPwd())
                {
                    // Both modes reuse the same mAccountMes, so each branch clears the field the
                    // other mode fills; here that is the verification code.
                    mAccountMes.setAccountStr(mLoginMobileBody.getNoMobileAccount());
                    mAccountMes.setVerifyCode("");
                    if (TextUtils.isEmpty(mAccountMes.getAccountStr()))
                    {
                        showToast("请输入账号");
                        return;
                    }
                    if (TextUtils.isEmpty(mAccountMes.getPassword()))
                    {
                        showToast("请输入1至16位密码");
                        return;
                    }

                    showNoTitleLoadingDialog("登录中...");
                    // The controller transformer performs the password login, and the subscription
                    // is composed with bindToLifecycle. Both outcomes go to onLoginSuccess or
                    // onLoginError, and each of those hides the dialog.
                    Observable.just(mAccountMes).compose(Sq580UserController.handleLoginByPraise()) //
                              .compose(bindToLifecycle()).subscribe(new Sq580Observer<SignInfo>(this)
                    {

                        @Override
                        public void onResponse(SignInfo response)
                        {
                            onLoginSuccess();
                        }

                        @Override
                        public void onError(int errCode, String msg)
                        {
                            onLoginError(errCode, msg);
                        }
                    });
                }
                else
                {
                    // Copies the bound mobile into the code body before the checks. A code shorter
                    // than 6 characters is rejected locally: 12345 shows the error without any
                    // request.
                    mLoginByVrCodeBody.setMobile(mLoginMobileBody.getMobile());
                    if (TextUtils.isEmpty(mLoginByVrCodeBody.getVerifyCode()))
                    {
                        showToast("请输入验证码");
                        return;
                    }
                    else if (mLoginByVrCodeBody.getVerifyCode().length() < 6)
                    {
                        showToast("验证码错误");
                        return;
                    }

                    // Code login sends the mobile as the account and an empty password.
                    mAccountMes.setAccountStr(mLoginMobileBody.getMobile());
                    mAccountMes.setVerifyCode(mLoginByVrCodeBody.getVerifyCode());
                    mAccountMes.setPassword("");

                    showNoTitleLoadingDialog("登录中...");
                    Observable.just(mAccountMes).compose(Sq580UserController.handleLoginByPraiseVrCode()) //
                              .compose(bindToLifecycle()).subscribe(new Sq580Observer<SignInfo>(this)
                    {
                        @Override
                        public void onResponse(SignInfo response)
                        {
                            onLoginSuccess();
                        }

                        @Override
                        public void onError(int errCode, String msg)
                        {
                            onLoginError(errCode, msg);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Guards against null so onDestroy can call it whether or not a code was ever requested.
     */
    private void cancelCountDownTimer()
    {
        if (mCountDownTimer != null)
        {
            mCountDownTimer.cancel();
        }
    }

    /**
     * With enabled false the label is left untouched, so the countdown ticks can write to it;
     * isResendCode only matters when enabling.
     */
    private void setGetVfCodeTv(boolean enabled, boolean isResendCode)
    {
        if (enabled)
        {
            if (isResendCode)
            {
                mBinding.tvGetVerifyCode.setText("重新发送");
            }
            else
            {
                mBinding.tvGetVerifyCode.setText("获取验证码");
            }
            mBinding.tvGetVerifyCode.setEnabled(true);
            mBinding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.get_vr_code_normal));
        }
        else
        {
            mBinding.tvGetVerifyCode.setEnabled(false);
            mBinding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.get_vr_code_disable));
        }
    }

    private void getVerifyCode()
    {
        // This is the same mLoadingDialog field that onComplete and onError later dismiss.
        mLoadingDialog = LoadingDialog.newInstance(this, "发送中...", false);
        NetManager.INSTANCE.getPraiseClient() //
                           .getVerifyCode(new GetLoginVerifyCodeBody(mLoginMobileBody.getMobile(), "LOGIN_TYPE")) //
                           .compose(transformerOnMain()).subscribe(new Sq580Observer<Void>(this)
        {

            @Override
            public void onResponse(Void response)
            {
            }

            @Override
            public void onComplete()
            {
                mLoadingDialog.dismiss();
                mCountDownTimer.start();
            }

            @Override
            public void onError(int errCode, String msg)
            {
                mLoadingDialog.dismiss();
                // On failure the button is re-enabled with the initial label rather than the
                // resend label, and no countdown runs.
                setGetVfCodeTv(true, false);
                showToast(msg);
            }
        });
    }

    @Override
    public void onDestroy()
    {
        // Cancelling stops further ticks from writing to the binding once the screen is destroyed.
        cancelCountDownTimer();
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess()
    {
        // When the prompt is enabled, only onSucceeded continues to fingerprintSuccess. The other
        // callbacks do nothing, so the user stays on this screen. With no manager, or with the
        // prompt disabled, the step is skipped.
        hideDialog();
        if (mManager != null && mManager.isBiometricPromptEnable()) {
            mManager.authenticate(new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {}

                @Override
                public void onSucceeded() {
                    fingerprintSuccess();
                }

                @Override
                public void onFailed() {}

                @Override
                public void onError(int code, String reason) {}

                @Override
                public void onCancel() {}
            });
        } else {
            fingerprintSuccess();
        }

    }

    public final void fingerprintSuccess()
    {
        // An empty mobile in the stored token data opens BindMobileActivity with the token's guid.
        // The BindMobileEvent handler below later reruns onLoginSuccess.
        if (TextUtils.isEmpty(TempBean.INSTANCE.getIdTokenData().getMobile()))
        {
            BindMobileActivity.newInstance(this, TempBean.INSTANCE.getIdTokenData().getGuid(), false);
        }
        else
        {
            showOnlyContent(getString(R.string.login_success));
            // The 500 ms delay lets the success message show before navigating. In function mode
            // the event carries the action string and caller uuid, and this screen finishes;
            // otherwise the activity stack is cleared and MainActivity replaces it.
            mHandler.postDelayed(() -> {
                if (mForOtherFuction)
                {
                    hideDialog();
                    postEvent(new LoginForFunctionEvent(mForOtherFuctionActionStr, mFroUuid));
                    finish();
                }
                else
                {
                    hideDialog();
                    UtilConfig.clearToTop();
                    readyGoThenKill(MainActivity.class);
                }
            }, 500);
        }
    }

    @Override
    public void onLoginError(int errCode, String msg)
    {
        // Every login failure from either mode passes through here, and each one calls
        // AccountUtil.disConnect before the message appears.
        AccountUtil.disConnect();
        hideDialog();
        showToast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerEnd(RegisterEndEvent registerEndEvent)
    {
        // A successful registration closes this screen; otherwise any returned phone number is
        // copied into the account field.
        if (registerEndEvent.isRegisterSuccess())
        {
            finish();
        }
        else
        {
            if (!TextUtils.isEmpty(registerEndEvent.getPhoneNumStr()))
            {
                mBinding.editAccount.setText(registerEndEvent.getPhoneNumStr());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetPassWord(ResetPassWordEvent resetPassWordEvent)
    {
        // After a reset the password field is always cleared, while the account field is
        // overwritten only when a phone number comes back.
        if (!TextUtils.isEmpty(resetPassWordEvent.getPhoneNumStr()))
        {
            mBinding.editAccount.setText(resetPassWordEvent.getPhoneNumStr());
        }
        mBinding.editPwd.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindMobile(BindMobileEvent bindMobileEvent)
    {
        // Rerunning the success path after binding repeats the biometric prompt and the mobile
        // check in fingerprintSuccess.
        onLoginSuccess();
    }

}
