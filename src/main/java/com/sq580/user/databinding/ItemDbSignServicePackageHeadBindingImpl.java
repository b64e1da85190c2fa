/*
 * Shows a service package header: name, price, a selected or unselected icon, a hot marker, and an
 * expand/collapse label whose state also shows or hides an included header layout and the service
 * item RecyclerView. Setters for item, position and click listener set bits 0x1, 0x2 and 0x8 and
 * request a rebind. executeBindings writes the item-driven views only for bits 0x1 or 0x10, and it
 * attaches the two click callbacks only on a full invalidate (0x10). Clicks on the content area
 * and on the select icon go through _internalCallbackOnClick, which reads item, position and
 * listener at click time.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ItemDbSignServicePackageHeadBindingImpl extends ItemDbSignServicePackageHeadBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; slot 8 holds the included include_service_item_head binding, whose
        // include tag sits inside the root view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_service_item_head"},
            new int[] {8},
            new int[] {R.layout.include_service_item_head});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.sq580.user.databinding.IncludeServiceItemHeadBinding mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public ItemDbSignServicePackageHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order: 0 root LinearLayout, 1 content RelativeLayout, 2 select icon, 3 title, 4
        // detail toggle, 5 hot marker, 6 price, 7 service item list, 8 included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemDbSignServicePackageHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.checkDetailTv.setTag(null);
        this.mboundView0 = (com.sq580.user.databinding.IncludeServiceItemHeadBinding) bindings[8];
        // Registers the included binding as a child of this one, so this binding's passes also
        // cover it.
        setContainedBinding(this.mboundView0);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.priceTv.setTag(null);
        this.selectIv.setTag(null);
        this.serviceItemRv.setTag(null);
        this.servicePackLl.setTag(null);
        this.servicePackageContentRl.setTag(null);
        this.servicePackageTitleTv.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 tell the select icon apart from the content area when both route into
        // _internalCallbackOnClick.
        mCallback15 = new com.sq580.user.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the first pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit; it satisfies both the 0x11 test for item views
                // and the 0x10 test for click listeners.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, so its views are refreshed when
        // executeBindingsOn runs at the end of the pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting for settled views
        // waits for both bindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 60 = item, 77 = position, 44 = isFirstLoading, 61 = itemClick
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail) variable);
        }
        else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (44 == variableId) {
            setIsFirstLoading((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail Item) {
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
            // The position and listener bits trigger a pass, but executeBindings tests nothing
            // against 0x2 or 0x8, so that pass only clears them. Clicks still see the new values
            // because the handler reads the fields directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setIsFirstLoading(@Nullable java.lang.Boolean IsFirstLoading) {
        // Sets no dirty bit and requests no rebind, so changing this flag alone refreshes no view.
        this.mIsFirstLoading = IsFirstLoading;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as its parent.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so no observable change is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass schedule a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail item = mItem;
        java.lang.String itemOpenIcCheckDetailCheckDetailTv0 = null;
        int itemOpenViewVISIBLEViewGONE = 0;
        int dataHot2 = 0;
        java.lang.String servicePackageUtilGetPriceStrData0 = null;
        android.graphics.drawable.Drawable itemIsSelectIcSelectIcUnselectSelectIv0 = null;
        java.lang.String itemPackName = null;

        if ((dirtyFlags & 0x11L) != 0) {
            int itemHot = 0;
            boolean itemIsSelect = false;
            boolean itemIsOpen = false;
            double dataRealAmount1 = 0;
            // With a null item every flag stays false and hot stays 0. The row then shows the
            // unselected icon and the expand label, hides the include, the list and the hot
            // marker, formats the price from 0 and clears the title.
            if (item != null) {
                itemHot = item.isHot();
                itemPackName = item.getPackName();
                itemIsSelect = item.isSelect();
                itemIsOpen = item.isOpen();
                dataRealAmount1 = item.getRealAmount();
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemIsSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemIsOpen) {
                        dirtyFlags |= 0x1100L;
                }
                else {
                        dirtyFlags |= 0x880L;
                }
            }
            // Only the exact value 1 counts as hot; isHot() returning 2 hides the marker just as 0
            // does.
            boolean dataHot = (itemHot) == (1);
            // The drawable is resolved against the icon's own context, so theme attributes in it
            // resolve for that view.
            itemIsSelectIcSelectIcUnselectSelectIv0 = AppCompatResources.getDrawable(selectIv.getContext(), ((itemIsSelect) ? (R.drawable.ic_select) : (R.drawable.ic_unselect)));
            // One isOpen flag drives this label, the included header and the list visibility
            // together, so the three always agree.
            itemOpenIcCheckDetailCheckDetailTv0 = ((itemIsOpen) ? ("收起详情") : ("展开详情"));
            // GONE rather than INVISIBLE, so a collapsed row gives up the space of the list and
            // the included header.
            itemOpenViewVISIBLEViewGONE = ((itemIsOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            servicePackageUtilGetPriceStrData0 = com.sq580.user.utils.ServicePackageUtil.getPriceStr(dataRealAmount1);
            if((dirtyFlags & 0x11L) != 0) {
                if(dataHot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            dataHot2 = ((dataHot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkDetailTv, itemOpenIcCheckDetailCheckDetailTv0);
            // The included layout is shown or hidden through its root view.
            this.mboundView0.getRoot().setVisibility(itemOpenViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(dataHot2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, servicePackageUtilGetPriceStrData0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIv, itemIsSelectIcSelectIcUnselectSelectIv0);
            this.serviceItemRv.setVisibility(itemOpenViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicePackageTitleTv, itemPackName);
        }
        // The callbacks are fixed objects, so attaching them once on a full invalidate is enough;
        // item changes do not re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.selectIv.setOnClickListener(mCallback15);
            this.servicePackageContentRl.setOnClickListener(mCallback14);
        }
        // Runs the included binding's pending work in the same pass, after the parent has set that
        // binding's visibility.
        executeBindingsOn(mboundView0);
    }

    // 1: content area click, 2: select icon click
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Item and position are passed through as they are, null if never set; with no listener
        // the click does nothing.
        if (sourceId == 1) {
            com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail item = mItem;
            java.lang.Integer position = mPosition;
            com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
            if (itemClick != null) {
                // The content area itself is passed as the view, which lets the listener tell this
                // click apart from a select-icon click.
                itemClick.onItemClick(servicePackageContentRl, position, item);
            }
        }
        else if (sourceId == 2) {
            com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail item = mItem;
            java.lang.Integer position = mPosition;
            com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
            if (itemClick != null) {
                // Same listener as the content area, but the select icon is passed as the view.
                itemClick.onItemClick(selectIv, position, item);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
