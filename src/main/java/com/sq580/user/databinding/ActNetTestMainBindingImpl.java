/*
 * Binds the test screen's two photo buttons to a single View.OnClickListener held in
 * mClickListener. Two fixed callback objects, created once in the constructor with source ids 1
 * and 2, are attached to the buttons on the first bind. They route every tap through
 * _internalCallbackOnClick, which looks up mClickListener at that moment, so replacing the
 * listener only stores the new value and no view has to be rebound.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.generated.callback.OnClickListener;

public class ActNetTestMainBindingImpl extends ActNetTestMainBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The action bar has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.common_actionbar, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActNetTestMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActNetTestMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are tracked, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (CustomHead) bindings[3]
            , (UltimaTextView) bindings[2]
            , (UltimaTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ocrSelectPhotoTv.setTag(null);
        this.ocrTakePhotoTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (18 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests: the callbacks read mClickListener when
     * tapped, so the new listener takes effect without touching the views.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
        // Only the full-invalidate bit 0x2 attaches the callbacks, so this happens on the first
        // pass and after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ocrSelectPhotoTv.setOnClickListener(mCallback28);
            this.ocrTakePhotoTv.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    public final View.OnClickListener mCallback27;
    public final View.OnClickListener mCallback28;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case passes the bound view itself rather than callbackArg_0; a tap on
        // ocrTakePhotoTv goes through mCallback27, id 1, to clickListener.onClick(ocrTakePhotoTv).
        // With no listener set the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                View.OnClickListener clickListener = mClickListener;


                if (clickListener != null) {

                    clickListener.onClick(this.ocrTakePhotoTv);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                View.OnClickListener clickListener = mClickListener;


                if (clickListener != null) {

                    clickListener.onClick(this.ocrSelectPhotoTv);
                }
                break;
            }
        }
    }
}
