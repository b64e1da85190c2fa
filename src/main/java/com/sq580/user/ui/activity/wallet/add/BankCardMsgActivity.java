/*
 * Collects the bank and debit card number for binding or changing a card, and passes them on to
 * the SMS step. Tapping the bank selector loads the bank list from WalletController into a
 * BankSelectPop, and picking an item records its position. Each edit to the card field regroups
 * the digits in blocks of four and rechecks the number with CheckBankCardUtil. The next button is
 * enabled only while the card field is non-empty and the agreement box is ticked. On click, cardNo
 * and cardType are added to the shared SerializableMap, which goes to SmsVerifyActivity together
 * with enterType. The screen closes when a BindBankCardSuccessEvent arrives.
 */
package com.sq580.user.ui.activity.wallet.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.controller.WalletController;
import com.sq580.user.entity.wallet.Bank;
import com.sq580.user.entity.wallet.GetBankListData;
import com.sq580.user.eventbus.wallet.BindBankCardSuccessEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.CheckBankCardUtil;
import com.sq580.user.widgets.popuwindow.wallet.BankSelectPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankCardMsgActivity extends BaseHeadActivity {

    public TextView mBankCardSelectTv;
    public EditText mNameEt;
    public EditText mBankCardEt;
    public View mDividingLineView;
    public TextView mGetVerifyCodeTv;
    public TextView mUserAgreementTv;
    public FancyButton mNextBtn;
    public TextView mHintTv;
    public TextView mBankTv;
    public TextView mIdentityTv;
    /**
     * Passed through unchanged to SmsVerifyActivity, which uses it to choose the bind or modify
     * flow.
     */
    public int enterType;
    /**
     * Index of the chosen bank in mBankList; -1 means no bank has been chosen yet, and the next
     * button then stops with a toast.
     */
    public int bankCardType = -1;
    public SerializableMap mSerializableMap;
    public BankSelectPop mBankSelectPop;
    public List mBankList;
    /**
     * Re-entry guard for format(): setText inside the watcher fires the watcher again, and this
     * flag makes that nested call return at once.
     */
    public boolean shouldStopChange = false;
    /**
     * Result of the last CheckBankCardUtil check on the space-stripped card number; it is cleared
     * when the field is emptied.
     */
    public boolean bankCardNumber;
    public View mAgreeBtn;

    /**
     * Both extras are read back under the same keys in getBundleExtras; mapParams carries the
     * fields gathered by earlier screens.
     */
    public static void newInstant(final BaseCompatActivity activity, final int enterType, final SerializableMap mapParams) {
        Bundle bundle = new Bundle();
        bundle.putInt("mEnterType", enterType);
        bundle.putSerializable("mapParams", mapParams);
        activity.readyGo(BankCardMsgActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        enterType = extras.getInt("mEnterType");
        mSerializableMap = (SerializableMap) extras.getSerializable("mapParams");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_verify_identity;
    }

    @Override
    public void initViews(final Bundle savedInstanceState) {
        mNameEt = findViewById(R.id.name_et);
        mBankCardSelectTv = findViewById(R.id.bank_card_select_tv);
        mBankCardEt = findViewById(R.id.id_card_et);
        mDividingLineView = findViewById(R.id.dividing_line_view);
        mGetVerifyCodeTv = findViewById(R.id.get_verify_code_tv);
        mUserAgreementTv = findViewById(R.id.user_agreement_tv);
        mNextBtn = findViewById(R.id.next_btn);
        mHintTv = findViewById(R.id.hint_tv);
        mBankTv = findViewById(R.id.name_tv);
        mIdentityTv = findViewById(R.id.identity_tv);
        mNextBtn = findViewById(R.id.next_btn);
        mAgreeBtn = findViewById(R.id.agree_btn);

        mNextBtn.setOnClickListener(this::onClick);
        mBankCardSelectTv.setOnClickListener(this::onClick);

        hideAndShowView();
        // Runs once with an empty field and an unticked box, so the next button starts out
        // disabled.
        checkEtContent();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mBankList = new ArrayList();
        // The popup starts with an empty list; its adapter is filled later by getBankList, and
        // item clicks come back through onItemClick.
        mBankSelectPop = new BankSelectPop(this, (ArrayList) mBankList, new BaseActivity.ItemClickIml(this));

        ((EditText) findViewById(R.id.id_card_et)).addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                // Runs before the emptiness check, so bankCardNumber is already updated when
                // checkEtContent decides the button state.
                format(s);

                if (!TextUtils.isEmpty(s.toString())) {
                    checkEtContent();
                } else {
                    bankCardNumber = false;
                    setBtStatus(false);
                }
            }
        });

        ((CheckBox) findViewById(R.id.agree_btn)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkEtContent();
            } else {
                setBtStatus(false);
            }
        });
    }

    public final void hideAndShowView() {
        mCustomHead.getTitleTv().setText("银行卡信息");
        mBankCardSelectTv.setVisibility(View.VISIBLE);
        mNameEt.setVisibility(View.GONE);
        mHintTv.setText("请填写银行卡信息");
        mBankTv.setText("开户行");
        mIdentityTv.setText("卡号");
        mBankCardEt.setHint("请输入借记卡卡号");
        mBankCardEt.setInputType(InputType.TYPE_CLASS_NUMBER);

    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // Both checks must pass before the map is changed, so a rejected click leaves
                // cardNo and cardType untouched.
                if (bankCardType < 0) {
                    showToast("请选择开户行");
                    return;
                }
                if (!bankCardNumber) {
                    showToast("请输入正确的银行卡卡号");
                    return;
                }
                // Spaces from the four-digit grouping are removed, so the map holds only the
                // digits.
                mSerializableMap.getMap().put("cardNo", mBankCardEt.getText().toString().replaceAll(" ", ""));
                mSerializableMap.getMap().put("cardType", "1");
                SmsVerifyActivity.newInstant(this, enterType, mSerializableMap);
                break;
            case R.id.bank_card_select_tv:
                // The popup is shown straight away and shown again from the response callback once
                // the list has loaded.
                getBankList();
                mBankSelectPop.showPopupWindow();
                break;
            default:
        }
    }

    public final void getBankList() {
        mLoadingDialog = LoadingDialog.newInstance(this, "查询中...", false);
        // The request sends an empty parameter map.
        HashMap<String, String> param = new HashMap<>();
        WalletController.INSTANCE.getBankList(param, mUUID, new GenericsCallback<GetBankListData>(this) {
            @Override
            public void onCallResponse(final GetBankListData response) {
                // Only data that passes ValidateUtil.isValidate replaces mBankList; any other
                // response keeps the old list and shows a toast.
                if (ValidateUtil.isValidate(response.getData())) {
                    mBankList = response.getData();
                    mBankSelectPop.getAdapter().update(mBankList);
                    mBankSelectPop.showPopupWindow();
                } else {
                    showToast("未查询到银行卡");
                }
            }

            @Override
            public void onCallError(final int code, final String msg, final Call call, final Exception ex) {
                showToast(msg);
            }

            @Override
            public void onAfter() {
                // Runs after either the success or the error callback, so the loading dialog is
                // dismissed on both paths.
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Checks that the field is non-empty and the agreement is ticked. Whether the number is a
     * valid card is kept in bankCardNumber and checked on click.
     */
    public final void checkEtContent() {
        if (TextUtils.isEmpty(mBankCardEt.getText().toString()) || !((CheckBox) mAgreeBtn).isChecked()) {
            setBtStatus(false);
        } else {
            setBtStatus(true);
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
     * Example: 19 digits "6222021234567890123" become "6222 0212 3456 7890 123". A space follows
     * positions 3, 7, 11 and 15 unless that digit is the last one, so "1234" gets no trailing
     * space. The nested watcher call caused by setText only resets shouldStopChange. After the
     * outer call, the cursor is at the end and bankCardNumber holds the check on the regrouped
     * digits.
     */
    public final void format(final Editable editable) {
        if (shouldStopChange) {
            shouldStopChange = false;
            return;
        } else {
            shouldStopChange = true;
            String str = editable.toString().trim().replaceAll(" ", "");
            int len = str.length();
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < len; i++) {
                result.append(str.charAt(i));
                if (i == 3 || i == 7 || i == 11 || i == 15) {
                    if (i != len - 1) {
                        result.append(" ");
                    }
                }
            }
            mBankCardEt.setText(result.toString());
            mBankCardEt.setSelection(result.toString().length());
            bankCardNumber = CheckBankCardUtil.isBankCard(mBankCardEt.getText().toString().replaceAll(" ", ""));
        }
    }

    @Override
    public void onItemClick(final View view, final int position) {
        switch (view.getId()) {
            case R.id.bank_tv:
                mBankSelectPop.dismiss();
                mBankCardSelectTv.setText(((Bank) mBankList.get(position)).getVal());
                // The position is only valid for the list held right now; reloading the list does
                // not reset it.
                bankCardType = position;
                break;
            default:
        }
    }

    @Subscribe(threadMode =
            ThreadMode.MAIN)
    public void bindBankCardSuccessEvent(final BindBankCardSuccessEvent event) {
        finish();
    }
}
