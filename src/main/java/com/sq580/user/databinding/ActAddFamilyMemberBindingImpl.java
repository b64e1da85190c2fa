/*
 * Binds the add-family-member form in both directions. item's realname and idCard fill two edit
 * fields, and text watchers copy each edit back through item's setters. item is registered as
 * observable local field 0, so its change notices arrive in onFieldChange, which marks only the
 * affected field dirty. act is wrapped in a reused click listener for the select and confirm
 * views. Setters mark dirty bits and request a rebind, and executeBindings then applies only the
 * dirty parts.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class ActAddFamilyMemberBindingImpl extends ActAddFamilyMemberBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_head, 5);
        sViewsWithIds.put(R.id.protocol_tv, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.sq580.library.view.ClearEditText mboundView2;
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.idCard
            //         is item.setIdCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.sq580.user.entity.netbody.sq580.familymemeber.AddFamilyMemberBody item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setIdCard(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the ID card watcher, but copies the name field into item.setRealname.
     */
    public androidx.databinding.InverseBindingListener nameEdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.realname
            //         is item.setRealname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEd);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.sq580.user.entity.netbody.sq580.familymemeber.AddFamilyMemberBody item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setRealname(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActAddFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActAddFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observable item, tracked under id 0.
        super(bindingComponent, root, 1
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[5]
            , (com.sq580.library.view.ClearEditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.sq580.library.view.ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.nameEd.setTag(null);
        this.selectTv.setTag(null);
        this.sureTv.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, which every mask in executeBindings includes. The first pass therefore
        // reads both fields, attaches the listeners and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.familymember.AddFamilyMemberActivity) variable);
        }
        else if (60 == variableId) {
            setItem((com.sq580.user.entity.netbody.sq580.familymemeber.AddFamilyMemberBody) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.sq580.user.ui.activity.familymember.AddFamilyMemberActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable com.sq580.user.entity.netbody.sq580.familymemeber.AddFamilyMemberBody Item) {
        // Moves the change registration from the old item to the new one. Later changes on the new
        // item reach onFieldChange, and the old item stops causing rebinds.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.sq580.user.entity.netbody.sq580.familymemeber.AddFamilyMemberBody) object, fieldId);
        }
        return false;
    }
    /**
     * Maps item's property ids to dirty bits: 0 (the whole object) sets 0x1, 79 sets 0x4
     * (realname) and 40 sets 0x8 (idCard). Returning true tells the base class to schedule a
     * rebind, and any other id returns false.
     */
    public final boolean onChangeItem(com.sq580.user.entity.netbody.sq580.familymemeber.AddFamilyMemberBody Item, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.ui.activity.familymember.AddFamilyMemberActivity act = mAct;
        com.sq580.user.entity.netbody.sq580.familymemeber.AddFamilyMemberBody item = mItem;
        java.lang.String itemRealname = null;
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;
        java.lang.String itemIdCard = null;

        // 0x1d is the union of the two read masks below, so neither getter runs when only act
        // changed (0x2).
        if ((dirtyFlags & 0x1dL) != 0) {
            // Rereads realname when item was replaced (0x1), realname changed (0x4) or everything
            // was invalidated (0x10). For example, notifying field 40 sets 0x8: 0x15 excludes it
            // and 0x19 includes it, so only the ID card is reread.
            if ((dirtyFlags & 0x15L) != 0) {
                // read item.realname
                itemRealname = ((item) != null) ? item.getRealname() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read item.idCard
                itemIdCard = ((item) != null) ? item.getIdCard() : null;
            }
        }
        // The listener is rebuilt when act changed (0x2) or on full invalidation (0x10). A null
        // act leaves the local listener null.
        if ((dirtyFlags & 0x12L) != 0) {
            if (act != null) {
                // read (act) ? (act::onClick) : (null)
                if (mActOnClickAndroidViewViewOnClickListener == null) {
                    mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                actOnClickAndroidViewViewOnClickListener = mActOnClickAndroidViewViewOnClickListener.setValue(act);
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches, so
        // the value the watcher just wrote back does not echo into another edit.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemIdCard);
        }
        // The watchers are installed only on full invalidation, not on each field change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEd, itemRealname);
        }
        // A null act clears both click listeners, because the local listener was never assigned.
        if ((dirtyFlags & 0x12L) != 0) {
            this.selectTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.sureTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): act
        flag 2 (0x4L): item.realname
        flag 3 (0x8L): item.idCard
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity that clicks are forwarded to. setValue returns null for a null activity, so no
         * wrapper with an empty target gets attached.
         */
        public com.sq580.user.ui.activity.familymember.AddFamilyMemberActivity value;
        public OnClickListenerImpl setValue(com.sq580.user.ui.activity.familymember.AddFamilyMemberActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
