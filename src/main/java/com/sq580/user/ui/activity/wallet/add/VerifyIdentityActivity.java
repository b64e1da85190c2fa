/*
 * Collects a name and an ID number and requires the agreement checkbox, then asks the server
 * whether ID images already exist for that number in order to pick the next screen. Text watchers
 * and the checkbox listener keep the next button enabled only while both fields are non-empty and
 * the box is checked. On tap, the name and the ID are validated locally before checkBankImg calls
 * WalletController. The response routes to BankCardMsgActivity or UploadIdCardActivity with a
 * SerializableMap carrying certNo and cusName. The screen closes when a BindBankCardSuccessEvent
 * is delivered.
 */
package com.sq580.user.ui.activity.wallet.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.controller.WalletController;
import com.sq580.user.entity.wallet.BankImgExist;
import com.sq580.user.entity.wallet.BankImgExistData;
import com.sq580.user.eventbus.wallet.BindBankCardSuccessEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.WebUrl;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.IdCardCheckUtil;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 第一步：认证身份信息
 */

public class VerifyIdentityActivity extends BaseHeadActivity {
    public EditText mNameEt;
    public EditText mIdCardEt;
    public FancyButton mNextBtn;
    public CheckBox mAgreeBtn;
    public TextView mUserAgreementTv;
    public LinearLayout mAgreeAgreementLl;
    /**
     * Passed through unchanged to whichever next screen checkBankImg opens.
     */
    public int enterType;
    @Override
    public int getLayoutId() {
        return R.layout.act_verify_identity;
    }

    /**
     * The key "mEnterType" must match the one read in getBundleExtras.
     */
    public static void newInstant(BaseCompatActivity activity, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("mEnterType", type);
        activity.readyGo(VerifyIdentityActivity.class,bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        enterType = extras.getInt("mEnterType");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mNameEt = (EditText) findViewById(R.id.name_et);
        mIdCardEt = (EditText) findViewById(R.id.id_card_et);
        mNextBtn = findViewById(R.id.next_btn);
        mAgreeBtn = findViewById(R.id.agree_btn);
        mUserAgreementTv = findViewById(R.id.user_agreement_tv);
        mAgreeAgreementLl = findViewById(R.id.agree_agreement_ll);
        mNextBtn.setOnClickListener(this::onClick);
        mUserAgreementTv.setOnClickListener(this::onClick);

        // Runs once at setup so that the button starts in the state matching the initial fields
        // and checkbox.
        checkEtContent();
        // Caps the name at 30 characters.
        mNameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        mAgreeAgreementLl.setVisibility(View.VISIBLE);
        mUserAgreementTv.setText("《" + "用户协议" + "》");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);//显示软键盘
        ((EditText) findViewById(R.id.name_et)).addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    setBtStatus(false);
                } else {
                    checkEtContent();
                }
            }
        });

        ((EditText) findViewById(R.id.id_card_et)).addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    setBtStatus(false);
                } else {
                    checkEtContent();
                }
            }
        });

        ((CheckBox) findViewById(R.id.agree_btn)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking the box re-evaluates the fields rather than enabling the button outright.
            if (isChecked) {
                checkEtContent();
            } else {
                setBtStatus(false);
            }
        });
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // An enabled button only guarantees non-empty fields. Here the name must also pass
                // ValidateUtil's Chinese-name check, and the ID is upper-cased before
                // IdCardCheckUtil.IDCardValidate, where any non-empty result counts as an error.
                if (TextUtils.isEmpty(mNameEt.getText().toString()) || !ValidateUtil.isValidate(ValidateUtil.TYPE_CHINESE_NAME, mNameEt.getText().toString())) {
                    showToast("请输入正确姓名");
                    return;
                } else if (!TextUtils.isEmpty(IdCardCheckUtil.IDCardValidate(mIdCardEt.getText().toString().toUpperCase()))) {
                    showToast("请输入正确的身份证信息");
                    return;
                } else {
                    checkBankImg();
                }
                break;
            case R.id.user_agreement_tv:
                // Opens the agreement page with the current token and the web host parameters
                // appended to the query.
                WebViewActivity.newInstance(VerifyIdentityActivity.this, "https://hybrid.wallet-app.example/user/MSUI/pages/gf-wallet/agreement.html" + "?token=" + HttpUrl.TOKEN + WebUrl.getWebHostParams(), 19);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a loading dialog that onAfter dismisses. The ID is sent as typed, without the
     * upper-casing used during validation.
     */
    public final void checkBankImg(){
        mLoadingDialog = LoadingDialog.newInstance(this, "查询中...", false);
        Map<String, String> params = new HashMap<>();
        params.put("certNo", mIdCardEt.getText().toString());
       WalletController.INSTANCE.checkBankImgExist(params, mUUID, new GenericsCallback<BankImgExistData>(this) {
            @Override
            public void onCallResponse(BankImgExistData response) {
                BankImgExist bankImgExist = response.getData();
                if (bankImgExist!=null){
                    // The same params map that was sent, already holding certNo, becomes the
                    // SerializableMap's map and gains cusName, so the next screen receives both.
                    SerializableMap serializableMap = new SerializableMap();
                    serializableMap.setMap(params);
                    serializableMap.getMap().put("cusName",mNameEt.getText().toString());
                    // existImage 1 skips the upload and goes straight to BankCardMsgActivity, 0
                    // goes to UploadIdCardActivity, and any other value shows a toast; null data
                    // does nothing.
                    if (bankImgExist.getExistImage() == 1){//已存在
                        BankCardMsgActivity.newInstant(VerifyIdentityActivity.this,enterType,serializableMap);
                    }else if(bankImgExist.getExistImage() == 0){//不存在，需要上传

                        UploadIdCardActivity.newInstant(VerifyIdentityActivity.this,enterType,serializableMap);
                    }else {
                        VerifyIdentityActivity.this.showToast("用户信息异常");
                    }
                }

            }

            @Override
            public void onCallError(int code, String error, Call call, Exception e) {
                VerifyIdentityActivity.this.showToast(error);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Enables the button only when both fields are non-empty and the agreement is checked.
     */
    private void checkEtContent() {
        if (!TextUtils.isEmpty(mNameEt.getText().toString()) && !TextUtils.isEmpty(mIdCardEt.getText().toString()) && mAgreeBtn.isChecked()) {
            setBtStatus(true);
        } else {
            setBtStatus(false);
        }
    }

    /**
     * Besides the enabled state, switches the text color between white and translucent white.
     */
    private void setBtStatus(boolean isEnable) {
        if (isEnable) {
            mNextBtn.setEnabled(true);
            mNextBtn.setTextColor(ContextCompat.getColor(this, R.color.text_white));
        } else {
            mNextBtn.setEnabled(false);
            mNextBtn.setTextColor(ContextCompat.getColor(this, R.color.translucent_white_color));
        }
    }
    
    /**
     * Finishes this screen when a BindBankCardSuccessEvent is delivered on the main thread, ending
     * the flow after binding succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindBankCardSuccessEvent(BindBankCardSuccessEvent event) {
        finish();
    }
}
