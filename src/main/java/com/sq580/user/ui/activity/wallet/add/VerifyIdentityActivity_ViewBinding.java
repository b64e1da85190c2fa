/*
 * Binds a VerifyIdentityActivity's views and relays their events to it. The name and ID-card
 * fields report each finished edit to onNameChange and onIdentityChange, and the agree checkbox
 * reports its checked state to onCheckBoxChange. The next button and the agreement label both go
 * to onClick. Every view that gets a listener is also kept here, so unbind, which may run only
 * once, can detach it after clearing the six activity fields.
 */
package com.sq580.user.ui.activity.wallet.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class VerifyIdentityActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings are already gone.
     */
    public VerifyIdentityActivity target;
    public View nameEtView;
    public TextWatcher nameTextWatcher;
    public View idCardEtView;
    /**
     * Kept because removal needs the same watcher instance that was added.
     */
    public TextWatcher idCardTextWatcher;
    public View nextBtnView;
    public View agreeBtnView;
    public View userAgreementView;

    public VerifyIdentityActivity_ViewBinding(VerifyIdentityActivity target, View source) {
        this.target = target;
        // A missing id or wrong view type throws from the lookup, naming the quoted field and
        // method. That stops binding partway with the earlier fields already set.
        View nameEtView = Utils.findRequiredView(source, R.id.name_et, "field 'mNameEt' and method 'onNameChange'");
        target.mNameEt = (EditText) Utils.castView(nameEtView, R.id.name_et, "field 'mNameEt'", EditText.class);
        this.nameEtView = nameEtView;
        this.nameTextWatcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                // Fires after every change to the name field, including one made by setText, and
                // passes the current text on. The cast always holds because Editable is a
                // CharSequence.
                target.onNameChange((CharSequence) Utils.castParam(s, "afterTextChanged", 0, "onNameChange", 0, CharSequence.class));
            }
        };
        ((TextView) nameEtView).addTextChangedListener(this.nameTextWatcher);
        View idCardEtView = Utils.findRequiredView(source, R.id.bank_card_et, "field 'mIdCardEt' and method 'onIdentityChange'");
        target.mIdCardEt = (EditText) Utils.castView(idCardEtView, R.id.bank_card_et, "field 'mIdCardEt'", EditText.class);
        this.idCardEtView = idCardEtView;
        this.idCardTextWatcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                // Works like the name watcher, but the two fire separately, so the activity sees
                // each field's text only in its own handler.
                target.onIdentityChange((CharSequence) Utils.castParam(s, "afterTextChanged", 0, "onIdentityChange", 0, CharSequence.class));
            }
        };
        ((TextView) idCardEtView).addTextChangedListener(this.idCardTextWatcher);
        View nextBtnView = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextBtn' and method 'onClick'");
        target.mNextBtn = (FancyButton) Utils.castView(nextBtnView, R.id.next_tv, "field 'mNextBtn'", FancyButton.class);
        this.nextBtnView = nextBtnView;
        nextBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The same view is cast to CheckBox for the activity's field and to CompoundButton for the
        // listener below.
        View agreeBtnView = Utils.findRequiredView(source, R.id.agree_btn, "field 'mAgreeBtn' and method 'onCheckBoxChange'");
        target.mAgreeBtn = (CheckBox) Utils.castView(agreeBtnView, R.id.agree_btn, "field 'mAgreeBtn'", CheckBox.class);
        this.agreeBtnView = agreeBtnView;
        ((CompoundButton) agreeBtnView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the boolean is forwarded, on user taps and on setChecked calls that change
                // the state.
                target.onCheckBoxChange(isChecked);
            }
        });
        // Taps on the agreement label and on the next button reach the same onClick. Each is
        // debounced, so a double tap yields one call.
        View userAgreementView = Utils.findRequiredView(source, R.id.user_agreement_tv, "field 'mUserAgreementTv' and method 'onClick'");
        target.mUserAgreementTv = (TextView) Utils.castView(userAgreementView, R.id.user_agreement_tv, "field 'mUserAgreementTv'", TextView.class);
        this.userAgreementView = userAgreementView;
        userAgreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mAgreeAgreementLl = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.agree_agreement_ll, "field 'mAgreeAgreementLl'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Clearing this.target first ensures a second call throws at the check instead of
        // detaching listeners again.
        VerifyIdentityActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mNameEt = null;
        target.mIdCardEt = null;
        target.mNextBtn = null;
        target.mAgreeBtn = null;
        target.mUserAgreementTv = null;
        target.mAgreeAgreementLl = null;
        ((TextView) this.nameEtView).removeTextChangedListener(this.nameTextWatcher);
        this.nameTextWatcher = null;
        this.nameEtView = null;
        ((TextView) this.idCardEtView).removeTextChangedListener(this.idCardTextWatcher);
        this.idCardTextWatcher = null;
        this.idCardEtView = null;
        this.nextBtnView.setOnClickListener(null);
        this.nextBtnView = null;
        ((CompoundButton) this.agreeBtnView).setOnCheckedChangeListener(null);
        this.agreeBtnView = null;
        this.userAgreementView.setOnClickListener(null);
        this.userAgreementView = null;
    }
}
