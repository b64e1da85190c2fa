/*
 * Binds the SOS contact edit layout in both directions. BdSos's name and phone are written into
 * two EditTexts, and text watchers write the user's typing back into BdSos through its setters.
 * The activity is wrapped in a reusable click listener for the confirm view, and BdSos's showTips
 * sets one TextView's visibility. Setters and onChangeBdSos record changes as bits in mDirtyFlags;
 * executeBindings clears them under the lock and updates only the views whose bits are set.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ActSosContactsEditBindingImpl extends ActSosContactsEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only common_actionbar is found by id, into slot 5; slots 0 to 4 come from the layout's
        // tagged views.
        sViewsWithIds.put(R.id.common_actionbar, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.widget.TextView mboundView3;
    // variables
    public ActSosContactsEditBindingImpl.OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 BdSos object, 0x2 act, 0x4 and 0x8 BdSos property ids 101 and 102, 0x10 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mobileEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bdSos.sosPhone
            //         is bdSos.setSosPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileEt);
            // localize variables for thread safety
            // bdSos != null
            boolean bdSosJavaLangObjectNull = false;
            // bdSos
            com.sq580.user.common.bdobject.BdSos bdSos = mBdSos;



            // Reading mBdSos once into a local means a concurrent setBdSos cannot swap it between
            // this check and the setter call.
            bdSosJavaLangObjectNull = (bdSos) != (null);
            if (bdSosJavaLangObjectNull) {




                bdSos.setSosPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same as the phone listener, but copies realNameEt's text through setSosName.
     */
    public androidx.databinding.InverseBindingListener realNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bdSos.sosName
            //         is bdSos.setSosName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(realNameEt);
            // localize variables for thread safety
            // bdSos != null
            boolean bdSosJavaLangObjectNull = false;
            // bdSos
            com.sq580.user.common.bdobject.BdSos bdSos = mBdSos;



            bdSosJavaLangObjectNull = (bdSos) != (null);
            if (bdSosJavaLangObjectNull) {




                bdSos.setSosName(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActSosContactsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array whose indices the next constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActSosContactsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-object slot is reserved for BdSos, registered in setBdSos.
        super(bindingComponent, root, 1
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[5]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.confirmUtv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mobileEt.setTag(null);
        this.realNameEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every guard includes 0x10, and 0x10 alone gates the text watchers, so they are
                // attached on the first pass and after each invalidateAll.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.care.watch.setting.SosContactsEditActivity) variable);
        }
        else if (10 == variableId) {
            setBdSos((com.sq580.user.common.bdobject.BdSos) variable);
        }
        else {
            // Any id other than 4 or 10 is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.sq580.user.ui.activity.care.watch.setting.SosContactsEditActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x2 matches only guard 0x12, so only the confirm listener is rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBdSos(@Nullable com.sq580.user.common.bdobject.BdSos BdSos) {
        // Moves the slot-0 observer to the new BdSos so its property changes reach onFieldChange.
        updateRegistration(0, BdSos);
        this.mBdSos = BdSos;
        synchronized(this) {
            // 0x1 is in the phone, showTips and name guards, so all three are re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBdSos((com.sq580.user.common.bdobject.BdSos) object, fieldId);
        }
        return false;
    }
    /**
     * Id 101 sets 0x4, found only in the sosName guard 0x15; id 102 sets 0x8, found only in the
     * sosPhone guard 0x19. showTips has no bit of its own, so its view changes only through
     * fieldId 0 or setBdSos. For example, id 102 leaves the flags at 0x8: 0x8 & 0x19 is non-zero,
     * but 0x8 & 0x11 and 0x8 & 0x15 are 0, so only mobileEt's text is rewritten.
     */
    public final boolean onChangeBdSos(com.sq580.user.common.bdobject.BdSos BdSos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 102) {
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
        // Snapshots and clears the flags under the lock, so bits set during the pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bdSosSosPhone = null;
        int bdSosShowTipsViewGONEViewVISIBLE = 0;
        boolean bdSosShowTips = false;
        com.sq580.user.ui.activity.care.watch.setting.SosContactsEditActivity act = mAct;
        java.lang.String bdSosSosName = null;
        com.sq580.user.common.bdobject.BdSos bdSos = mBdSos;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // With a null act the listener stays null, so confirmUtv's earlier listener is cleared.
        if ((dirtyFlags & 0x12L) != 0) {



                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new ActSosContactsEditBindingImpl.OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (bdSos != null) {
                    // read bdSos.sosPhone
                    bdSosSosPhone = bdSos.getSosPhone();
                }
        }
        // A null bdSos leaves showTips false, so the tips text is GONE.
        if ((dirtyFlags & 0x11L) != 0) {

                if (bdSos != null) {
                    // read bdSos.showTips
                    bdSosShowTips = bdSos.isShowTips();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(bdSosShowTips) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read bdSos.showTips ? View.VISIBLE : View.GONE
            bdSosShowTipsViewGONEViewVISIBLE = ((bdSosShowTips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (bdSos != null) {
                    // read bdSos.sosName
                    bdSosSosName = bdSos.getSosName();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.confirmUtv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView3.setVisibility(bdSosShowTipsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Typed text goes through the inverse listener to setSosPhone; if BdSos then notifies
            // id 102, this line runs again with that text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEt, bdSosSosPhone);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The before-, on- and after-change callbacks are null, so only the inverse listener
            // is told of edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realNameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameEt, bdSosSosName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.user.ui.activity.care.watch.setting.SosContactsEditActivity value;
        public ActSosContactsEditBindingImpl.OnClickListenerImpl setValue(com.sq580.user.ui.activity.care.watch.setting.SosContactsEditActivity value) {
            this.value = value;
            // Returns this only for a non-null activity, letting the caller treat null as no
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the activity's onClick.
            this.value.onClick(arg0);
        }
    }
}
