/*
 * Declares the binding type for the mobile-binding screen and holds two nullable variables: the
 * BindMobileActivity that handles clicks, and the BindMobileBody that carries the entered mobile
 * number and verify code. Concrete bindings pass the bind button, action bar and verify-code text
 * view to the constructor. The static inflate methods inflate act_bind_mobile and cast the result
 * to this type.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.praise.BindMobileBody;
import com.sq580.user.ui.activity.bindphone.BindMobileActivity;

public abstract class ActBindMobileBinding extends ViewDataBinding {
    /**
     * Holds the activity given to setAct; the implementation routes clicks on both buttons to it.
     */
    public BindMobileActivity mAct;
    /**
     * Holds the body given to setBindBody, whose mobile and verify code are kept in two-way sync
     * with the edit fields.
     */
    public BindMobileBody mBindBody;

    /**
     * The two edit fields are not exposed here; only these three views are.
     */
    public final UltimaTextView bindUtv;
    public final CustomHead commonActionbar;
    public final TextView getVerifyCodeTv;
    public ActBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UltimaTextView bindUtv, CustomHead commonActionbar, TextView getVerifyCodeTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindUtv = bindUtv;
        this.commonActionbar = commonActionbar;
        this.getVerifyCodeTv = getVerifyCodeTv;
    }

    /**
     * Null is accepted and removes the click listeners on the next binding pass.
     */
    public abstract void setAct(@Nullable BindMobileActivity act);

    /**
     * Implementations also start observing the new body, so that field changes inside it trigger
     * rebinds.
     */
    public abstract void setBindBody(@Nullable BindMobileBody bindBody);

    @NonNull
    public static ActBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if this layout yields this binding type.
        return (ActBindMobileBinding)inflateInternal(inflater, R.layout.act_bind_mobile, root, attachToRoot, bindingComponent);
    }
}
