/*
 * Wires the register or forgot-password screen into RegisterOrForgetActivity. Three edit texts
 * pass their text to handler methods after each change. The verification code link and the
 * register button send clicks to one onClick. Each view with a listener is kept alongside its
 * watcher so unbind can detach exactly what was attached. unbind clears the target's fields,
 * removes the listeners and drops target, so a second call throws.
 */
package com.sq580.user.ui.activity.usermanager;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class RegisterOrForgetActivity_ViewBinding<T extends RegisterOrForgetActivity> implements
        Unbinder
{
    /**
     * Cleared at the end of unbind; null marks the binding as already released.
     */
    protected T target;

    private View accountEtView;

    private TextWatcher accountWatcher;

    private View verificationCodeEtView;

    private TextWatcher verificationCodeWatcher;

    private View getVerificationCodeTvView;

    private View passwdEtView;

    private TextWatcher passwdWatcher;

    private View registerBtView;

    /**
     * Each lookup is required, so a missing id throws and the description string names the member
     * in the message.
     */
    public RegisterOrForgetActivity_ViewBinding(final T target, View source)
    {
        this.target = target;

        View view;
        // Looked up once as a View and then cast for the field, so the watcher is added to the
        // same instance that mAccountEt holds.
        view = Utils.findRequiredView(source, R.id.acount_et, "field 'mAccountEt' and method 'onPhoneNumChange'");
        target.mAccountEt = Utils.castView(view, R.id.acount_et, "field 'mAccountEt'", EditText.class);
        accountEtView = view;
        // Only afterTextChanged does anything: it passes the Editable, cast by castParam, to
        // onPhoneNumChange. The verification code and password watchers work the same way with
        // their own handlers.
        accountWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count)
            {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                target.onPhoneNumChange(Utils.castParam(editable, "afterTextChanged", 0, "onPhoneNumChange", 0));
            }
        };
        ((TextView) view).addTextChangedListener(accountWatcher);
        view = Utils.findRequiredView(source, R.id.verification_code_et, "field 'mVerificationCodeEt' and method 'onVrCodeChange'");
        target.mVerificationCodeEt = Utils.castView(view, R.id.verification_code_et, "field 'mVerificationCodeEt'", EditText.class);
        verificationCodeEtView = view;
        verificationCodeWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count)
            {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                target.onVrCodeChange(Utils.castParam(editable, "afterTextChanged", 0, "onVrCodeChange", 0));
            }
        };
        ((TextView) view).addTextChangedListener(verificationCodeWatcher);
        // The link and the register button share target.onClick, which must branch on the clicked
        // view. The debouncing listener drops a click that comes before the previous one is
        // handled.
        view = Utils.findRequiredView(source, R.id.get_verification_code_tv, "field 'mGetVerificationCodeTv' and method 'onClick'");
        target.mGetVerificationCodeTv = Utils.castView(view, R.id.get_verification_code_tv, "field 'mGetVerificationCodeTv'", TextView.class);
        getVerificationCodeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.passwd_et, "field 'mPasswdEt' and method 'onPasswdChange'");
        target.mPasswdEt = Utils.castView(view, R.id.passwd_et, "field 'mPasswdEt'", EditText.class);
        passwdEtView = view;
        passwdWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count)
            {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                target.onPasswdChange(Utils.castParam(editable, "afterTextChanged", 0, "onPasswdChange", 0));
            }
        };
        ((TextView) view).addTextChangedListener(passwdWatcher);
        view = Utils.findRequiredView(source, R.id.register_bt, "field 'mRegisterBt' and method 'onClick'");
        target.mRegisterBt = Utils.castView(view, R.id.register_bt, "field 'mRegisterBt'", FancyButton.class);
        registerBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Undoes the constructor in three steps: fields first, then listeners, then target.
     */
    @Override
    public void unbind()
    {
        T target = this.target;
        // A second call throws, because the first one nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAccountEt = null;
        target.mVerificationCodeEt = null;
        target.mGetVerificationCodeTv = null;
        target.mPasswdEt = null;
        target.mRegisterBt = null;

        ((TextView) accountEtView).removeTextChangedListener(accountWatcher);
        // The watcher was removed through the stored View cast back to TextView, using the same
        // instance that was added, before both references are dropped.
        accountWatcher = null;
        accountEtView = null;
        ((TextView) verificationCodeEtView).removeTextChangedListener(verificationCodeWatcher);
        verificationCodeWatcher = null;
        verificationCodeEtView = null;
        // Click views are detached with a null listener, which releases the listener and the
        // target it captured.
        getVerificationCodeTvView.setOnClickListener(null);
        getVerificationCodeTvView = null;
        ((TextView) passwdEtView).removeTextChangedListener(passwdWatcher);
        passwdWatcher = null;
        passwdEtView = null;
        registerBtView.setOnClickListener(null);
        registerBtView = null;

        this.target = null;
    }
}
