/*
 * Wires the views of one layout into the fields of a BankCardMsgActivity and routes their events
 * to its handlers. The constructor looks up each required view in source, casts it and stores it
 * on the activity. For views that get a handler, it also keeps the view here together with the
 * listener it attached. Clicks on the bank selector and the next button go to onClick, each edit
 * of the card field goes to onBankCardAfterChange, and the agree checkbox goes to
 * onCheckBoxChange. unbind may run only once after construction and undoes all of this.
 */
package com.sq580.user.ui.activity.wallet.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class BankCardMsgActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here is what makes a second unbind throw.
     */
    public BankCardMsgActivity target;
    /**
     * Views are kept here because unbind clears the activity's fields before it detaches
     * listeners, and the agree checkbox has no activity field at all.
     */
    public View bankCardSelectView;
    public View bankCardEtView;
    /**
     * The exact watcher instance is held because removeTextChangedListener must be given the same
     * object that was added.
     */
    public TextWatcher bankCardTextWatcher;
    public View nextBtnView;
    public View agreeBtnView;

    /**
     * Each lookup throws if source lacks the id or the view has another type, and the quoted
     * description names the field or method in that error. A throw partway leaves the earlier
     * activity fields already assigned.
     */
    public BankCardMsgActivity_ViewBinding(BankCardMsgActivity target, View source) {
        this.target = target;
        target.mNameEt = (EditText) Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
        View bankCardSelectView = Utils.findRequiredView(source, R.id.bank_select_tv, "field 'mBankCardSelectTv' and method 'onClick'");
        target.mBankCardSelectTv = (TextView) Utils.castView(bankCardSelectView, R.id.bank_select_tv, "field 'mBankCardSelectTv'", TextView.class);
        this.bankCardSelectView = bankCardSelectView;
        // The debouncing listener collapses a rapid double tap into one onClick call. The selector
        // and the next button share that handler, so the activity must tell them apart by the view
        // it receives.
        bankCardSelectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View bankCardEtView = Utils.findRequiredView(source, R.id.bank_card_et, "field 'mBankCardEt' and method 'onBankCardAfterChange'");
        target.mBankCardEt = (EditText) Utils.castView(bankCardEtView, R.id.bank_card_et, "field 'mBankCardEt'", EditText.class);
        this.bankCardEtView = bankCardEtView;
        // Only afterTextChanged forwards anything, passing the whole Editable once per change,
        // including changes made through setText.
        this.bankCardTextWatcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                target.onBankCardAfterChange(s);
            }
        };
        ((TextView) bankCardEtView).addTextChangedListener(this.bankCardTextWatcher);
        target.mDividingLineView = Utils.findRequiredView(source, R.id.dividing_line_view, "field 'mDividingLineView'");
        target.mGetVerifyCodeTv = (TextView) Utils.findRequiredViewAsType(source, R.id.get_sms_code_tv, "field 'mGetVerifyCodeTv'", TextView.class);
        target.mUserAgreementTv = (TextView) Utils.findRequiredViewAsType(source, R.id.user_agreement_tv, "field 'mUserAgreementTv'", TextView.class);
        View nextBtnView = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextBtn' and method 'onClick'");
        target.mNextBtn = (FancyButton) Utils.castView(nextBtnView, R.id.next_tv, "field 'mNextBtn'", FancyButton.class);
        this.nextBtnView = nextBtnView;
        nextBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mHintTv = (TextView) Utils.findRequiredViewAsType(source, R.id.hint_queation, "field 'mHintTv'", TextView.class);
        target.mBankTv = (TextView) Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mBankTv'", TextView.class);
        target.mIdentityTv = (TextView) Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'mIdentityTv'", TextView.class);
        // This view is bound for its event only, and no activity field receives it. The cast below
        // therefore assumes the layout puts a CompoundButton under this id, and otherwise throws
        // ClassCastException.
        View agreeBtnView = Utils.findRequiredView(source, R.id.agree_btn, "method 'onCheckBoxChange'");
        this.agreeBtnView = agreeBtnView;
        ((CompoundButton) agreeBtnView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the new checked state is forwarded; it fires on user taps and on setChecked
                // calls that change the state.
                target.onCheckBoxChange(isChecked);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Reading into a local and clearing this.target before anything else means every call
        // after the first throws at the check instead of touching the views again.
        BankCardMsgActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mNameEt = null;
        target.mBankCardSelectTv = null;
        target.mBankCardEt = null;
        target.mDividingLineView = null;
        target.mGetVerifyCodeTv = null;
        target.mUserAgreementTv = null;
        target.mNextBtn = null;
        target.mHintTv = null;
        target.mBankTv = null;
        target.mIdentityTv = null;
        // The listeners capture the activity passed to the constructor, not this.target, so
        // detaching them is what stops events reaching the activity after unbind.
        this.bankCardSelectView.setOnClickListener(null);
        this.bankCardSelectView = null;
        ((TextView) this.bankCardEtView).removeTextChangedListener(this.bankCardTextWatcher);
        this.bankCardTextWatcher = null;
        this.bankCardEtView = null;
        this.nextBtnView.setOnClickListener(null);
        this.nextBtnView = null;
        ((CompoundButton) this.agreeBtnView).setOnCheckedChangeListener(null);
        this.agreeBtnView = null;
    }
}
