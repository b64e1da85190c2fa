/*
 * Attaches one click listener to the close, confirm and other views of the vaccine selection
 * popup. setClick stores the listener and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings drains the bits under the lock. When either bit is set, it installs a single
 * reused OnClickListenerImpl that wraps the listener on all three views, or null if no listener is
 * set. The tab layout, status views and lists are found by id and left unbound.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class PopVaccineOptionBindingImpl extends PopVaccineOptionBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids mapped to slots 4 to 9 let mapBindings find views that have no binding expression;
        // slots 0 to 3 are the root and the three clickable views.
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.vaccine_fl, 5);
        sViewsWithIds.put(R.id.one_class_status_view, 6);
        sViewsWithIds.put(R.id.one_class_vaccines_rv, 7);
        sViewsWithIds.put(R.id.two_class_status_view, 8);
        sViewsWithIds.put(R.id.two_class_vaccines_rv, 9);
    }
    // variables
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public PopVaccineOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root, close, other and confirm views, followed by the six views mapped by id
        // in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PopVaccineOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[3]
            , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.closeIv.setTag(null);
        this.confirmTv.setTag(null);
        this.otherTv.setTag(null);
        // selectDialogLl sits in slot 0, so the root view is both the binding's root and a typed
        // field.
        this.selectDialogLl.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so the three buttons receive a null listener until setClick is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1 bit, yet 0x2 alone still passes the 0x3 mask, so
                // the listener is rebound regardless.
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
        // 17 is the id that setClick also passes to notifyPropertyChanged; any other id returns
        // false.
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
            // Snapshot and clear under the lock, so a setClick made during binding schedules a
            // fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setClick(null), the local stays null and all three views lose
                // their listeners; a non-null listener is wrapped once, and the same wrapper is
                // shared by all three.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views receive the identical object, so the listener must use the view
            // argument to tell close, confirm and other apart.
            this.closeIv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.confirmTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.otherTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Null in gives null out, so no wrapper is installed for a missing listener; otherwise
            // the same instance is reused across passes.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the listener stored by the last setValue; executeBindings calls
            // setValue only with a non-null listener.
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
