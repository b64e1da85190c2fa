/*
 * Binds one tag chip: the text view gets the tag's name, plus a background and a text colour
 * picked from the tag's select flag, and it is hidden when the name is empty. Setters store a
 * value, set a dirty bit and request a rebind; executeBindings clears the bits and refreshes the
 * chip only when the item changed or a full rebind is due. Clicks on the chip reach
 * _internalCallbackOnClick, which passes the current tag and position to the listener if one is
 * set. The tag is not observed, so edits to its fields show only after setItem or invalidateAll
 * runs again.
 */
package com.sq580.user.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.v3.tag.Tag;
import com.sq580.user.generated.callback.OnClickListener;

public class ItemDbSelectTagBindingImpl extends ItemDbSelectTagBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout at binding index 0; the chip text view is index 1.
     */
    public final LinearLayout mboundView0;
    public final View.OnClickListener mCallback19;

    public ItemDbSelectTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDbSelectTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved, so nothing is registered for change notices and
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagTv.setTag(null);
        setRootTag(root);
        mCallback19 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks in executeBindings, so every view property is set
                // again.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (60 == variableId) {
            setItem((Tag) variable);
        }
        else if (77 == variableId) {
            setPosition((Integer) variable);
        }
        else if (61 == variableId) {
            setItemClick((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(Tag Item) {
        // Bit 0x1 is the only setter bit that leads to view updates in executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Position and listener (bits 0x2 and 0x4) are read only at click time, so setting them alone
     * changes no view.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so that bits set while binding start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelect = false;
        int itemSelectI18n_u45drawableBgItemTagSelectI18n_u45drawableBgItemTagUnselect = 0;
        int itemSelectI18n_u45colorDefaultThemeColorI18n_u45colorDefaultContentTintTvColor = 0;
        String itemName = null;
        int itemNameAndroidTextTextUtilsIsEmptyItemNameViewGONEViewVISIBLE = 0;
        Tag item = mItem;
        Drawable tagTvAndroidContentContextGetDrawableItemSelectI18n_u45drawableBgItemTagSelectI18n_u45drawableBgItemTagUnselect = null;
        boolean androidTextTextUtilsIsEmptyItemName = false;

        // Mask 0x9 means the item changed or a full rebind is due. A null item leaves select false
        // and name null, which gives the unselected background, the content tint colour and a
        // hidden chip.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.select
                    itemSelect = item.isSelect();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemSelect) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }

                // read item.select ? @drawable/bg_item_tag_select : @drawable/bg_item_tag_unselect
                itemSelectI18n_u45drawableBgItemTagSelectI18n_u45drawableBgItemTagUnselect = ((itemSelect) ? (R.drawable.bg_item_tag_select) : (R.drawable.bg_item_tag_unselect));

                tagTvAndroidContentContextGetDrawableItemSelectI18n_u45drawableBgItemTagSelectI18n_u45drawableBgItemTagUnselect = AppCompatResources.getDrawable(tagTv.getContext(), itemSelectI18n_u45drawableBgItemTagSelectI18n_u45drawableBgItemTagUnselect);
                // read item.select ? @color/default_theme_color : @color/default_content_tint_tv_color
                itemSelectI18n_u45colorDefaultThemeColorI18n_u45colorDefaultContentTintTvColor = ViewDataBinding.getColorFromResource(tagTv, (itemSelect) ? (R.color.default_theme_color) : (R.color.default_content_tint_tv_color));

                // read TextUtils.isEmpty(item.name)
                androidTextTextUtilsIsEmptyItemName = TextUtils.isEmpty(itemName);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidTextTextUtilsIsEmptyItemName) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE
                itemNameAndroidTextTextUtilsIsEmptyItemNameViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyItemName) ? (8) : (0));

        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All four properties are set in the same block, so background, text, colour and
            // visibility always come from one snapshot of the item.
            ViewBindingAdapter.setBackground(this.tagTv, tagTvAndroidContentContextGetDrawableItemSelectI18n_u45drawableBgItemTagSelectI18n_u45drawableBgItemTagUnselect);
            TextViewBindingAdapter.setText(this.tagTv, itemName);
            this.tagTv.setTextColor(itemSelectI18n_u45colorDefaultThemeColorI18n_u45colorDefaultContentTintTvColor);
            this.tagTv.setVisibility(itemNameAndroidTextTextUtilsIsEmptyItemNameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback object never changes, so it is attached only on a full rebind.
            this.tagTv.setOnClickListener(mCallback19);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        Tag item = mItem;
        Integer position = mPosition;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        OnItemClickListener itemClick = mItemClick;

        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            // The chip view, the current position (possibly null) and the tag go to the listener;
            // a null listener makes the click a no-op.
            itemClick.onItemClick(tagTv, position, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
