/*
 * Binds one SOS contact row: the nickname and mobile from a SosData go into two TextViews, and
 * taps on the row container go to the item click listener. Each setter stores its variable, raises
 * a dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock and
 * refreshes only the views they cover. The avatar and sort images are held in fields but never set
 * here.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.care.watch.SosData;
import com.sq580.user.generated.callback.OnClickListener;

public class ItemDbWatchSosPeopleBindingImpl extends ItemDbWatchSosPeopleBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Avatar and sort images have no binding expressions, so they are located by id into slots
        // 3 and 4. The three tagged views fill slots 0 to 2.
        sViewsWithIds.put(R.id.avatar_iv, 3);
        sViewsWithIds.put(R.id.sort_iv, 4);
    }
    public final View.OnClickListener mCallback74;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): click listener setup
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ItemDbWatchSosPeopleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 container, 1 name, 2 phone, 3 avatar, 4 sort icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbWatchSosPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            );
        // Only the three tag-located views have their binding tags cleared; the two id-located
        // images are left as they are.
        this.nameTv.setTag(null);
        this.phoneNumTv.setTag(null);
        this.sosLl.setTag(null);
        setRootTag(root);
        // The only click callback, with id 1, attached to sosLl on a full rebind.
        mCallback74 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0x9 and the 0x8 masks, so the first pass sets both
                // texts and attaches the listener.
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
        // Ids 60, 77 and 61 route to item, position and itemClick; any other id changes nothing
        // and returns false.
        if (60 == variableId) {
            setItem((SosData) variable);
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

    public void setItem(SosData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after setItem only, the dirty bits are 0x1. 0x1 & 0x9 is nonzero, so name
            // and phone refresh. 0x1 & 0x8 is zero, so the listener stays as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No bind step checks 0x2 or 0x4; position and listener are read only when a click is
            // handled.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear together under the lock, so a setter running during the pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SosData mItem = this.mItem;
        String itemMobile = null;
        String itemNickname = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves both strings null, and they are still written to the two
                // TextViews.
                if (mItem != null) {
                    // read item.getMobile()
                    itemMobile = mItem.getMobile();
                    // read item.getNickname()
                    itemNickname = mItem.getNickname();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, itemNickname);
            TextViewBindingAdapter.setText(this.phoneNumTv, itemMobile);
        }
        // The listener object is created once, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.sosLl.setOnClickListener(mCallback74);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SosData item = mItem;
        // Position is null if setPosition was never called, and it is passed on as is.
        Integer position = mPosition;
        OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;

        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            // Reports the container view, the position and the item. sourceId is ignored because
            // only callback 1 exists, and with no listener set the tap does nothing.
            itemClick.onItemClick(sosLl, position, item);
        }
    }
}
