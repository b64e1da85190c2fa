/*
 * Wires the login screen's views into LoginActivity. Every view is looked up by id in source and
 * stored in a target field. The three edit texts get watchers that pass the text to a handler
 * after each change. The clickable views all get debounced listeners that call the single
 * target.onClick. Each view that receives a listener is also kept here with its watcher, so unbind
 * can detach exactly what was attached. unbind then clears the target's fields and drops target,
 * after which a second call throws.
 */
package com.sq580.user.ui.activity.usermanager;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder
{
    protected T target;

    /**
     * Kept together with accountWatcher, because removeTextChangedListener needs the very watcher
     * instance that was added.
     */
    private View editAccountView;

    private TextWatcher accountWatcher;

    private View editPwdView;

    private TextWatcher pwdWatcher;

    private View imgDelAccountView;

    private View editVerifyCodeView;

    private TextWatcher verifyCodeWatcher;

    private View tvGetVerifyCodeView;

    private View btnLoginView;

    private View tvForgetPwdView;

    private View rlPwdView;

    private View rlVerifyCodeView;

    private View imgWechatView;

    /**
     * Every lookup is required. If an id is missing from source, the Utils lookup throws, and a
     * description string such as "field 'tvPwd'" names the member in the message. Views are
     * written straight into the target's fields, so those fields must be accessible from this
     * class.
     */
    public LoginActivity_ViewBinding(final T target, View source)
    {
        this.target = target;

        // These views only fill fields and get no listeners, so each is looked up and cast in one
        // call and is not kept here.
        target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
        target.viewPwd = Utils.findRequiredView(source, R.id.view_pwd, "field 'viewPwd'");
        target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
        target.viewVerifyCode = Utils.findRequiredView(source, R.id.view_verify_code, "field 'viewVerifyCode'");
        target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
        target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_verify_code, "field 'llVerifyCode'", LinearLayout.class);
        View view;
        // Views that serve as both a field and a listener source are looked up once as a View and
        // then cast. This way the field and the listener share one instance, and that View is
        // stored for unbind.
        view = Utils.findRequiredView(source, R.id.edit_account, "field 'editAccount' and method 'onAccountChange'");
        target.editAccount = Utils.castView(view, R.id.edit_account, "field 'editAccount'", EditText.class);
        editAccountView = view;
        // Only afterTextChanged forwards anything. castParam casts the Editable to
        // onAccountChange's parameter type. The password and verification code watchers below
        // follow the same pattern.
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
                target.onAccountChange(Utils.castParam(editable, "afterTextChanged", 0, "onAccountChange", 0));
            }
        };
        ((TextView) view).addTextChangedListener(accountWatcher);
        view = Utils.findRequiredView(source, R.id.edit_pwd, "field 'editPwd' and method 'onPasswordChange'");
        target.editPwd = Utils.castView(view, R.id.edit_pwd, "field 'editPwd'", EditText.class);
        editPwdView = view;
        pwdWatcher = new TextWatcher()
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
                target.onPasswordChange(Utils.castParam(editable, "afterTextChanged", 0, "onPasswordChange", 0));
            }
        };
        ((TextView) view).addTextChangedListener(pwdWatcher);
        view = Utils.findRequiredView(source, R.id.del_account_iv, "field 'imgDelAccount' and method 'onClick'");
        target.imgDelAccount = Utils.castView(view, R.id.del_account_iv, "field 'imgDelAccount'", ImageView.class);
        imgDelAccountView = view;
        // Every click binding calls the same target.onClick, which has to tell the views apart by
        // the clicked view. DebouncingOnClickListener drops a click that arrives before the
        // previous one has been handled, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_verify_code, "field 'editVerifyCode' and method 'onVrCodeChange'");
        target.editVerifyCode = Utils.castView(view, R.id.edit_verify_code, "field 'editVerifyCode'", EditText.class);
        editVerifyCodeView = view;
        verifyCodeWatcher = new TextWatcher()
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
        ((TextView) view).addTextChangedListener(verifyCodeWatcher);
        view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onClick'");
        target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
        tvGetVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", FancyButton.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        tvForgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        target.tvVerifyCodeTip = Utils.findRequiredViewAsType(source, R.id.tv_verify_code_tip, "field 'tvVerifyCodeTip'", TextView.class);
        // rl_pwd, rl_verify_code and img_wechat carry only click handlers and have no field on the
        // target. The references stored here are what unbind uses to detach them.
        view = Utils.findRequiredView(source, R.id.rl_pwd, "method 'onClick'");
        rlPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_verify_code, "method 'onClick'");
        rlVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_wechat, "method 'onClick'");
        imgWechatView = view;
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
     * Reverses the constructor: the target's fields are cleared first, then each stored view loses
     * its watcher or click listener, and target is nulled last.
     */
    @Override
    public void unbind()
    {
        T target = this.target;
        // Calling unbind twice throws, since target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPwd = null;
        target.viewPwd = null;
        target.tvVerifyCode = null;
        target.viewVerifyCode = null;
        target.llPwd = null;
        target.llVerifyCode = null;
        target.editAccount = null;
        target.editPwd = null;
        target.imgDelAccount = null;
        target.editVerifyCode = null;
        target.tvGetVerifyCode = null;
        target.btnLogin = null;
        target.tvForgetPwd = null;
        target.tvVerifyCodeTip = null;

        ((TextView) editAccountView).removeTextChangedListener(accountWatcher);
        // Each watcher was removed through its stored View cast back to TextView, mirroring how it
        // was added. Both the watcher and the view reference are then dropped, so this object
        // holds no views afterward.
        accountWatcher = null;
        editAccountView = null;
        ((TextView) editPwdView).removeTextChangedListener(pwdWatcher);
        pwdWatcher = null;
        editPwdView = null;
        // Click views are detached with a null listener, so the listener, which captures target,
        // is no longer reachable from the view.
        imgDelAccountView.setOnClickListener(null);
        imgDelAccountView = null;
        ((TextView) editVerifyCodeView).removeTextChangedListener(verifyCodeWatcher);
        verifyCodeWatcher = null;
        editVerifyCodeView = null;
        tvGetVerifyCodeView.setOnClickListener(null);
        tvGetVerifyCodeView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvForgetPwdView.setOnClickListener(null);
        tvForgetPwdView = null;
        rlPwdView.setOnClickListener(null);
        rlPwdView = null;
        rlVerifyCodeView.setOnClickListener(null);
        rlVerifyCodeView = null;
        imgWechatView.setOnClickListener(null);
        imgWechatView = null;

        this.target = null;
    }
}
