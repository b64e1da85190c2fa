/*
 * Binds one View.OnClickListener variable to the reset and complete buttons of the tag menu.
 * setClick stores the listener, sets bit 0x1 and requests a rebind. executeBindings clears the
 * bits, and when bit 0x1 or the full-rebind bit 0x2 is set, it attaches one shared
 * OnClickListenerImpl wrapper to both buttons. A null listener leaves the wrapper null, so both
 * buttons then get a null click listener.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class LayoutSelectTagMenuBindingImpl extends LayoutSelectTagMenuBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // tag_rv is found by id into slot 3 and has no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_rv, 3);
    }
    // listeners
    @Nullable
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public LayoutSelectTagMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, cover the root, both buttons and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutSelectTagMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is completeTv, slot 1 resetUtv, slot 0 the root tagMenuLl and slot 3 tagRv, in
        // the superclass constructor's order.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[2]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.completeTv.setTag(null);
        this.resetUtv.setTag(null);
        this.tagMenuLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so the first pass attaches whatever listener is set,
                // including none.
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
        // 17 is the only variable id this layout accepts; any other id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the bits are cleared, so this pass uses the latest listener set before it
        // started.
        android.view.View.OnClickListener click = mClick;
        com.sq580.user.databinding.LayoutSelectTagMenuBindingImpl.OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null click skips the wrapper, so both buttons lose their listener below.
                if (click != null) {
                    // read click::onClick
                    if (this.mClickOnClickAndroidViewViewOnClickListener == null) {
                        this.mClickOnClickAndroidViewViewOnClickListener = new com.sq580.user.databinding.LayoutSelectTagMenuBindingImpl.OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself for a non-null listener, so the same
                    // instance is attached pass after pass.
                    clickOnClickAndroidViewViewOnClickListener = this.mClickOnClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.completeTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.resetUtv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The delegate that each click is forwarded to; it is replaced in place on every pass with
         * a non-null listener.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener means no wrapper gets attached that would forward
            // to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the current delegate.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
