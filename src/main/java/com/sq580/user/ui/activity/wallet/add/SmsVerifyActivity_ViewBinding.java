/*
 * Binds a SmsVerifyActivity's layout into its fields and forwards user input to it. The phone
 * field and the code field each get a TextWatcher that hands the new text to onPhoneChange or
 * onVerifyChange. The get-code label and the next button share onClick through debouncing
 * listeners. Twelve activity fields are set, and four views are also kept here with their watchers
 * so unbind can remove exactly what was added; a second unbind throws.
 */
package com.sq580.user.ui.activity.wallet.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class SmsVerifyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which relies on that to reject a second call.
     */
    public SmsVerifyActivity target;
    public View phoneEtView;
    /**
     * Held so unbind can pass this very object to removeTextChangedListener.
     */
    public TextWatcher phoneTextWatcher;
    public View verifyCodeEtView;
    public TextWatcher verifyCodeTextWatcher;
    public View getVerifyCodeView;
    public View nextBtnView;

    public SmsVerifyActivity_ViewBinding(SmsVerifyActivity target, View source) {
        this.target = target;
        target.mHintTv = (TextView) Utils.findRequiredViewAsType(source, R.id.hint_queation, "field 'mHintTv'", TextView.class);
        // The quoted description names both the field and the handler. It is used only in the
        // error thrown when the id is missing or holds another view type.
        View phoneEtView = Utils.findRequiredView(source, R.id.name_et, "field 'mPhoneEt' and method 'onPhoneChange'");
        target.mPhoneEt = (EditText) Utils.castView(phoneEtView, R.id.name_et, "field 'mPhoneEt'", EditText.class);
        this.phoneEtView = phoneEtView;
        this.phoneTextWatcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                // castParam checks the Editable against CharSequence and, on failure, reports the
                // source and target methods and argument positions. Editable extends CharSequence,
                // so the check passes for every edit.
                target.onPhoneChange((CharSequence) Utils.castParam(s, "afterTextChanged", 0, "onPhoneChange", 0, CharSequence.class));
            }
        };
        ((TextView) phoneEtView).addTextChangedListener(this.phoneTextWatcher);
        // Stored for the activity's use only. No listener is attached, so unbind just clears the
        // field.
        target.mBankCardSelectTv = (TextView) Utils.findRequiredViewAsType(source, R.id.bank_select_tv, "field 'mBankCardSelectTv'", TextView.class);
        View verifyCodeEtView = Utils.findRequiredView(source, R.id.bank_card_et, "field 'mVerifyCodeEt' and method 'onVerifyChange'");
        target.mVerifyCodeEt = (EditText) Utils.castView(verifyCodeEtView, R.id.bank_card_et, "field 'mVerifyCodeEt'", EditText.class);
        this.verifyCodeEtView = verifyCodeEtView;
        this.verifyCodeTextWatcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                target.onVerifyChange((CharSequence) Utils.castParam(s, "afterTextChanged", 0, "onVerifyChange", 0, CharSequence.class));
            }
        };
        ((TextView) verifyCodeEtView).addTextChangedListener(this.verifyCodeTextWatcher);
        target.mDividingLineView = Utils.findRequiredView(source, R.id.dividing_line_view, "field 'mDividingLineView'");
        // The get-code label and the next button both call onClick, so the handler has to branch
        // on the view it gets. The debouncing wrapper turns a rapid double tap into one call.
        View getVerifyCodeView = Utils.findRequiredView(source, R.id.get_sms_code_tv, "field 'mGetVerifyCodeTv' and method 'onClick'");
        target.mGetVerifyCodeTv = (TextView) Utils.castView(getVerifyCodeView, R.id.get_sms_code_tv, "field 'mGetVerifyCodeTv'", TextView.class);
        this.getVerifyCodeView = getVerifyCodeView;
        getVerifyCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The agree checkbox is only stored here with no change listener, so this binding reports
        // no change in its state to the activity.
        target.mAgreeBtn = (CheckBox) Utils.findRequiredViewAsType(source, R.id.agree_btn, "field 'mAgreeBtn'", CheckBox.class);
        target.mAgreeAgreementLl = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.agree_agreement_ll, "field 'mAgreeAgreementLl'", LinearLayout.class);
        View nextBtnView = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextBtn' and method 'onClick'");
        target.mNextBtn = (FancyButton) Utils.castView(nextBtnView, R.id.next_tv, "field 'mNextBtn'", FancyButton.class);
        this.nextBtnView = nextBtnView;
        nextBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mIdentityTv = (TextView) Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'mIdentityTv'", TextView.class);
        target.mUserAgreementTv = (TextView) Utils.findRequiredViewAsType(source, R.id.user_agreement_tv, "field 'mUserAgreementTv'", TextView.class);
        target.mPhoneTv = (TextView) Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Taking a local copy and nulling this.target before clearing anything else makes every
        // call after the first throw at the check below.
        SmsVerifyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mHintTv = null;
        target.mPhoneEt = null;
        target.mBankCardSelectTv = null;
        target.mVerifyCodeEt = null;
        target.mDividingLineView = null;
        target.mGetVerifyCodeTv = null;
        target.mAgreeBtn = null;
        target.mAgreeAgreementLl = null;
        target.mNextBtn = null;
        target.mIdentityTv = null;
        target.mUserAgreementTv = null;
        target.mPhoneTv = null;
        ((TextView) this.phoneEtView).removeTextChangedListener(this.phoneTextWatcher);
        this.phoneTextWatcher = null;
        this.phoneEtView = null;
        ((TextView) this.verifyCodeEtView).removeTextChangedListener(this.verifyCodeTextWatcher);
        this.verifyCodeTextWatcher = null;
        this.verifyCodeEtView = null;
        this.getVerifyCodeView.setOnClickListener(null);
        this.getVerifyCodeView = null;
        this.nextBtnView.setOnClickListener(null);
        this.nextBtnView = null;
    }
}
