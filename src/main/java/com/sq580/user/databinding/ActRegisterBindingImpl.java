/*
 * Concrete register/forget binding: it maps the layout's 12-slot view tree into the typed fields.
 * Whenever the activity is set or the binding is fully invalidated, it makes the activity the
 * click handler of the get-verification-code text and the register button. Both views share one
 * OnClickListenerImpl, created the first time an activity is bound, which forwards clicks to the
 * activity's onClick. Dirty bit 0x1 marks the activity and 0x2 a full refresh; executeBindings
 * checks both with mask 0x3 after taking and clearing mDirtyFlags under the lock.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ActRegisterBindingImpl extends ActRegisterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3–11 hold views with no expressions; slot 0 (root) and slots 1–2 (the
        // verification-code text and the register button) are found through tags.
        sViewsWithIds.put(R.id.common_actionbar, 3);
        sViewsWithIds.put(R.id.register_change_phone_tv, 4);
        sViewsWithIds.put(R.id.acount_et, 5);
        sViewsWithIds.put(R.id.verification_code_et, 6);
        sViewsWithIds.put(R.id.passwd_et, 7);
        sViewsWithIds.put(R.id.protocol_layout, 8);
        sViewsWithIds.put(R.id.protocol_checkbox, 9);
        sViewsWithIds.put(R.id.protocol_tv, 10);
        sViewsWithIds.put(R.id.tip_tv, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots, one per view field plus the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter: 5 account, 3 header, 1 get-code text, 7 password, 9 checkbox, 8
        // protocol layout, 10 protocol text, 2 register button, 4 change-phone text, 11 tip, 6
        // verification code.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[6]
            );
        // Clears the lookup tags on the two bound views and the root once they have been found.
        this.getVerificationCodeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the full-refresh bit 0x2, which the 0x3
                // mask covers.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the act variable id; any other id returns false.
        if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.usermanager.RegisterOrForgetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.sq580.user.ui.activity.usermanager.RegisterOrForgetActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells any registered callbacks about the change; requestRebind
        // then schedules the pass that updates the listeners.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.ui.activity.usermanager.RegisterOrForgetActivity act = mAct;
        android.view.View.OnClickListener actAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actAndroidViewViewOnClickListenerNull1 = null;

        // Example: after setAct alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the listeners are
        // reassigned; invalidateAll's 0x2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both setValue calls reach the same wrapper, because the second one finds the
                // field already set, so both locals hold the same object. With act null both stay
                // null and the two views lose their click listeners.
                if (act != null) {
                    // read act::onClick
                    actAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::onClick
                    actAndroidViewViewOnClickListenerNull1 = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }

                // Both views forward to the activity's single onClick, which receives the clicked
                // View as its argument.
                this.getVerificationCodeTv.setOnClickListener(actAndroidViewViewOnClickListener);
                this.registerBt.setOnClickListener(actAndroidViewViewOnClickListenerNull1);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.user.ui.activity.usermanager.RegisterOrForgetActivity value;
        public OnClickListenerImpl setValue(com.sq580.user.ui.activity.usermanager.RegisterOrForgetActivity value) {
            this.value = value;
            // Returns null for a null activity, so no wrapper is installed without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the activity held at click time.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
