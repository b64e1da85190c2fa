/*
 * Binds the mobile-binding screen in both directions. setBindBody registers the body as the single
 * observed object (local field 0). When the body reports a change, onChangeBindBody maps the field
 * id to a dirty bit: 0x1 for the whole body, 0x4 for mobile and 0x8 for verify code; setAct sets
 * 0x2 and invalidateAll sets 0x10. executeBindings then updates only the views whose mask matches.
 * Text typed into the two edit fields flows back into the body through the two
 * InverseBindingListener fields, whose text watchers are attached only during a full refresh.
 * Clicks on both buttons go through one cached OnClickListenerImpl to the activity's onClick.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.praise.BindMobileBody;
import com.sq580.user.ui.activity.bindphone.BindMobileActivity;

public class ActBindMobileBindingImpl extends ActBindMobileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the action bar has an id slot; the other five views are found through their binding
        // tags.
        sViewsWithIds.put(R.id.common_actionbar, 5);
    }

    public final LinearLayout mboundView0;
    public ActBindMobileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root layout 0, the two edit fields 1 and 2, the verify-code text 3, the bind
        // button 4 and the action bar 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActBindMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is the one setBindBody registers the body
        // into.
        super(bindingComponent, root, 1
                , (UltimaTextView) bindings[4]
                , (CustomHead) bindings[5]
                , (TextView) bindings[3]
        );
        this.bindUtv.setTag(null);
        this.getVerifyCodeTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The edit fields have no public field in the parent class, so this class keeps them
        // itself for text binding and the inverse listeners.
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit; it is the only bit that attaches the text watchers, so
            // it must be set in the constructor for typing to reach the body.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4: act, 11: bindBody
        if (4 == variableId) {
            setAct((BindMobileActivity) variable);
        }
        else if (11 == variableId) {
            setBindBody((BindMobileBody) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(BindMobileActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBindBody(BindMobileBody BindBody) {
        // Moves the observer from the previous body to this one, so that only the current body's
        // notifications arrive in onFieldChange as local field 0.
        updateRegistration(0, BindBody);
        this.mBindBody = BindBody;
        synchronized(this) {
            // 0x1 refreshes both edit fields: it is in the masks 0x15 and 0x19.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindBody((BindMobileBody) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all, 66 = mobile, 116 = verifyCode
    public final boolean onChangeBindBody(BindMobileBody BindBody, int fieldId) {
        // Returning true reports that the change was handled so a rebind follows; an unknown field
        // id returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock, so bits set by a notification arriving during this
        // pass trigger another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindMobileActivity act = mAct;
        java.lang.String bindBodyGetVerifyCode = null;
        java.lang.String bindBodyMobile = null;
        BindMobileBody bindBody = mBindBody;
        OnClickListenerImpl actOnClickListener = null;

        // 0x12 is the act bit 0x2 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
                if (act != null) {
                    // The listener object is created once and reused, with only its target
                    // activity swapped on later passes.
                    OnClickListenerImpl listener = mActOnClickAndroidViewViewOnClickListener;
                    if (listener == null) {
                        listener = new OnClickListenerImpl();
                        mActOnClickAndroidViewViewOnClickListener = listener;
                    }
                    // setValue returns null for a null activity; it is only reached with a
                    // non-null one here, so the result is the cached listener.
                    actOnClickListener = listener.setValue(act);
                }
        }
        // 0x1d combines every bit that can change a text: body 0x1, mobile 0x4, verify code 0x8
        // and full refresh 0x10.
        if ((dirtyFlags & 0x1dL) != 0) {
                // For example, flags 0x4 from a mobile change give 0x4 & 0x19 = 0, so the verify
                // code is not read again.
                if ((dirtyFlags & 0x19L) != 0 && bindBody != null) {
                    // read bindBody.getVerifyCode()
                    bindBodyGetVerifyCode = bindBody.getVerifyCode();
                }
                // 0x15 is body, mobile or full refresh, so a verify-code change alone (0x8) skips
                // this read.
                if ((dirtyFlags & 0x15L) != 0 && bindBody != null) {
                    // read bindBody.getMobile()
                    bindBodyMobile = bindBody.getMobile();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Both buttons share one listener, so the activity's onClick has to tell them apart by
            // the view passed in.
            this.bindUtv.setOnClickListener(actOnClickListener);
            this.getVerifyCodeTv.setOnClickListener(actOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bindBodyMobile);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher's last argument is the inverse listener, which pushes each edit back
            // into the body; the other three callbacks are unused.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // With a null body, the field is set to null text.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, bindBodyGetVerifyCode);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click to whichever activity is currently stored.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public BindMobileActivity value;
        public OnClickListenerImpl setValue(BindMobileActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the click listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Assumes value is non-null, which holds because executeBindings only installs this
            // listener after setValue returned it for a non-null activity.
            this.value.onClick(view);
        }
    }
    /**
     * Cache for the click listener, created lazily on the first pass that has an activity.
     */
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    /**
     * Runs when the user edits the mobile field and writes the field's current text into the body;
     * with no body set, the edit is dropped.
     */
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bindBody.mobile
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // The body is read at event time, so edits go to the body that is current when the
            // user types.
            BindMobileBody bindBody = mBindBody;
            boolean bindBodyJavaLangObjectNull = false;

            // The null check keeps an edit made before setBindBody from failing.
            bindBodyJavaLangObjectNull = (bindBody) != (null);
            if (bindBodyJavaLangObjectNull) {
                bindBody.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bindBody.verifyCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            BindMobileBody bindBody = mBindBody;
            boolean bindBodyJavaLangObjectNull = false;

            bindBodyJavaLangObjectNull = (bindBody) != (null);
            if (bindBodyJavaLangObjectNull) {
                bindBody.setVerifyCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * These fields are assigned in the constructor after the listener fields above are created,
     * but the listeners read them only when text changes, by which time both are set.
     */
    public final EditText mboundView1;
    public final EditText mboundView2;
}
