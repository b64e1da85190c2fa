/*
 * Shows one selectable row: a text view carries the item's name and a left radio icon picked from
 * the select flag, inside a clickable row layout. Each setter stores its value, sets one dirty bit
 * and asks for a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views whose inputs changed. A click on the row reaches
 * _internalCallbackOnClick, which reads the item, position and listener at that moment, so
 * changing the position or listener needs no view update.
 */
package com.sq580.user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.mydoctor.SelectSignSocial;
import com.sq580.user.generated.callback.OnClickListener;

public class ItemDbSelectSignSocialBindingImpl extends ItemDbSelectSignSocialBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Text view at binding index 1; it shows both the name and the radio drawable.
     */
    public final TextView mboundView1;
    /**
     * Built once in the constructor with callback id 1, and attached to the row only on a full
     * rebind.
     */
    public final View.OnClickListener mCallback21;

    public ItemDbSelectSignSocialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Looks up the two bound views under root; index 0 is the row layout and index 1 is the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDbSelectSignSocialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which setItem uses to observe the item.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.signSocialLl.setTag(null);
        setRootTag(root);
        mCallback21 = new OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by the single full-rebind bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside every mask tested in executeBindings, so a full rebind
                // refreshes the text, the icon and the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or an observed change has left a bit that executeBindings has
            // not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (60 == variableId) {
            setItem((SelectSignSocial) variable);
        }
        else if (77 == variableId) {
            setPosition((Integer) variable);
        }
        else if (56 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (61 == variableId) {
            setItemClick((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(SelectSignSocial Item) {
        // Registers the item in local field 0 so that its change notices come back through
        // onFieldChange; bit 0x1 then marks the name for rebinding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * The position is read only when the row is clicked, so bit 0x2 on its own changes no view.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the radio icon; a null value unboxes to false and gives the unchecked icon.
     */
    public void setIsSelect(Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * The listener is also read only on click, so bit 0x8 on its own changes no view.
     */
    public void setItemClick(OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item registered by setItem; any other slot returns false.
                return onChangeItem((SelectSignSocial) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(SelectSignSocial Item, int fieldId) {
        // Only a change reported with field id 0 marks the item dirty and returns true to request
        // a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits together under the lock means a setter that runs during
        // the bind sets fresh bits for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelect = mIsSelect;
        String itemName = null;
        SelectSignSocial item = mItem;
        Drawable androidXDatabindingViewDatabindingAdaptersTextViewBindingAdapterSetDrawableLeftMboundView1AndroidDrawableMIsSelectItemRadioCheckMboundView1AndroidDrawableMIsSelectItemRadioNotCheck = null;

        // Mask 0x11 means the item changed or a full rebind is due; with a null item the name
        // stays null and the text is cleared.
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Mask 0x14 means the select flag changed or a full rebind is due. Example:
        // setIsSelect(true) alone leaves bits 0x4, so only the icon is updated, to ic_radio_check.
        if ((dirtyFlags & 0x14L) != 0) {
                // read ViewDataBinding.safeUnbox(isSelect)
                boolean androidDatabindingViewDataBindingSafeUnboxIsSelect = ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isSelect ? @drawable/ic_radio_check : @drawable/ic_radio_not_check
                int MIsSelectItemRadioCheckMboundView1AndroidDrawableMIsSelectItemRadioNotCheck = ((androidDatabindingViewDataBindingSafeUnboxIsSelect) ? (R.drawable.ic_radio_check) : (R.drawable.ic_radio_not_check));

                // The drawable is loaded through AppCompatResources with the text view's context.
                androidXDatabindingViewDatabindingAdaptersTextViewBindingAdapterSetDrawableLeftMboundView1AndroidDrawableMIsSelectItemRadioCheckMboundView1AndroidDrawableMIsSelectItemRadioNotCheck = AppCompatResources.getDrawable(mboundView1.getContext(), MIsSelectItemRadioCheckMboundView1AndroidDrawableMIsSelectItemRadioNotCheck);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView1, androidXDatabindingViewDatabindingAdaptersTextViewBindingAdapterSetDrawableLeftMboundView1AndroidDrawableMIsSelectItemRadioCheckMboundView1AndroidDrawableMIsSelectItemRadioNotCheck);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback21 never changes, so it only needs attaching on a full rebind.
            this.signSocialLl.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        SelectSignSocial item = mItem;
        Integer position = mPosition;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        OnItemClickListener itemClick = mItemClick;

        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            // The row view, the current position (possibly null) and the current item go to the
            // listener; with no listener set the click does nothing.
            itemClick.onItemClick(signSocialLl, position, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
