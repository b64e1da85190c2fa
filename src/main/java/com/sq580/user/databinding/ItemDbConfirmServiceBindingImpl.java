/*
 * Binds a confirm-service list row to a ServiceEvaluateInfo item and routes clicks on its two
 * action buttons to an OnItemClickListener. Setters store the item, position or click listener,
 * set a bit in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Only the item (or a full
 * invalidate) changes what the views show. Position and click listener are read from the fields at
 * click time.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

/**
 * Implements the click Listener so that both buttons' OnClickListener wrappers call back into
 * _internalCallbackOnClick with their own source id.
 */
public class ItemDbConfirmServiceBindingImpl extends ItemDbConfirmServiceBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Wrapper with source id 2, attached to confirmServiceUtv in executeBindings.
     */
    public final View.OnClickListener mCallback76;
    /**
     * Wrapper with source id 1, attached to abnormalUtv in executeBindings.
     */
    public final View.OnClickListener mCallback75;

    /**
     * Bit set of pending work: 0x1 item, 0x2 position, 0x4 item click listener, 0x8 full rebind;
     * the constructor's invalidateAll replaces the -1 start value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemDbConfirmServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 11 view slots (0 to 10) from the root; with no id table, each slot is one of the
        // layout's bound views, and index 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemDbConfirmServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[6]
                , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[7]
                , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        // Clears the tags used while mapping now that each view is held in a field.
        this.abnormalUtv.setTag(null);
        this.confirmServiceUtv.setTag(null);
        this.confirmedUtv.setTag(null);
        this.imgRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.sq580.user.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and attaches the click
        // wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since the 0x8 bit alone makes every block in
            // executeBindings run.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including position or click listener bits that cause no view update,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes numeric variable ids to the typed setters; an unknown id returns false so the
        // caller knows this layout has no such variable, and a wrong-typed value fails at the
        // cast.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo) variable);
        } else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is the one that, with 0x8, makes executeBindings recompute the row's texts
            // and visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Sets a bit but no view depends on position; the click handler reads mPosition when a
            // button is pressed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            // Like position, the listener is only read at click time, so changing it needs no view
            // update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step so a setter running during this pass
        // marks a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDoctorName = null;
        java.lang.String itemServiceTimeLongToTimeStrYYYYMmDd = null;
        java.lang.String itemRemark = null;
        java.lang.String itemRemarkText = null;
        java.lang.String itemCollectCode = null;
        java.lang.String itemCollectData = null;
        boolean itemShowEnclosure = false;
        long itemServiceTime = 0;
        int itemServiceStatus = 0;
        int itemShowEnclosureVisibility = 0;
        int itemServiceStatusInt2Visibility = 0;
        int itemServiceStatusInt0ConfirmedVisibility = 0;
        int itemServiceStatusInt0ActionVisibility = 0;
        com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo item = mItem;

        // 0x9 is item-changed or full rebind; only then are item values read.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item leaves the defaults in place: status 0 and showEnclosure false, so both
            // action buttons show, confirmedUtv is GONE and the image list and mboundView5 are
            // GONE.
            if (item != null) {
                // read item.serviceTime
                itemServiceTime = item.getServiceTime();
                // read item.doctorName
                itemDoctorName = item.getDoctorName();
                // read item.showEnclosure
                itemShowEnclosure = item.isShowEnclosure();
                // read item.remark
                itemRemark = item.getRemark();
                // read item.collectCode
                itemCollectCode = item.getCollectCode();
                // read item.collectData
                itemCollectData = item.getCollectData();
                // read item.serviceStatus
                itemServiceStatus = item.getServiceStatus();
            }
            if (itemShowEnclosure) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // read TimeUtil.longToString(item.serviceTime, "yyyy-MM-dd")
            itemServiceTimeLongToTimeStrYYYYMmDd = com.sq580.lib.frame.utils.TimeUtil.longToString(itemServiceTime, "yyyy-MM-dd");
            // read item.showEnclosure ? View.VISIBLE : View.GONE
            itemShowEnclosureVisibility = itemShowEnclosure ? android.view.View.VISIBLE : android.view.View.GONE;
            // Formats the remark into a string resource's placeholder, so a null remark still goes
            // through the format rather than leaving the view empty.
            itemRemarkText = mboundView3.getResources().getString(R.string.service_pack_item_remark, itemRemark);
            // Example: status 0 shows abnormalUtv and confirmServiceUtv, hides confirmedUtv and
            // leaves mboundView10 INVISIBLE; status 2 hides both buttons, shows confirmedUtv and
            // makes mboundView10 VISIBLE; status 1 is like 2 except mboundView10 stays INVISIBLE.
            boolean itemServiceStatusInt2 = itemServiceStatus == 2;
            boolean itemServiceStatusInt0 = itemServiceStatus == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= itemServiceStatusInt2 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= itemServiceStatusInt0 ? 0x220L : 0x110L;
            }
            // read item.serviceStatus == 2 ? View.VISIBLE : View.INVISIBLE
            itemServiceStatusInt2Visibility = itemServiceStatusInt2 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // read item.serviceStatus == 0 ? View.GONE : View.VISIBLE
            itemServiceStatusInt0ConfirmedVisibility = itemServiceStatusInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            // read item.serviceStatus == 0 ? View.VISIBLE : View.GONE
            itemServiceStatusInt0ActionVisibility = itemServiceStatusInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Click wrappers are attached only on a full rebind; they never change, so item updates
        // need not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.abnormalUtv.setOnClickListener(mCallback75);
            this.confirmServiceUtv.setOnClickListener(mCallback76);
        }
        // All view writes use the locals computed above, so a null item yields a default row with
        // no item text.
        if ((dirtyFlags & 0x9L) != 0) {
            this.abnormalUtv.setVisibility(itemServiceStatusInt0ActionVisibility);
            this.confirmServiceUtv.setVisibility(itemServiceStatusInt0ActionVisibility);
            this.confirmedUtv.setVisibility(itemServiceStatusInt0ConfirmedVisibility);
            this.imgRv.setVisibility(itemShowEnclosureVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDoctorName);
            this.mboundView10.setVisibility(itemServiceStatusInt2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemServiceTimeLongToTimeStrYYYYMmDd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRemarkText);
            // The collect code and data are handed to the adapter together so it can build the
            // measured-value text from both.
            com.sq580.user.utils.bindadapter.ServicePkgBindAdapter.setServiceMeasureVal(this.mboundView4, itemCollectCode, itemCollectData);
            this.mboundView5.setVisibility(itemShowEnclosureVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mItem, mPosition and mItemClick at click time, so the newest values are
        // used even if no rebind has run since they were set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;

                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {
                    // Passes the pressed view itself so one listener can tell the abnormal button
                    // from the confirm button for the same item and position.
                    itemClick.onItemClick(abnormalUtv, position, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;

                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {
                    // A null listener makes the click do nothing rather than throw.
                    itemClick.onItemClick(confirmServiceUtv, position, item);
                }
                break;
            }
        }
    }
}
