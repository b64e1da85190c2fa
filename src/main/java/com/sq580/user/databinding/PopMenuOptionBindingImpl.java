/*
 * Binds a PopMenuOption item variable and a click listener onto an option pop-up. Setters set bit
 * 0x1 (item) or 0x2 (click) and request a rebind. executeBindings clears the bits and attaches a
 * non-null listener, through a reused OnClickListenerImpl, to the close icon and the confirm
 * button. On any item or full pass it also clears the confirm button's text and mboundView1's
 * text, and hides the confirm button. The item object is never read, so the result does not depend
 * on which item is set.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class PopMenuOptionBindingImpl extends PopMenuOptionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // recycler_view is found by id into slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public PopMenuOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, cover every view used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PopMenuOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.closeIv.setTag(null);
        this.confirmUtv.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and the 0x6 masks, so the first pass runs every block.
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
        boolean variableSet = true;
        // Accepts ids 60 and 17 only; any other id returns false.
        if (60 == variableId) {
            setItem((com.sq580.user.widgets.popuwindow.option.PopMenuOption) variable);
        }
        else if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the item itself is not kept; setting it only requests a rebind
    @Override
    public void setItem(@Nullable com.sq580.user.widgets.popuwindow.option.PopMenuOption Item) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stored before the bit is raised, so a pass that sees bit 0x2 reads this listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Only used when bit 0x1 or 0x4 is set, and in that case it is always set to GONE first.
        int confirmUtvVisibility = 0;
        android.view.View.OnClickListener click = mClick;
        com.sq580.user.databinding.PopMenuOptionBindingImpl.OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // Sets bit 0x8, which the mapping ties to View.GONE, in the local copy only;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= 0x8L;
            }
                // without an item there is no right title, so the confirm button is hidden
                confirmUtvVisibility = android.view.View.GONE;
        }
        // Mask 0x6 is click (0x2) or full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // A null click leaves the wrapper null, so both views get a null listener below.
                if (click != null) {
                    // read click::onClick
                    if (this.mClickOnClickAndroidViewViewOnClickListener == null) {
                        this.mClickOnClickAndroidViewViewOnClickListener = new com.sq580.user.databinding.PopMenuOptionBindingImpl.OnClickListenerImpl();
                    }
                    clickOnClickAndroidViewViewOnClickListener = this.mClickOnClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.closeIv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.confirmUtv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        // Example: after setClick alone the bits are 0x2, and 0x2 & 0x5 = 0, so the texts and
        // visibility are untouched. After setItem alone, 0x1 & 0x6 = 0, so the listeners are
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmUtv, null);
            this.confirmUtv.setVisibility(confirmUtvVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The delegate every click is forwarded to; it is swapped on each pass that has a non-null
         * listener.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener yields null, so no wrapper is attached that would forward to
            // nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): View.GONE
    flag mapping end*/
}
