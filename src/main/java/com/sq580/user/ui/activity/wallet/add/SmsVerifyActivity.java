/*
 * Second step of binding or changing a bank card: it takes the card's reserved phone number and a
 * 6-digit SMS code, and hands the actual requests to an IBindCardPressureIml strategy. The
 * strategy is chosen from mEnterType. For 0 it is BindCardByImgIml when the map has both front and
 * rear image paths and BindCardNoImgIml otherwise; for 1 it is ModifyBankCardIml; any other value
 * leaves it null. A null strategy makes both buttons skip their request. Strategies reach back
 * into the activity through the public accessors to read the phone field, store the code sequence,
 * show the toast and share the loading dialog. Requesting a code starts a 60-second countdown that
 * keeps the request link disabled.
 */
package com.sq580.user.ui.activity.wallet.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.ui.activity.wallet.add.iml.BindCardByImgIml;
import com.sq580.user.ui.activity.wallet.add.iml.BindCardNoImgIml;
import com.sq580.user.ui.activity.wallet.add.iml.IBindCardPressureIml;
import com.sq580.user.ui.activity.wallet.add.iml.ModifyBankCardIml;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.MyCountDownTimer;
import com.sq580.user.utils.SpannableUtil;

import mehdi.sakout.fancybuttons.FancyButton;

public class SmsVerifyActivity extends BaseHeadActivity {

    public EditText mPhoneEt;
    public EditText mVerifyCodeEt;
    public TextView mGetVerifyCodeTv;
    public CheckBox mAgreeBtn;
    public LinearLayout mAgreeAgreementLl;
    public FancyButton mNextBtn;
    public TextView mBankCardSelectTv;
    public View mDividingLineView;
    public TextView mUserAgreementTv;
    public TextView mHintTv;
    public TextView mIdentityTv;
    public TextView mPhoneTv;
    /**
     * 0 selects the add-card strategy and button text, 1 the modify-card ones.
     */
    public int mEnterType;
    public SerializableMap mSerializableMap;
    /**
     * Code sequence stored by the strategy through setCodeSeq after a code request; it stays null
     * until then and is sent as codeSeq.
     */
    public String mCodeSeq;
    public LoadingDialog mLoadingDialog;
    /**
     * Non-null only while a countdown is running; judgeVerifyStatus relies on this to keep the
     * request link disabled during the cooldown.
     */
    public MyCountDownTimer mCountDownTimer;
    public Toast toast;
    public IBindCardPressureIml mIBindCardPressureIml;

    public static void newInstant(final BaseCompatActivity activity, final int enterType, final SerializableMap mapParams) {
        Bundle bundle = new Bundle();
        bundle.putInt("mEnterType", enterType);
        bundle.putSerializable("mapParams", mapParams);
        activity.readyGo(SmsVerifyActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_verify_identity;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mEnterType = extras.getInt("mEnterType");
        mSerializableMap = (SerializableMap) extras.getSerializable("mapParams");

    }

    @Override
    public void initViews(final Bundle savedInstanceState) {
        mHintTv = findViewById(R.id.hint_tv);
        // The shared identity layout is reused, so name_et holds the phone number and id_card_et
        // holds the SMS code.
        mPhoneEt = findViewById(R.id.name_et);
        mBankCardSelectTv = findViewById(R.id.bank_card_select_tv);
        mVerifyCodeEt = findViewById(R.id.id_card_et);
        mDividingLineView = findViewById(R.id.dividing_line_view);
        mGetVerifyCodeTv = findViewById(R.id.get_verify_code_tv);
        mAgreeBtn = findViewById(R.id.agree_btn);
        mAgreeAgreementLl = findViewById(R.id.agree_agreement_ll);
        mNextBtn = findViewById(R.id.next_btn);
        mIdentityTv = findViewById(R.id.identity_tv);
        mUserAgreementTv = findViewById(R.id.user_agreement_tv);
        mPhoneTv = findViewById(R.id.name_tv);

        mNextBtn.setOnClickListener(this::onClick);
        mGetVerifyCodeTv.setOnClickListener(this::onClick);

        hideAndShowView();
        // Runs with both fields empty, so the request link and the next button start out disabled.
        judgeVerifyStatus();
        setToastView();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // The strategy is chosen after getBundleExtras has set mEnterType and the map, which both
        // decide the choice.
        switch (mEnterType) {
            case 0:
                if (!TextUtils.isEmpty(mSerializableMap.getFrontPath()) && !TextUtils.isEmpty(mSerializableMap.getRearPath())) {
                    mIBindCardPressureIml = new BindCardByImgIml(this);
                } else {
                    mIBindCardPressureIml = new BindCardNoImgIml(this);
                }
                break;
            case 1:
                mIBindCardPressureIml = new ModifyBankCardIml(this);
                break;
            default:
        }

        ((EditText) findViewById(R.id.name_et)).addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                judgeVerifyStatus();
            }
        });

        ((EditText) findViewById(R.id.id_card_et)).addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                judgeVerifyStatus();
            }
        });

    }

    /**
     * Builds a short Toast at the bottom of the screen with a custom inflated view; the strategies
     * obtain it through getToast.
     */
    public final void setToastView() {
        View view = getLayoutInflater().inflate(R.layout.view_bind_success, null);
        toast = new Toast(getAppContext());
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
    }

    private void hideAndShowView() {
        mCustomHead.getTitleTv().setText("短信验证");
        mGetVerifyCodeTv.setVisibility(View.VISIBLE);
        mDividingLineView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVerifyCodeEt.getLayoutParams();
        // The weight narrows the code field so the request link and divider, made visible above,
        // fit on the same row.
        layoutParams.weight = 4.5f;
        mVerifyCodeEt.setLayoutParams(layoutParams);
        mVerifyCodeEt.setHint("短信验证码");
        // Limits the code to 6 characters, the length judgeVerifyStatus requires before enabling
        // the next button.
        mVerifyCodeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mPhoneEt.setHint("借记卡预留手机号");
        mPhoneTv.setText("手机号");
        mHintTv.setText("请输入银行卡预留手机号");
        mIdentityTv.setText("验证码");
        mPhoneEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mVerifyCodeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        switch (mEnterType) {
            case 0:
                mNextBtn.setText("确定添加银行卡");
                break;
            case 1:
                mNextBtn.setText("确定更换银行卡");
                break;
            default:
        }
    }

    private void setBtStatus(boolean isClickable) {
        if (isClickable) {
            mNextBtn.setEnabled(true);
            mNextBtn.setTextColor(ContextCompat.getColor(this, R.color.text_white));
        } else {
            mNextBtn.setEnabled(false);
            mNextBtn.setTextColor(ContextCompat.getColor(this, R.color.translucent_white_color));
        }
    }

    /**
     * notFirst picks the text shown once a countdown has ended, as against the text used before
     * the first request.
     */
    private void setGetVfCodeTv(boolean isClickable, boolean notFirst) {
        if (isClickable) {
            if (notFirst) {
                mGetVerifyCodeTv.setText("重新获取");
            } else {
                mGetVerifyCodeTv.setText("获取验证码");
            }
            mGetVerifyCodeTv.setEnabled(true);
            mGetVerifyCodeTv.setTextColor(ContextCompat.getColor(this, R.color.default_theme_color));
        } else {
            mGetVerifyCodeTv.setEnabled(false);
            mGetVerifyCodeTv.setTextColor(ContextCompat.getColor(this, R.color.default_content_tv_color));
        }
    }

    private void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * The request link follows only the phone length (11 characters), while the next button also
     * needs a 6-character code. Example: an 11-digit phone with "12345" keeps the button disabled,
     * and "123456" enables it. While a countdown runs, the request link is left as the timer set
     * it, so typing cannot end the cooldown early.
     */
    public final void judgeVerifyStatus() {
        if (TextUtils.isEmpty(mPhoneEt.getText().toString()) || mPhoneEt.getText().toString().length() != 11) {
            setGetVfCodeTv(false, false);
            setBtStatus(false);
        } else {
            if (mCountDownTimer == null) {
                setGetVfCodeTv(true, false);
            }
            if (TextUtils.isEmpty(mVerifyCodeEt.getText().toString()) || mVerifyCodeEt.getText().toString().length() != 6) {
                setBtStatus(false);
            } else {
                setBtStatus(true);
            }
        }
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_verify_code_tv:
                // The full mobile-number check is done here, while judgeVerifyStatus only checks
                // the length.
                if (!ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mPhoneEt.getText().toString())) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // The link is disabled before the request so a second tap cannot start another
                // request or timer.
                setGetVfCodeTv(false, false);
                if (mIBindCardPressureIml != null) {
                    mIBindCardPressureIml.getMessageCode();
                }
                mCountDownTimer = new MyCountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(final long millisUntilFinished) {
                        // Whole seconds left, e.g. 59400 ms shows as 59.
                        mGetVerifyCodeTv.setText(String.format("(%d) 重新获取", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        setGetVfCodeTv(true, true);
                        cancelCountDownTimer();
                        // The timer is cleared so that judgeVerifyStatus can enable the request
                        // link again.
                        mCountDownTimer = null;
                    }
                };
                mCountDownTimer.start();
                break;
            case R.id.next_btn:
                if (!ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mPhoneEt.getText().toString())) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // The phone, code sequence and SMS code join the card fields already in the map
                // before the strategy sends the bind request.
                mSerializableMap.getMap().put("phoneNo", mPhoneEt.getText().toString());
                mSerializableMap.getMap().put("codeSeq", mCodeSeq);
                mSerializableMap.getMap().put("messageCode", mVerifyCodeEt.getText().toString());
                if (mIBindCardPressureIml != null) {
                    mIBindCardPressureIml.bindBankCard();
                }
                break;
            default:
        }
    }

    /**
     * Shows the text in a dialog whose only button dismisses it; the strategies use it to report
     * failures.
     */
    public void showErrorDialog(String text) {
        showOnlyConfirmCallback(SpannableUtil.defaultTextColor(text), SpannableUtil.textColor("确定", R.color.default_theme_color), new CustomButtonCallback() {
            @Override
            public void onClick(CustomDialog dialog, CustomDialogAction which) {
                dialog.dismiss();
            }
        });
    }

    public EditText getPhoneEt() {
        return mPhoneEt;
    }

    public Toast getToast() {
        return toast;
    }

    public void setCodeSeq(String codeSeq) {
        mCodeSeq = codeSeq;
    }

    public SerializableMap getSerializableMap() {
        return mSerializableMap;
    }

    /**
     * Lets the strategies share one loading dialog across the code request and the bind request.
     */
    public LoadingDialog getLoadingDialog() {
        return mLoadingDialog;
    }

    public void setLoadingDialog(LoadingDialog loadingDialog) {
        mLoadingDialog = loadingDialog;
    }
}
