/*
 * Shows a City's location city and location text, and hides the location icon while the item
 * reports it is locating. Clicks on locationLl are forwarded to the item click listener. Setters
 * store a variable, set its bit in mDirtyFlags (0x1 item, 0x2 position, 0x4 listener) and request
 * a rebind; the constructor asks for a full refresh with 0x8. executeBindings reads and clears the
 * flags under the lock and updates the three item views when 0x1 or 0x8 is set. It attaches the
 * listener only on a full refresh.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.generated.callback.OnClickListener;

public class ItemDbLocationCityBindingImpl extends ItemDbLocationCityBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * The two text views have no fields in the parent class. They are held here so executeBindings
     * can write the city and location text.
     */
    public final TextView mboundView1;
    public final TextView mboundView4;
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListener
    public final View.OnClickListener mCallback13;

    public ItemDbLocationCityBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // Five views are mapped: the root at 0, the city text at 1, locationLl at 2, locationIv at
        // 3 and the location text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbLocationCityBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.locationIv.setTag(null);
        this.locationLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone makes both update blocks in executeBindings run,
                // since it passes both 0x9 and 0x8.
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
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.querycity.City) variable);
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

    public void setItem(com.sq580.user.entity.sq580.querycity.City Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // A position change (0x2) matches neither mask, so no view is touched. The new value
            // is seen on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so setters that run during this pass leave their
            // bits for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemLocationCity = null;
        java.lang.String itemLocationStr = null;
        com.sq580.user.entity.sq580.querycity.City item = mItem;
        boolean itemLocationing = false;
        int itemLocationingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves both texts null and itemLocationing false, so the icon stays
                // visible.
                if (item != null) {
                    // read item.locationCity
                    itemLocationCity = item.getLocationCity();
                    // read item.locationStr
                    itemLocationStr = item.getLocationStr();
                    // read item.locationing
                    itemLocationing = item.isLocationing();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemLocationing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.locationing ? View.GONE : View.VISIBLE
                itemLocationingViewGONEViewVISIBLE = ((itemLocationing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.locationIv.setVisibility(itemLocationingViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLocationCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemLocationStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full refresh, because mCallback13 never changes and reads the current
            // variables itself.
            this.locationLl.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.user.entity.sq580.querycity.City item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



        // No call is made until a listener is set. position may still be null and is passed on
        // unchanged.
        if (itemClick != null) {
            // itemClick.onItemClick(locationLl, position, item)
            itemClick.onItemClick(locationLl, position, item);


        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
