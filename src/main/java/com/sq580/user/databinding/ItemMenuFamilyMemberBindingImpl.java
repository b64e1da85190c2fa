/*
 * Binds one FamilyMember to a menu row. The name goes in mboundView1, colored by selection state,
 * and a relation string goes in mboundView2, built from the member's relation and the
 * haveFamilyMember flag. Each setter ORs its own bit into mDirtyFlags (0x1 item, 0x2 position, 0x4
 * haveFamilyMember, 0x8 isSelect, 0x10 itemClick), and invalidateAll sets 0x20. executeBindings
 * tests masks of these bits so that each view is touched only when one of its inputs changed. Row
 * clicks go through mCallback78 into _internalCallbackOnClick, which reads the item, position and
 * listener at the moment of the click.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.familymember.FamilyMember;

public class ItemMenuFamilyMemberBindingImpl extends ItemMenuFamilyMemberBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback78;

    public long mDirtyFlags = -1L;
    public ItemMenuFamilyMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the row container at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMenuFamilyMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.familyMemberLl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so after invalidateAll all views and the click listener are set.
                mDirtyFlags = 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 60, 77, 37, 56 and 61 map to item, position, haveFamilyMember, isSelect and
        // itemClick. An unknown id returns false without touching any state.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FamilyMember Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask in executeBindings reacts to bit 0x2 alone, so a new position changes no
            // view; the position is only read when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setHaveFamilyMember(@Nullable Boolean HaveFamilyMember) {
        this.mHaveFamilyMember = HaveFamilyMember;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Bit 0x10 likewise triggers no view update, because the listener is looked up at
            // click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.familymember.FamilyMember item = mItem;
        java.lang.Boolean haveFamilyMember = mHaveFamilyMember;
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHaveFamilyMember = null;
        java.lang.String realname = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelectMboundView1AndroidColorDefaultThemeColorMboundView1AndroidColorDefaultTitleTvColor = 0;

        // Mask 0x25 reruns the relation text when the item, haveFamilyMember or a full refresh is
        // pending. A null item gives relation 0 and a null flag unboxes to false, so
        // getRelationStr gets defined inputs even before any value is set.
        if ((dirtyFlags & 0x25L) != 0) {


            // The name is read only when the item itself or a full refresh is pending (mask 0x21).
            if ((dirtyFlags & 0x21L) != 0) {

                    if (item != null) {
                        // read item.realname
                        realname = item.getRealname();
                    }
            }


                // read safeUnbox(haveFamilyMember)
                androidxDatabindingViewDataBindingSafeUnboxHaveFamilyMember = com.sq580.user.utils.FamilyMemberUtil.getRelationStr((item != null) ? item.getRelation() : 0, androidx.databinding.ViewDataBinding.safeUnbox(haveFamilyMember));
        }
        // Mask 0x28 covers selection or a full refresh. A null isSelect unboxes to false and picks
        // default_title_tv_color, while true picks default_theme_color; both are resolved through
        // mboundView1.
        if ((dirtyFlags & 0x28L) != 0) {

                // read safeUnbox(isSelect)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelect) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(isSelect) ? @color/default_theme_color : @color/default_title_tv_color
                androidxDatabindingViewDataBindingSafeUnboxIsSelectMboundView1AndroidColorDefaultThemeColorMboundView1AndroidColorDefaultTitleTvColor = androidxDatabindingViewDataBindingSafeUnboxIsSelect ? getColorFromResource(mboundView1, R.color.default_theme_color) : getColorFromResource(mboundView1, R.color.default_title_tv_color);
        }
        // The click listener is attached only on a full refresh, since mCallback78 is final and
        // does not change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.familyMemberLl.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, realname);
        }
        // For example, setIsSelect(true) leaves the flags at 0x8. Since 0x8 & 0x28 is nonzero, the
        // color updates, while 0x8 & 0x21 and 0x8 & 0x25 are zero, so neither text is reset.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsSelectMboundView1AndroidColorDefaultThemeColorMboundView1AndroidColorDefaultTitleTvColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxHaveFamilyMember);
        }
    }

    /**
     * sourceId is not consulted, so every click is handled the same way.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        FamilyMember item = mItem;
        // position
        Integer position = mPosition;
        // itemClick
        OnItemClickListener itemClick = mItemClick;

        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        // A null listener turns the click into a no-op. Otherwise the listener receives
        // familyMemberLl, the current position (which may be null) and the current item.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {




            itemClick.onItemClick(familyMemberLl, position, item);
        }
    }
}
