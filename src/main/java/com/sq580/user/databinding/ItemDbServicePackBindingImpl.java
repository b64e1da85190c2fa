/*
 * Binds a ServicePack and a checked flag to a selectable row: a check icon, texts for type, target
 * object, content, name and dialog price, and a click handler on the container. Each setter sets
 * its own dirty bit (item 0x1, isCheck 0x2, position 0x4, itemClick 0x8) and asks for a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the groups whose
 * mask matches: 0x11 for the item texts, 0x12 for the icon, and 0x10 for attaching the listener.
 * The click handler reads item, position and itemClick at click time, so those take effect without
 * a rebind.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

/**
 * Implementing the generated Listener lets mCallback35 route container clicks back to
 * _internalCallbackOnClick.
 */
public class ItemDbServicePackBindingImpl extends ItemDbServicePackBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @Nullable
    public final android.view.View.OnClickListener mCallback35;

    public ItemDbServicePackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are captured. Slots 0, 2 and 3 become the base fields servicePackLl,
        // servicePackName and servicePackPrice; slots 1, 4, 5 and 6 stay in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDbServicePackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.servicePackLl.setTag(null);
        this.servicePackName.setTag(null);
        this.servicePackPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        // All bits are raised so the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and it lies in each of the masks 0x11, 0x12 and 0x10, so every
                // block in executeBindings runs.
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
        // The ids are 60 for item, 43 for isCheck, 77 for position and 61 for itemClick; an
        // unknown id returns false.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.zlsoft.ServicePack) variable);
        }
        else if (43 == variableId) {
            setIsCheck((java.lang.Boolean) variable);
        }
        else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sq580.user.entity.zlsoft.ServicePack Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setIsCheck(@Nullable java.lang.Boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask in executeBindings includes 0x4 or 0x8, so setting position or itemClick
            // schedules a pass that updates no view. The click handler picks up the new values
            // directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Item and isCheck are copied to locals, so the whole pass works from one consistent
        // snapshot.
        com.sq580.user.entity.zlsoft.ServicePack item = mItem;
        java.lang.String itemServicePackType = null;
        java.lang.String mboundView5StringServicePackObjectItemObjectName = null;
        java.lang.String mboundView4StringServicePackTypeItemServicePackType = null;
        java.lang.String itemPackName = null;
        java.lang.String itemServiceItemContent = null;
        java.lang.String itemPrice = null;
        java.lang.String itemObjectName = null;
        java.lang.String servicePackageDiaPrice = null;
        boolean isCheck = false;
        java.lang.Boolean isCheckObject = mIsCheck;
        android.graphics.drawable.Drawable mboundView1DrawableIcCheckOnMboundView1DrawableIcCheckFalse = null;

        if ((dirtyFlags & 0x11L) != 0) {
            // With a null item every field stays null; the format calls and
            // getServicePackageDiaPrice below still run with those nulls.
            if (item != null) {
                // read item.servicePackType
                itemServicePackType = item.getServicePackType();
                // read item.objectName
                itemObjectName = item.getObjectName();
                // read item.price
                itemPrice = item.getPrice();
                // read item.packName
                itemPackName = item.getPackName();
                // read item.serviceItemContent
                itemServiceItemContent = item.getServiceItemContent();
            }


            // read @string/service_pack_type
            mboundView4StringServicePackTypeItemServicePackType = mboundView4.getResources().getString(R.string.service_pack_type, itemServicePackType);
            // read @string/service_pack_object
            mboundView5StringServicePackObjectItemObjectName = mboundView5.getResources().getString(R.string.service_pack_object, itemObjectName);
            // read ServicePackageUtil.getServicePackageDiaPrice(item.price)
            servicePackageDiaPrice = com.sq580.user.utils.ServicePackageUtil.getServicePackageDiaPrice(itemPrice);
        }
        // safeUnbox turns a null Boolean into false, so an unset isCheck shows ic_check_false.
        if ((dirtyFlags & 0x12L) != 0) {
            // read safeUnbox(isCheck)
            isCheck = androidx.databinding.ViewDataBinding.safeUnbox(isCheckObject);
            // Bits 0x40 and 0x20 record which branch of the ternary was taken; nothing later in
            // this method reads them.
            if((dirtyFlags & 0x12L) != 0) {
                if(isCheck) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read isCheck ? @drawable/ic_check_on : @drawable/ic_check_false
            mboundView1DrawableIcCheckOnMboundView1DrawableIcCheckFalse = isCheck ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_check_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_check_false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1DrawableIcCheckOnMboundView1DrawableIcCheckFalse);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4StringServicePackTypeItemServicePackType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5StringServicePackObjectItemObjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemServiceItemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicePackName, itemPackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicePackPrice, servicePackageDiaPrice);
        }
        // The listener is attached only on a full invalidation, because mCallback35 is final and
        // never needs to be replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.servicePackLl.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {
        // The fields are read when the click happens, not when the view was bound, so the handler
        // sees the latest values. The position can be null, and the click does nothing while
        // itemClick is unset.
        com.sq580.user.entity.zlsoft.ServicePack item = mItem;
        java.lang.Integer position = mPosition;
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        if (itemClick != null) {
            // The container servicePackLl is reported as the clicked view, whatever view the
            // callback received.
            itemClick.onItemClick(servicePackLl, position, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isCheck
        flag 2 (0x4L): position
        flag 3 (0x8L): itemClick
        flag 4 (0x10L): null
        flag 5 (0x20L): isCheck ? @drawable/ic_check_on : @drawable/ic_check_false
        flag 6 (0x40L): isCheck ? @drawable/ic_check_on : @drawable/ic_check_false
    flag mapping end*/
}
