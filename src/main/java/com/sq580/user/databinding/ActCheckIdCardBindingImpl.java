/*
 * Binds the ID-card check screen. Two EditText fields show and edit the realname and idCard of a
 * GetBackSignBody, and a confirm view forwards clicks to the activity's onClick. Setters and
 * observed body changes set bits in mDirtyFlags and request a rebind; executeBindings then takes
 * and clears those bits and updates only the views whose bits are set. Text typed into either
 * field flows back into the body through two inverse listeners, which are attached on the first
 * full bind. The body is observed as local field 0, so its property changes come back in through
 * onFieldChange.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.sign.GetBackSignBody;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;

public class ActCheckIdCardBindingImpl extends ActCheckIdCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The action bar is found by its id and placed in slot 4 of the five-slot array built by
        // mapBindings; slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds.put(R.id.common_actionbar, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // variables
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // listeners
    public InverseBindingListener idCardEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into body.idCard
            String idCardEtandroidTextAttrCh = TextViewBindingAdapter.getTextString(idCardEt);
            // mBody is read at the moment of the edit, so text typed while no body is set is not
            // stored anywhere.
            GetBackSignBody body = mBody;
            if (body != null) {
                body.setIdCard(idCardEtandroidTextAttrCh);
            }
        }
    };
    public InverseBindingListener realNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into body.realname
            String realNameEtandroidTextAttrCh = TextViewBindingAdapter.getTextString(realNameEt);
            GetBackSignBody body = mBody;
            if (body != null) {
                body.setRealname(realNameEtandroidTextAttrCh);
            }
        }
    };

    public ActCheckIdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills five slots, which the second constructor casts to
        // the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActCheckIdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the body.
        super(bindingComponent, root, 1
            , (CustomHead) bindings[4]
            , (UltimaTextView) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            );
        // Once the views sit in the bindings array, their tags are cleared.
        this.confirmUtv.setTag(null);
        this.idCardEt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realNameEt.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x10 bit is in every mask tested in
                // executeBindings, so this bit alone rebinds every view and attaches the text
                // watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to setAct and id 12 to setBody; any other id returns false and the
        // value is ignored. A value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setAct((CheckIdCardActivity) variable);
        }
        else if (12 == variableId) {
            setBody((GetBackSignBody) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable CheckIdCardActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Only the act bit is set, so the next bind refreshes just the confirm click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable GetBackSignBody Body) {
        // Registers the new body as local field 0 so that its property changes reach
        // onFieldChange.
        updateRegistration(0, Body);
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBody((GetBackSignBody) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBody(GetBackSignBody Body, int fieldId) {
        // Field id 0 marks the whole body (0x1); 79 marks realname (0x4) and 40 marks idCard
        // (0x8), as the flag mapping below lists. Returning true reports that a rebind is needed;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // act
        CheckIdCardActivity act = mAct;
        // body.realname
        String bodyRealname = null;
        // body.idCard
        String bodyIdCard = null;
        // body
        GetBackSignBody body = mBody;
        // act::onClick
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;

        // 0x1d is body, realname, idCard and invalidate-all together. Each getter below runs only
        // when its own mask matches and body is not null; otherwise that text stays null.
        if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x15L) != 0 && body != null) {
                    // read body.realname
                    bodyRealname = body.getRealname();
                }

                // Example: after onChangeBody with field 40, dirtyFlags is 0x8. 0x8 & 0x19 is
                // nonzero, so idCard is read and set, while 0x8 & 0x15 is zero and realname is
                // left alone.
                if ((dirtyFlags & 0x19L) != 0 && body != null) {
                    // read body.idCard
                    bodyIdCard = body.getIdCard();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // One OnClickListenerImpl is created lazily and reused. setValue returns null for
                // a null act, which clears the confirm click listener.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = ((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.idCardEt, bodyIdCard);
        }
        // Watchers are attached only on a full bind, so setting a new body does not attach them
        // again.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.idCardEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idCardEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.realNameEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, realNameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.realNameEt, bodyRealname);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.confirmUtv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public CheckIdCardActivity value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener and so remove the listener.
         */
        public OnClickListenerImpl setValue(CheckIdCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: body
        0x2L: act
        0x4L: body.realname
        0x8L: body.idCard
        0x10L: invalidate all
    */
}
