/*
 * Binds a picture list item. A thumbnail image is loaded from a string item, and a delete image is
 * shown or hidden by a boolean; clicks on either image go to one shared item-click listener. Each
 * setter stores its value, ORs its bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits were set.
 * The click listeners are attached on a full pass, which happens after invalidateAll sets bit
 * 0x10. Clicks read the item, position and listener fields at click time, not values captured when
 * binding ran.
 */
package com.sq580.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zhy.android.percent.support.PercentRelativeLayout;

public class ItemDbPictureBindingImpl extends ItemDbPictureBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    /**
     * Both of these are null because the layout has no included layouts and no extra id-mapped
     * views, so mapBindings collects only the tagged views.
     */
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
    public final PercentRelativeLayout mboundView0;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback39;
    @Nullable
    public final android.view.View.OnClickListener mCallback38;

    public ItemDbPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped, matching the casts in the other constructor: 0 is the root
        // layout, 1 is the thumbnail image and 2 is the delete image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDbPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Slot 2 (delete image) is passed before slot 1
        // (thumbnail) to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        // The binding tags are cleared now that the views are mapped, so the views no longer carry
        // layout tags.
        this.delImg.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.sq580.user.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        // This runs last so the first executeBindings pass finds every field and callback ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the full-pass bit 0x10. The masks
                // 0x18 and 0x11 also contain 0x10, so a full pass still sets the visibility and
                // the image; for example, 0x10 & 0x18 is not 0.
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
        // Each id matches the one the setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller can tell the variable does not belong to this layout.
        if (60 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else if (35 == variableId) {
            setHasDel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in under the lock so bits set by other setters before the next pass
            // are kept.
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
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setHasDel(@Nullable java.lang.Boolean HasDel) {
        this.mHasDel = HasDel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        java.lang.Boolean hasDel = mHasDel;
        int hasDelImgVISIBILITY = 0;

        // The mask 0x18 is the hasDel bit 0x8 plus the full-pass bit 0x10. safeUnbox turns a null
        // hasDel into false, so the delete image defaults to GONE.
        if ((dirtyFlags & 0x18L) != 0) {



                // read hasDel.safeUnbox()
                boolean hasDelSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(hasDel);
            if((dirtyFlags & 0x18L) != 0) {
                if(hasDelSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read hasDel.safeUnbox() ? View.VISIBLE : View.GONE
                hasDelImgVISIBILITY = ((hasDelSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on full passes, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.delImg.setOnClickListener(mCallback39);
            this.thumbnailImg.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.delImg.setVisibility(hasDelImgVISIBILITY);
        }
        // The mask 0x11 is the item bit plus the full-pass bit, so the image reloads only when the
        // item string changes or on a full pass. null and 0 are passed as the last two arguments
        // to setImage.
        if ((dirtyFlags & 0x11L) != 0) {

            com.sq580.user.utils.bindadapter.DataBindingAdapter.setImage(this.thumbnailImg, item, null, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item
                java.lang.String item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;


                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;



                // With no listener set, the click is ignored.
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {




                    // The clicked view is passed, so a shared listener can tell a thumbnail click
                    // from a delete click. position may be null if setPosition was never called.
                    itemClick.onItemClick(thumbnailImg, position, item);
                }
                break;
            }
            case 2: {
                // item
                java.lang.String item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;


                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;



                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {




                    // This branch is the same as the thumbnail branch except that delImg is passed
                    // as the clicked view.
                    itemClick.onItemClick(delImg, position, item);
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
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): hasDel
        flag 4 (0x10L): null
        flag 5 (0x20L): hasDel.safeUnbox() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): hasDel.safeUnbox() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
