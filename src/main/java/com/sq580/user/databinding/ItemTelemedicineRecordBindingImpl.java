/*
 * Binds one telemedicine record to an item view. The doctor name is formatted through a string
 * resource, the hospital name and start time go into text views, and the send flag goes to the
 * check-result view. Taps on the record layout are forwarded to an item-click listener with the
 * record and its position. Setters raise bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears them and redraws only for the item bit or a full refresh, and only the full
 * refresh attaches the listener.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class ItemTelemedicineRecordBindingImpl extends ItemTelemedicineRecordBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback53;

    public ItemTelemedicineRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTelemedicineRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four text views and the record layout go to the base class by binding index, while
        // index 0, the root layout, stays here. A local field count of 0 means nothing observable
        // is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkResultTv.setTag(null);
        this.doctorNameTv.setTag(null);
        this.hospitalTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordLl.setTag(null);
        this.startTimeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit 0x8. That bit falls
                // inside both masks 0x8 and 0x9, so it runs every block.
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
        // Each known id maps to one setter and matches the id that setter notifies. A wrong type
        // throws ClassCastException, null clears the variable, and any other id returns false.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.telemedicine.TelemedicineRecord) variable);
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

    public void setItem(@Nullable com.sq580.user.entity.sq580.telemedicine.TelemedicineRecord Item) {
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
            // Bit 0x2 and, below, bit 0x4 match no mask in executeBindings, so these rebinds
            // change no view. The click handler reads the fields only when a tap arrives.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.telemedicine.TelemedicineRecord item = mItem;
        boolean itemIsSend = false;
        java.lang.String itemHospitalName = null;

        java.lang.String doctorNameTvResourcesGetStringInquiryDoctorNameItemDoctorName = null;
        java.lang.String itemDoctorName = null;
        long itemStartTime = 0L;

        // Example: after setItem only, the flags are 0x1, so 0x1 & 0x9 refreshes the texts while
        // 0x1 & 0x8 is zero and the listener is left as is. A null item keeps the defaults: null
        // names, isSend false and start time 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.doctorName
                    itemDoctorName = item.getDoctorName();
                    // read item.hospitalName
                    itemHospitalName = item.getHospitalName();
                    // read item.isSend
                    itemIsSend = item.isSend();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                }

            // This formatting runs even for a null item, with a null doctor name as its argument.
            doctorNameTvResourcesGetStringInquiryDoctorNameItemDoctorName = doctorNameTv.getResources().getString(R.string.inquiry_doctor_name, itemDoctorName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Hospital and time go through the app's own adapters, the time with two null extra
            // arguments. The doctor line uses the standard TextView adapter.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.judgeTrueToVisible(this.checkResultTv, itemIsSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameTv, doctorNameTvResourcesGetStringInquiryDoctorNameItemDoctorName);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setText(this.hospitalTv, itemHospitalName);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setTimeLongToStr(this.startTimeTv, itemStartTime, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.recordLl.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.user.entity.sq580.telemedicine.TelemedicineRecord item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        // The fields are copied to locals so a concurrent setter cannot mix values within one tap.
        // Without a listener the tap is ignored, and recordLl is passed on rather than
        // callbackArg_0.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {

            itemClick.onItemClick(recordLl, position, item);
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
