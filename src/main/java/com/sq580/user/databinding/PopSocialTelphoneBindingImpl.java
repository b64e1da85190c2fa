/*
 * Binds a click listener to the cancel text view of the phone-number popup. setClick stores the
 * listener, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the object's lock. If either bit is set,
 * it wraps the listener in a reused OnClickListenerImpl and installs it on cancelTv. The recycler
 * view is only looked up by id and gets no bindings here.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class PopSocialTelphoneBindingImpl extends PopSocialTelphoneBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the recycler's id to slot 2 of the bindings array so mapBindings can find it
        // without a binding expression; slots 0 and 1 hold the root layout and the cancel view.
        sViewsWithIds.put(R.id.phone_rv, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public PopSocialTelphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots (root LinearLayout, cancel TextView and recycler view), matching the casts
        // in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PopSocialTelphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.sq580.lib.frame.wigets.dropdownmenu.FixedHeightRecyclerView) bindings[2]
            );
        // Clears the tags on the bound views once they have been mapped into fields.
        this.cancelTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind before any variable is set, so on that pass cancelTv receives a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending 0x1 bit, but 0x2 alone still passes the 0x3 mask
                // in executeBindings, so the listener is rebound anyway.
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
        // 17 is the same variable id that setClick passes to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable was not taken.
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
            // Marks only the click bit; the requested rebind later drains it in executeBindings.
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
            // Snapshot and clear under the lock, so a setClick that arrives during binding sets a
            // fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener leaves the local null, so cancelTv's listener is removed rather
                // than a wrapper around null being installed.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value; otherwise it returns this same wrapper, so one
            // instance serves every rebind.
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
