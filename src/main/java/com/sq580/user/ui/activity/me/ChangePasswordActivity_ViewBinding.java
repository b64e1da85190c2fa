/*
 * Binds ChangePasswordActivity to its layout. One TextView is cast into a field, two views become
 * both fields and click targets calling onClick(View), and two text inputs get TextWatchers whose
 * afterTextChanged forwards the new text to passwordChange or verifyCodeChange. Each watcher is
 * stored next to its view because removeTextChangedListener needs the same instance that was
 * added. unbind nulls the four activity fields, clears the click listeners, removes both watchers,
 * and throws if called a second time.
 */
package com.sq580.user.ui.activity.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.library.view.ClearEditText;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public class ChangePasswordActivity_ViewBinding implements Unbinder
{
    public ChangePasswordActivity target;

    public View view2131297687;
    public View view2131296547;
    /**
     * The watcher instance added in the constructor; unbind must pass this exact object to
     * removeTextChangedListener.
     */
    public TextWatcher view2131296696TextWatcher;
    public View view2131296696;
    public TextWatcher view2131296697TextWatcher;
    public View view2131296697;

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source)
    {
        this.target = target;

        View view;
        target.mVerifyCodeTipTv = Utils.findRequiredViewAsType(source, 2131297737, "field 'mVerifyCodeTipTv'", TextView.class);
        // The description names both the field and the method, so a failed lookup reports every
        // binding that needed this view.
        view = Utils.findRequiredView(source, 2131297687, "field 'mGetVerifyCodeTv' and method 'onClick'");
        target.mGetVerifyCodeTv = Utils.castView(view, 2131297687, "field 'mGetVerifyCodeTv'", TextView.class);
        view2131297687 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296547, "field 'mConfirmUtv' and method 'onClick'");
        target.mConfirmUtv = Utils.castView(view, 2131296547, "field 'mConfirmUtv'", UltimaTextView.class);
        view2131296547 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296696, "field 'mEtPassword' and method 'passwordChange'");
        target.mEtPassword = Utils.castView(view, 2131296696, "field 'mEtPassword'", ClearEditText.class);
        view2131296696 = view;
        // Only afterTextChanged does any work and the other two callbacks are empty, so the
        // handler receives the final text once per edit.
        view2131296696TextWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // castParam converts the Editable to the CharSequence the handler declares, and
                // names the callback and handler if the cast fails.
                target.passwordChange(Utils.castParam(s, "afterTextChanged", 0, "passwordChange", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(view2131296696TextWatcher);
        // Unlike the password input, this view is not stored on the activity; it is looked up only
        // to attach the watcher, and the later cast to TextView throws ClassCastException if it is
        // not one.
        view = Utils.findRequiredView(source, 2131296697, "method 'verifyCodeChange'");
        view2131296697 = view;
        view2131296697TextWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                target.verifyCodeChange(Utils.castParam(s, "afterTextChanged", 0, "verifyCodeChange", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(view2131296697TextWatcher);
    }

    @Override
    public void unbind()
    {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVerifyCodeTipTv = null;
        target.mGetVerifyCodeTv = null;
        target.mConfirmUtv = null;
        target.mEtPassword = null;

        view2131297687.setOnClickListener(null);
        view2131297687 = null;
        view2131296547.setOnClickListener(null);
        view2131296547 = null;
        ((TextView) view2131296696).removeTextChangedListener(view2131296696TextWatcher);
        view2131296696TextWatcher = null;
        view2131296696 = null;
        ((TextView) view2131296697).removeTextChangedListener(view2131296697TextWatcher);
        view2131296697TextWatcher = null;
        view2131296697 = null;
    }
}
