/*
 * Lets the user bind a mobile number: the number typed into the data-bound BindMobileBody is
 * checked, a verification code is requested, and the body is then sent to the bind endpoint.
 * onClick is the single entry for both buttons and validates the number before either request. The
 * get-code button is disabled while the request runs, and a 120-second MyCountDownTimer, started
 * only after the request completes, relabels it each second until it is re-enabled. After a
 * successful bind the mobile is copied into the cached account objects in TempBean and a
 * BindMobileEvent is posted. Leaving goes through finishAct, which either returns to the caller
 * or, for the start-up entry, clears the stack and opens MainActivity.
 */
package com.sq580.user.ui.activity.bindphone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580UserController;
import com.sq580.user.databinding.ActBindMobileBinding;
import com.sq580.user.entity.netbody.praise.BindMobileBody;
import com.sq580.user.entity.netbody.praise.GetLoginVerifyCodeBody;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.bindmobile.BindMobileEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.MyCountDownTimer;

public class BindMobileActivity extends BaseActivity<ActBindMobileBinding> {
    public static final String ENTER_TYPE = "enterType";
    public static final String KEY_GUID = "guid";
    /**
     * Created in initViews from mGuid and handed to the layout binding; onClick and both requests
     * read the mobile from it.
     */
    public BindMobileBody mBindMobileBody;
    /**
     * True when opened with enterType true; then both the bind success path and finishAct replace
     * the stack with MainActivity instead of just finishing.
     */
    public boolean isInitEnter;
    public String mGuid;
    /**
     * Null until the first code request; onFinish sets it back to null, so a later tap builds a
     * fresh timer.
     */
    public MyCountDownTimer mCountDownTimer;

    /**
     * Packs the guid and entry flag under the keys read back in getBundleExtras.
     */
    public static void newInstance(BaseCompatActivity activity, String guid, boolean enterType) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GUID, guid);
        bundle.putBoolean(ENTER_TYPE, enterType);
        activity.readyGo(BindMobileActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Missing extras default to an empty guid and false, which selects the plain finish path.
        mGuid = extras.getString(KEY_GUID, "");
        isInitEnter = extras.getBoolean(ENTER_TYPE, false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The action-bar back icon takes the same exit path as the hardware back key.
        mBinding.commonActionbar.getLeftIv().setOnClickListener(v -> finishAct());
        // The body must exist before any click, since onClick reads it without a null check.
        mBindMobileBody = new BindMobileBody(mGuid);
        mBinding.setBindBody(mBindMobileBody);
        mBinding.setAct(this);
    }

    /**
     * Shared click handler for the get-code and bind buttons; both need a non-empty mobile that
     * passes ValidateUtil's mobile check, so a missing or malformed number blocks either request
     * with a toast.
     */
    public void onClick(View v) {
        if (TextUtils.isEmpty(mBindMobileBody.getMobile())) {
            showToast("请输入手机号");
            return;
        }
        if (!ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mBindMobileBody.getMobile())) {
            showToast("请输入正确手机号");
            return;
        }
        int id = v.getId();
        if (id == R.id.get_verify_code_tv) {
            // Disables the button up front so it cannot be tapped again while the request is in
            // flight; the timer's onFinish or the request's onError re-enables it.
            setGetVfCodeTv(false, false);
            if (null == mCountDownTimer) {
                // 120000 ms in total at 1000 ms ticks; for example, with 45000 ms left the label
                // reads "45s后重发".
                mCountDownTimer = new MyCountDownTimer(120000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mBinding.getVerifyCodeTv.setText(String.format("%ds后重发", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        setGetVfCodeTv(true, true);
                        cancelCountDownTimer();
                        // Clearing the field after cancel makes the next get-code tap build a new
                        // timer.
                        mCountDownTimer = null;
                    }
                };
            }
            getVerifyCode();
        } else if (id == R.id.bind_utv) {
            bindMobile();
        }
    }

    /**
     * 发送验证码
     */
    public final void getVerifyCode() {
        // Stored in the shared dialog field so the callbacks below can dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(this, "发送中...", false);
        // Requests a code for this mobile with the "BIND_TYPE" purpose; transformerOnMain delivers
        // the callbacks on the main thread.
        NetManager.INSTANCE.getPraiseClient().getVerifyCode(new GetLoginVerifyCodeBody(mBindMobileBody.getMobile(), "BIND_TYPE"))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {

                    @Override
                    public void onResponse(Void data) {
                    }

                    @Override
                    public void onComplete() {
                        mLoadingDialog.dismiss();
                        // The countdown starts only once the request succeeds, not at the moment
                        // of the tap.
                        mCountDownTimer.start();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        mLoadingDialog.dismiss();
                        // Failure re-enables the button with the initial label, because no code
                        // was sent.
                        setGetVfCodeTv(true, false);
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 绑定手机
     */
    public final void bindMobile() {
        mLoadingDialog = LoadingDialog.newInstance(this, "绑定中...", false);
        // Sends the whole body, which carries the guid from the extras and the typed mobile.
        NetManager.INSTANCE.getPraiseClient().bindMobile(mBindMobileBody).compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {
                    @Override
                    public void onResponse(Void data) {
                    }

                    @Override
                    public void onComplete() {
                        mLoadingDialog.dismiss();
                        // Saves the cached account, then writes the new mobile into each cached
                        // TempBean object; only user info is null-checked.
                        Sq580UserController.saveAccountMes(TempBean.INSTANCE.getAccountMes());
                        TempBean.INSTANCE.getIdTokenData().setMobile(mBindMobileBody.getMobile());
                        TempBean.INSTANCE.getLoginInfo().setMobile(mBindMobileBody.getMobile());
                        if (null != TempBean.INSTANCE.getUserInfo()) {
                            TempBean.INSTANCE.getUserInfo().setMobile(mBindMobileBody.getMobile());
                        }
                        // Posted before this screen leaves, on either branch below.
                        postEvent(new BindMobileEvent());
                        if (isInitEnter) {
                            // Entered from the start's auto-login: nothing there waits for the
                            // event, so go on to MainActivity as the back path does.
                            UtilConfig.clearToTop();
                            readyGoThenKill(MainActivity.class);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        mLoadingDialog.dismiss();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * enabled=false greys the button and leaves its text for the timer to overwrite; enabled=true
     * restores the theme colour and shows "重新发送" (resend) when isReget, otherwise "获取验证码" (get
     * code).
     */
    public final void setGetVfCodeTv(boolean enabled, boolean isReget) {
        if (enabled) {
            if (isReget) {
                mBinding.getVerifyCodeTv.setText("重新发送");
            } else {
                mBinding.getVerifyCodeTv.setText("获取验证码");
            }
            mBinding.getVerifyCodeTv.setEnabled(true);
            mBinding.getVerifyCodeTv.setTextColor(getResources().getColor(R.color.default_theme_color));
        } else {
            mBinding.getVerifyCodeTv.setEnabled(false);
            mBinding.getVerifyCodeTv.setTextColor(getResources().getColor(R.color.default_content_tint_tv_color));
        }
    }

    /**
     * 取消倒计时
     */
    public final void cancelCountDownTimer() {
        // Null-safe, so it can run when no timer was ever created.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
    }

    public void finishAct() {
        // Runs on both exit paths, before the screen finishes or is replaced.
        AccountUtil.disConnect();
        if (isInitEnter) {
            UtilConfig.clearToTop();
            readyGoThenKill(MainActivity.class);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through finishAct, and the key event is still passed on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAct();
        }
        return super.onKeyDown(keyCode, event);
    }

}
