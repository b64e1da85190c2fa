/*
 * Binds a family-member selection row. The text view shows the member's name together with a
 * sign-status string, and its text color depends on sign status, selection and two Boolean
 * conditions. Clicking the row forwards the member and position to the item-click listener. Each
 * setter ORs a dirty bit and requests a rebind; executeBindings groups the bits so the label is
 * rebuilt only when its inputs change, while the color also follows selection. setHaveFamilyMember
 * only stores its value and starts no rebind.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ItemDbSelectFamilyMemberBindingImpl extends ItemDbSelectFamilyMemberBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback29;

    public ItemDbSelectFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root LinearLayout (familyMemberLl) and 1 is the label
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDbSelectFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout passed here is also the clickable row.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.familyMemberLl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-pass bit. Every mask used in executeBindings contains it, so
                // all views are refreshed after this call.
                mDirtyFlags = 0x80L;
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
        // Each id matches the notifyPropertyChanged id in the corresponding setter. Any other id
        // returns false.
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.familymember.FamilyMember) variable);
        }
        else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (37 == variableId) {
            setHaveFamilyMember((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else if (58 == variableId) {
            setIsSignThisSocial((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setIsBuyServicePackage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sq580.user.entity.sq580.familymember.FamilyMember Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setHaveFamilyMember(@Nullable java.lang.Boolean HaveFamilyMember) {
        // This only stores the field. It sets no dirty bit, notifies no property and requests no
        // rebind, so calling it alone changes nothing on screen.
        this.mHaveFamilyMember = HaveFamilyMember;
    }
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // isSelect uses bit 0x8, which is in mask 0xe9 but not in 0xe1. That means a selection
            // change recolors the label without rebuilding its text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setIsSignThisSocial(@Nullable java.lang.Boolean IsSignThisSocial) {
        this.mIsSignThisSocial = IsSignThisSocial;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setIsBuyServicePackage(@Nullable java.lang.Boolean IsBuyServicePackage) {
        this.mIsBuyServicePackage = IsBuyServicePackage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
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
            // Reading and clearing in one locked step keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.familymember.FamilyMember item = mItem;
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.Boolean isSignThisSocial = mIsSignThisSocial;
        java.lang.Boolean isBuyServicePackage = mIsBuyServicePackage;
        java.lang.String mboundView1Text = null;
        boolean isSignThisSocialSafeUnbox = false;
        int itemSignStatus = 0;
        java.lang.String itemRealname = null;
        boolean isBuyServicePackageSafeUnbox = false;
        boolean isSelectSafeUnbox = false;

        // 0xe9 is item 0x1 + isSelect 0x8 + isSignThisSocial 0x20 + isBuyServicePackage 0x40 +
        // full pass 0x80, covering every input of the color step. Position and itemClick bits are
        // left out because they matter only at click time.
        if ((dirtyFlags & 0xe9L) != 0) {

            if ((dirtyFlags & 0xe1L) != 0) {
                // realname is read only when the text needs rebuilding. A null item leaves it
                // null.
                if (item != null) {
                    // read item.realname
                    itemRealname = item.getRealname();
                }
            }
            // signStatus is read whenever this block runs, because the color step needs it too. A
            // null item leaves it 0.
            if (item != null) {
                // read item.signStatus
                itemSignStatus = item.getSignStatus();
            }
            // read isSelect.safeUnbox()
            isSelectSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            // read isSignThisSocial.safeUnbox()
            isSignThisSocialSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSignThisSocial);
            // read isBuyServicePackage.safeUnbox()
            isBuyServicePackageSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isBuyServicePackage);
            // For example, toggling only isSelect gives dirtyFlags 0x8: 0x8 & 0xe9 is not 0 but
            // 0x8 & 0xe1 is 0, so the format string is not rebuilt. The label is built from
            // R.string.family_member_select_format with the real name and the status string from
            // FamilyMemberUtil.
            if((dirtyFlags & 0xe1L) != 0) {

                    // read FamilyMemberUtil.getSignStatus(item.signStatus,isBuyServicePackage.safeUnbox(),isSignThisSocial.safeUnbox())
                    java.lang.String signStatusString = com.sq580.user.utils.FamilyMemberUtil.getSignStatus(itemSignStatus,isBuyServicePackageSafeUnbox,isSignThisSocialSafeUnbox);

                    // read mboundView1.getResources().getString(R.string.family_member_select_format,item.realname,signStatus)
                    mboundView1Text = mboundView1.getResources().getString(R.string.family_member_select_format, itemRealname, signStatusString);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The row click callback never changes, so it is attached only on a full pass.
            this.familyMemberLl.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // This uses the same 0xe1 guard as the text computation, so it never sets the null
            // initial text from a selection-only pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
        }
        if ((dirtyFlags & 0xe9L) != 0) {

            // The color step takes the unboxed states and runs on any 0xe9 change, including
            // selection alone.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setSelectFamilyMemberTextColor(this.mboundView1, itemSignStatus, isSelectSafeUnbox, isBuyServicePackageSafeUnbox, isSignThisSocialSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item
                com.sq580.user.entity.sq580.familymember.FamilyMember item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;


                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;



                // A null listener makes the click do nothing.
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {




                    // The FamilyMember object and the possibly-null position are read at click
                    // time, so the latest setItem and setPosition values are used.
                    itemClick.onItemClick(familyMemberLl, position, item);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 3 (0x8L): isSelect
        flag 4 (0x10L): itemClick
        flag 5 (0x20L): isSignThisSocial
        flag 6 (0x40L): isBuyServicePackage
        flag 7 (0x80L): null
    flag mapping end*/
}
