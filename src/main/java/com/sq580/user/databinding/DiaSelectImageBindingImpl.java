/*
 * Connects the select-image dialog's eleven clickable views to one listener variable. The
 * two-argument constructor maps the inflated layout into a slot array, hands slots 1 to 11 to the
 * base class and schedules a first binding. setClick and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and applies the listener.
 * Both paths touch mDirtyFlags under the binding's own lock.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

/**
 * Binding of dia_select_image: every view is found by its id; the click variable goes to the
 * eight head pictures and the camera, gallery and cancel texts.
 */
public class DiaSelectImageBindingImpl extends DiaSelectImageBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so
        // these slots run 1 to 11 and mapBindings below is asked for 12 entries.
        sViewsWithIds.put(R.id.head_pic_1, 1);
        sViewsWithIds.put(R.id.head_pic_2, 2);
        sViewsWithIds.put(R.id.head_pic_3, 3);
        sViewsWithIds.put(R.id.head_pic_4, 4);
        sViewsWithIds.put(R.id.head_pic_5, 5);
        sViewsWithIds.put(R.id.head_pic_6, 6);
        sViewsWithIds.put(R.id.head_pic_7, 7);
        sViewsWithIds.put(R.id.head_pic_8, 8);
        sViewsWithIds.put(R.id.select_image_camera, 9);
        sViewsWithIds.put(R.id.select_image_cancel, 10);
        sViewsWithIds.put(R.id.select_image_gallery, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DiaSelectImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DiaSelectImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, so a slot that changes there must change here
        // too, or the cast throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the 0x2 bit alone stands for a full rebind, and
                // executeBindings treats it like a click change.
                mDirtyFlags = 0x2L;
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
        // Any other id is refused with false, and a value of the wrong type for id 17 fails the
        // cast.
        if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Flags are copied and cleared under the lock, so a setClick that arrives while this
            // pass runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Mask 0x3 is click (0x1) or full rebind (0x2). After only setClick the flags are 0x1, and
        // 0x1 & 0x3 is 1, so all eleven listeners are replaced; a null click sets null on every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : new View[]{headPic1, headPic2, headPic3, headPic4, headPic5, headPic6, headPic7, headPic8,
                    selectImageCamera, selectImageCancel, selectImageGallery}) {
                v.setOnClickListener(click);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
