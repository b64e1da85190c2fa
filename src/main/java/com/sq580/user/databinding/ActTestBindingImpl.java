/*
 * Attaches the test activity's onClick as the close image's click listener whenever the activity
 * variable changes. setAct stores the activity, sets a dirty bit and requests a rebind.
 * executeBindings then wraps the activity in a reusable OnClickListenerImpl, or clears the
 * listener when the activity is null.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.ui.activity.health.followup.TestActivity;

public class ActTestBindingImpl extends ActTestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views without binding expressions take slots 2 to 4; slots 0 and 1 come from
        // layout tags, giving mapBindings 5 slots.
        sViewsWithIds.put(R.id.reveal_root, 2);
        sViewsWithIds.put(R.id.watch_detail_iv, 3);
        sViewsWithIds.put(R.id.list_rv, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.closeIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in the 0x3 mask, so the first pass runs the listener step; with no
                // activity yet, it sets a null listener on the close image.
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
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            setAct((TestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable TestActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 also falls in the 0x3 mask, so every setAct call re-evaluates the close
            // image's listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        TestActivity act = mAct;
        boolean actJavaLangObjectNull = false;
        OnClickListenerImpl actOnClickCloseIvAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Despite its name, this flag holds act != null.
            actJavaLangObjectNull = (act) != (null);
            if (actJavaLangObjectNull) {


                    // One stub is created lazily and reused, so repeated setAct calls retarget the
                    // same listener object instead of allocating a new one.
                    if (mActOnClickAndroidViewViewOnClickListener == null) {
                        mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Example: setAct(a) makes setValue return the stub, which then forwards
                    // clicks to a; setAct(null) skips this branch and leaves the local null, so
                    // the close image's listener is set to null.
                    actOnClickCloseIvAndroidViewViewOnClickListener = mActOnClickAndroidViewViewOnClickListener.setValue(act);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeIv.setOnClickListener(actOnClickCloseIvAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public TestActivity value;
        /**
         * Returns null for a null activity, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(TestActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check here; the binding attaches this stub only after setValue received a
            // non-null activity.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
