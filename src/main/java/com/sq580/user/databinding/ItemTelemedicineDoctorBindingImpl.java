/*
 * Binds one doctor entry to an item view. The name, department and hospital go into three text
 * views, the head picture goes into an image view, and the whole item goes to a status text view.
 * A tap on the row layout is sent to an item-click listener along with the item and its position.
 * Each setter stores its value, raises one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views the
 * bits cover, so position and listener are read only at click time.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

/**
 * 问诊医生
 */
public class ItemTelemedicineDoctorBindingImpl extends ItemTelemedicineDoctorBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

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
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback37;

    public ItemTelemedicineDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemTelemedicineDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 (row layout) and index 6 (status text) belong to the base class, so they are
        // passed up. Index 0 and indexes 2 to 5 stay here. A local field count of 0 means no
        // observable object is watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.inquiryDoctorLl.setTag(null);
        this.inquiryDoctorStatusTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces every pending bit, including the all-ones
                // start value, with the full-refresh bit 0x8. That bit lies inside both masks 0x8
                // and 0x9, so it runs every block.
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
        // Id 60 goes to setItem, 77 to setPosition and 61 to setItemClick, the same ids those
        // setters notify. A value of the wrong type throws ClassCastException, and an unknown id
        // returns false.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.telemedicine.InquiryDoctor) variable);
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

    public void setItem(@Nullable com.sq580.user.entity.sq580.telemedicine.InquiryDoctor Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the only setter bit that executeBindings tests, through mask 0x9. A new item
            // therefore redraws texts, image and status but leaves the listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 here and bit 0x4 below match no mask in executeBindings. These rebinds
            // change no view, and the new values are seen only on the next tap.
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
        // Copying and zeroing the flags inside the lock keeps bits raised by a setter meanwhile
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.telemedicine.InquiryDoctor item = mItem;
        java.lang.String department = null;
        java.lang.String realname = null;
        java.lang.String hospital = null;
        java.lang.String headdir = null;

        // Example: after setItem only, the flags are 0x1. Since 0x1 & 0x9 is non-zero the getters
        // run, while 0x1 & 0x8 is zero and the listener block is skipped. A null item leaves all
        // four strings null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.realname
                    realname = item.getRealname();
                    // read item.headdir
                    headdir = item.getHeaddir();
                    // read item.department
                    department = item.getDepartment();
                    // read item.hospital
                    hospital = item.getHospital();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.inquiryDoctorLl.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The status adapter gets the whole item, which may be null. The image adapter gets
            // icon_default_head resolved from the view's context, plus the fixed value 3.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setInquiryDoctorStatus(this.inquiryDoctorStatusTv, item);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setImage(this.mboundView2, headdir, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.icon_default_head), 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, realname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, department);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, hospital);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.user.entity.sq580.telemedicine.InquiryDoctor item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        // The fields are copied to locals first so a concurrent setter cannot mix values within
        // one tap. With no listener set the tap is ignored, and the view passed on is
        // inquiryDoctorLl rather than callbackArg_0.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {

            itemClick.onItemClick(inquiryDoctorLl, position, item);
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
