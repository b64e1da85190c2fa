/*
 * Binds one avatar row: the item string and the position together drive the rounded image, and
 * taps on the container reach the click listener. Setters store a value, set one dirty bit and
 * request a rebind, and executeBindings acts on the bits it took and cleared. Changing only the
 * click listener redraws nothing, since the callback reads the listener field at tap time. The
 * constructor calls invalidateAll so the first pass draws the avatar and attaches the listener.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

public class ItemSocialAvatarBindingImpl extends ItemSocialAvatarBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final View.OnClickListener mCallback16;

    public ItemSocialAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container, which is also the root, at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSocialAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.avatarIv.setTag(null);
        this.avatarLl.setTag(null);
        setRootTag(root);
        // Created once here and attached only on a full-refresh pass, so later rebinds keep the
        // same listener.
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it alone satisfies both tests in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 60, 77 and 61 route to the item, position and click setters; any other id returns
        // false.
        if (60 == variableId) {
            setItem((String) variable);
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

    public void setItem(@Nullable String Item) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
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
            // Zeroing under the lock keeps a bit set by a concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = mItem;
        Integer position = mPosition;
        int positionInt = 0;

        // 0xb joins the item bit 0x1, the position bit 0x2 and the full-refresh bit 0x8, because
        // the adapter takes both values; a null position unboxes to 0.
        if ((dirtyFlags & 0xbL) != 0) {
                // read safeUnbox(position)
                positionInt = ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            DataBindingAdapter.setDoctorAvatar(this.avatarIv, item, positionInt);
        }
        // Example: setItemClick alone leaves the flags at 0x4; 0x4 & 0xb and 0x4 & 0x8 are 0, so
        // the avatar is not redrawn, yet the next tap uses the new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarLl.setOnClickListener(mCallback16);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        String item = mItem;
        // position
        Integer position = mPosition;
        // itemClick
        OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean menuClickJavaLangObjectNull = false;

        menuClickJavaLangObjectNull = (itemClick) != (null);
        if (menuClickJavaLangObjectNull) {
            // Reports the container and the raw boxed position, which may be null since it is not
            // unboxed here.
            itemClick.onItemClick(avatarLl, position, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
