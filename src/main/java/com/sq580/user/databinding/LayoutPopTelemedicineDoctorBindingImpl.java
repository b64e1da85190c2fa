/*
 * Binds an InquiryDoctor item and a TelemedicineDoctorPop presenter onto a doctor pop-up layout.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then updates only the views whose
 * bits are set. The two click callbacks are created once in the constructor with source ids 1 and
 * 2. They route back through _internalCallbackOnClick, which hands the clicked view to whatever
 * presenter is current when the click happens.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class LayoutPopTelemedicineDoctorBindingImpl extends LayoutPopTelemedicineDoctorBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views carry ids but no binding expressions, so mapBindings places them in slots 8,
        // 9 and 10 by id; the other slots are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_select, 8);
        sViewsWithIds.put(R.id.department_tv, 9);
        sViewsWithIds.put(R.id.textView2, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree into an 11-element array, enough for slots 0 to 10 used
     * below.
     */
    public LayoutPopTelemedicineDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutPopTelemedicineDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags used to find these views, now that each view is held in a field.
        this.clickToDismiss.setTag(null);
        this.closeIv.setTag(null);
        this.goInquiryLl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.sq580.user.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4. That bit passes both the 0x4 and the 0x5 tests in executeBindings, so the
        // first pass attaches the listeners and fills every item view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already makes every block in
                // executeBindings run, so no earlier bit is lost in effect.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 60 or 78, so the caller can tell the variable is not
        // part of this layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.telemedicine.InquiryDoctor) variable);
        }
        else if (78 == variableId) {
            setPresenter((com.sq580.user.widgets.popuwindow.telemedicine.TelemedicineDoctorPop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sq580.user.entity.sq580.telemedicine.InquiryDoctor Item) {
        // The field is written before the bit is raised, so a pass that sees the bit also sees the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.sq580.user.widgets.popuwindow.telemedicine.TelemedicineDoctorPop Presenter) {
        // Bit 0x2 matches neither the 0x5 nor the 0x4 test, so a presenter-only change touches no
        // view; the presenter is read later, at click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means bits set by a setter during this pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRealname = null;
        java.lang.String itemHeaddir = null;
        java.lang.String itemHospital = null;
        com.sq580.user.entity.sq580.telemedicine.InquiryDoctor item = mItem;
        java.lang.String itemContent = null;

        // Mask 0x5 is item (0x1) or full rebind (0x4); for example, after setItem alone, 0x1 & 0x5
        // = 0x1, so the item is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, all four strings stay null, and the text setters below then
                // blank their views.
                if (item != null) {
                    // read item.realname
                    itemRealname = item.getRealname();
                    // read item.headdir
                    itemHeaddir = item.getHeaddir();
                    // read item.hospital
                    itemHospital = item.getHospital();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        // Only a full rebind attaches listeners, because both callbacks are final and never need
        // replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeIv.setOnClickListener(mCallback84);
            this.goInquiryLl.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemHospital);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setImage(this.mboundView3, itemHeaddir, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.icon_default_head), 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemRealname);
            // Gets the whole item, even when it is null, rather than one of its fields.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setInquiryDoctorStatus(this.mboundView5, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemContent);
        }
    }
    // callback impls
    public final android.view.View.OnClickListener mCallback85;
    public final android.view.View.OnClickListener mCallback84;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // presenter
                com.sq580.user.widgets.popuwindow.telemedicine.TelemedicineDoctorPop presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(goInquiryLl);
                }
                break;
            }
            case 1: {
                // presenter
                com.sq580.user.widgets.popuwindow.telemedicine.TelemedicineDoctorPop presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(closeIv);
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
