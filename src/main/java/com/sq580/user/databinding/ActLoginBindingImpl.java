/*
 * Binds the login form to its data in both directions. Setters store the five variables and mark
 * dirty bits; the two request bodies are also registered as observables in slots 0 and 1, so their
 * property changes reach onFieldChange and set finer bits. executeBindings takes and clears the
 * bits, reads only the values those bits cover, then pushes text, visibility and click listeners
 * into the views, while four inverse listeners copy typed text back into the bodies and the
 * account message. Text watchers are attached only on full invalidation, bit 0x100.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.LoginByVrCodeBody;
import com.sq580.user.entity.praise.AccountMes;
import com.sq580.user.entity.praise.LoginMobileBody;
import com.sq580.user.ui.activity.usermanager.LoginActivity;

public class ActLoginBindingImpl extends ActLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views without binding expressions, in slots 18 to 22; slots 0 to 17 are found
        // through their binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 18);
        sViewsWithIds.put(R.id.protocol_layout, 19);
        sViewsWithIds.put(R.id.protocol_checkbox, 20);
        sViewsWithIds.put(R.id.protocol_tv, 21);
        sViewsWithIds.put(R.id.tv_verify_code_tip, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Has no id of its own; its visibility follows isPwd (INVISIBLE in password mode, VISIBLE
     * otherwise).
     */
    @NonNull
    public final android.widget.TextView mboundView17;
    // listeners
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener editAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Fires after editAccount's text changes and stores it as noMobileAccount; with no mobile
        // body set, the edit is dropped.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editAccount);
            // Read into a local once, so the null check and the call see the same object even if
            // setMobileBody runs in between.
            LoginMobileBody mobileBody = mMobileBody;
            if (mobileBody != null) {
                mobileBody.setNoMobileAccount(text);
            }
        }
    };
    /**
     * Copies the typed password into the account message; that object is not registered as an
     * observable, so this write does not make this binding rebind.
     */
    public InverseBindingListener editPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editPwd);
            AccountMes accountMes = mAccountMes;
            if (accountMes != null) {
                accountMes.setPassword(text);
            }
        }
    };
    /**
     * Copies the typed code into the verify-code body; if the body reports its verifyCode change,
     * bit 0x80 sends the same text back, which setText ignores when unchanged.
     */
    public InverseBindingListener editVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editVerifyCode);
            LoginByVrCodeBody vrCodeBody = mVrCodeBody;
            if (vrCodeBody != null) {
                vrCodeBody.setVerifyCode(text);
            }
        }
    };
    /**
     * Uses the same mobile body as editAccount's listener but writes its mobile field from
     * mobileAccountEd.
     */
    public InverseBindingListener mobileAccountEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mobileAccountEd);
            LoginMobileBody mobileBody = mMobileBody;
            if (mobileBody != null) {
                mobileBody.setMobile(text);
            }
        }
    };

    public ActLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 23 slots, indexes 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the mobile body and 1 for the verify-code body, matching the
        // indexes given to updateRegistration.
        super(bindingComponent, root, 2
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[18]
            , (com.sq580.library.view.ClearEditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.sq580.library.view.ClearEditText) bindings[9]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.editAccount.setTag(null);
        this.editPwd.setTag(null);
        this.editVerifyCode.setTag(null);
        this.llPwd.setTag(null);
        this.llVerifyCode.setTag(null);
        this.loginTv.setTag(null);
        this.logoIv.setTag(null);
        // The root and the unnamed TextView in slot 17 are kept here, because the parent has no
        // fields for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mobileAccountEd.setTag(null);
        this.rlPwd.setTag(null);
        this.rlVerifyCode.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvGetVerifyCode.setTag(null);
        this.tvPwd.setTag(null);
        this.tvVerifyCode.setTag(null);
        this.viewPwd.setTag(null);
        this.viewVerifyCode.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, so the first pass sees just 0x100, which
        // every block in executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full invalidation reruns
                // every block and re-attaches the text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching setter; each id equals the one that setter
        // passes to notifyPropertyChanged. Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (67 == variableId) {
            setMobileBody((com.sq580.user.entity.praise.LoginMobileBody) variable);
        }
        else if (117 == variableId) {
            setVrCodeBody((com.sq580.user.entity.netbody.sq580.LoginByVrCodeBody) variable);
        }
        else if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.usermanager.LoginActivity) variable);
        }
        else if (55 == variableId) {
            setIsPwd((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setAccountMes((com.sq580.user.entity.praise.AccountMes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMobileBody(@Nullable LoginMobileBody MobileBody) {
        // Moves the slot 0 observer from the previous body to this one before storing it, so a
        // replaced body's property changes no longer arrive.
        updateRegistration(0, MobileBody);
        this.mMobileBody = MobileBody;
        synchronized(this) {
            // Bit 0x1 is in masks 0x121 and 0x141, so both account fields are re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setVrCodeBody(@Nullable LoginByVrCodeBody VrCodeBody) {
        updateRegistration(1, VrCodeBody);
        this.mVrCodeBody = VrCodeBody;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setAct(@Nullable LoginActivity Act) {
        // Not registered as an observable; only this setter or invalidateAll rebinds the click
        // listeners.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsPwd(@Nullable Boolean IsPwd) {
        this.mIsPwd = IsPwd;
        synchronized(this) {
            // Besides 0x100, 0x8 is the only bit in mask 0x108, so a mode change reruns just the
            // visibility and colour block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setAccountMes(@Nullable AccountMes AccountMes) {
        // Plain assignment with no observer registration, unlike the two bodies.
        this.mAccountMes = AccountMes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 is the mobile body and 1 the verify-code body;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMobileBody((com.sq580.user.entity.praise.LoginMobileBody) object, fieldId);
            case 1 :
                return onChangeVrCodeBody((com.sq580.user.entity.netbody.sq580.LoginByVrCodeBody) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMobileBody(com.sq580.user.entity.praise.LoginMobileBody MobileBody, int fieldId) {
        // fieldId 0 means the whole object changed, so bit 0x1 re-reads both text values; a single
        // property sets only its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVrCodeBody(com.sq580.user.entity.netbody.sq580.LoginByVrCodeBody VrCodeBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and reset under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileBodyNoMobileAccount = null;
        java.lang.String mobileBodyMobile = null;
        // Each variable is read once into a local, so the whole pass uses consistent values.
        com.sq580.user.entity.praise.LoginMobileBody mobileBody = mMobileBody;
        java.lang.String vrCodeBodyVerifyCode = null;
        com.sq580.user.entity.netbody.sq580.LoginByVrCodeBody vrCodeBody = mVrCodeBody;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;
        com.sq580.user.ui.activity.usermanager.LoginActivity act = mAct;
        boolean isPwd = false;
        int pwdVisibleElseGone = 0;
        java.lang.Boolean isPwd1 = mIsPwd;
        int pwdVisibleElseInvisible = 0;
        int pwdGoneElseVisible = 0;
        int pwdInvisibleElseVisible = 0;
        java.lang.String accountMesPassword = null;
        com.sq580.user.entity.praise.AccountMes accountMes = mAccountMes;

        // 0x161 groups the bits of both mobile-body fields. For example, fieldId 66 sets 0x40:
        // 0x40 & 0x121 is 0 and 0x40 & 0x141 is 0x40, so only getMobile is read and only
        // mobileAccountEd is updated.
        if ((dirtyFlags & 0x161L) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                // read mobileBody.noMobileAccount
                mobileBodyNoMobileAccount = ((mobileBody != null) ? mobileBody.getNoMobileAccount() : null);
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // read mobileBody.mobile
                mobileBodyMobile = ((mobileBody != null) ? mobileBody.getMobile() : null);
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // read vrCodeBody.verifyCode
                vrCodeBodyVerifyCode = ((vrCodeBody != null) ? vrCodeBody.getVerifyCode() : null);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                // With act null the listener stays null, so the six views below lose their click
                // listener; otherwise the cached OnClickListenerImpl is created once and
                // retargeted.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // read isPwd
                isPwd = ViewDataBinding.safeUnbox(isPwd1);
            if((dirtyFlags & 0x108L) != 0) {
                if(isPwd) {
                        dirtyFlags |= 0x15400L;
                }
                else {
                        dirtyFlags |= 0xaa00L;
                }
            }
                // read isPwd ? View.VISIBLE : View.GONE
                pwdVisibleElseGone = ((isPwd) ? (View.VISIBLE) : (View.GONE));
                // read isPwd ? View.INVISIBLE : View.VISIBLE
                pwdInvisibleElseVisible = ((isPwd) ? (View.INVISIBLE) : (View.VISIBLE));
                // read isPwd ? View.GONE : View.VISIBLE
                pwdGoneElseVisible = ((isPwd) ? (View.GONE) : (View.VISIBLE));
                // read isPwd ? View.VISIBLE : View.INVISIBLE
                pwdVisibleElseInvisible = ((isPwd) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // read accountMes.password
                accountMesPassword = ((accountMes != null) ? accountMes.getPassword() : null);
        }
        // setText leaves the view alone when the text is equal, so text the inverse listener just
        // wrote back does not reset the field's cursor.
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAccount, mobileBodyNoMobileAccount);
        }
        // With isPwd true, editAccount, llPwd, tvForgetPwd and viewPwd are VISIBLE, llVerifyCode
        // and mobileAccountEd are GONE, and mboundView17 and viewVerifyCode are INVISIBLE; false
        // reverses each. INVISIBLE keeps viewPwd and viewVerifyCode occupying their space.
        if ((dirtyFlags & 0x108L) != 0) {
            this.editAccount.setVisibility(pwdVisibleElseGone);
            this.llPwd.setVisibility(pwdVisibleElseGone);
            this.llVerifyCode.setVisibility(pwdGoneElseVisible);
            this.mboundView17.setVisibility(pwdInvisibleElseVisible);
            this.mobileAccountEd.setVisibility(pwdGoneElseVisible);
            this.tvForgetPwd.setVisibility(pwdVisibleElseGone);
            // Both views get the same isPwd value; they differ only in the last argument passed to
            // setLoginViewColor.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setLoginViewColor(this.tvPwd, isPwd, false);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setLoginViewColor(this.tvVerifyCode, isPwd, true);
            this.viewPwd.setVisibility(pwdVisibleElseInvisible);
            this.viewVerifyCode.setVisibility(pwdInvisibleElseVisible);
        }
        // Runs only when 0x100 is set, which happens from the constructor or invalidateAll; each
        // watcher forwards text changes to the matching inverse listener above.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editVerifyCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileAccountEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileAccountEdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, accountMesPassword);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVerifyCode, vrCodeBodyVerifyCode);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // All six views share one listener, which forwards to LoginActivity.onClick with the
            // clicked view.
            this.loginTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.logoIv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.rlPwd.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.rlVerifyCode.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvForgetPwd.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvGetVerifyCode.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileAccountEd, mobileBodyMobile);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public LoginActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener; otherwise it
         * returns itself, retargeted.
         */
        public OnClickListenerImpl setValue(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null while the listener is installed, because executeBindings calls
            // setValue only with a non-null activity.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileBody
        flag 1 (0x2L): vrCodeBody
        flag 2 (0x4L): act
        flag 3 (0x8L): isPwd
        flag 4 (0x10L): accountMes
        flag 5 (0x20L): mobileBody.noMobileAccount
        flag 6 (0x40L): mobileBody.mobile
        flag 7 (0x80L): vrCodeBody.verifyCode
        flag 8 (0x100L): null
    flag mapping end*/
}
