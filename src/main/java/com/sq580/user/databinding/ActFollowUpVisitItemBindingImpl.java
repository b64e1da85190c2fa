/*
 * Binds the follow-up item layout to a FollowUpVisitItemActivity and an ArchiveDetailMsg. Each
 * setter ORs its bit into mDirtyFlags, notifies listeners and requests a rebind. executeBindings
 * takes and clears the bits, then sets closeIv's click listener if the activity changed and the
 * TextView's text if the message changed. Clicks reach the activity through one
 * OnClickListenerImpl, created when first needed and reused across passes with its target swapped.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.ArchiveDetailMsg;
import com.sq580.user.ui.activity.health.followup.FollowUpVisitItemActivity;

public class ActFollowUpVisitItemBindingImpl extends ActFollowUpVisitItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are id-mapped; slots 1 and 2 are the TextView and closeIv, which carry
        // bound expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.reveal_root, 3);
        sViewsWithIds.put(R.id.watch_detail_iv, 4);
        sViewsWithIds.put(R.id.list_rv, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActFollowUpVisitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the text view, closeIv and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActFollowUpVisitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            );
        this.closeIv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and both masks below include it, so the first pass
                // sets both the listener and the text.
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
        // 4 and 7 are the same ids the setters pass to notifyPropertyChanged; any other id returns
        // false and stores nothing.
        if (4 == variableId) {
            setAct((FollowUpVisitItemActivity) variable);
        }
        else if (7 == variableId) {
            setArchiveDetailMsg((ArchiveDetailMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable FollowUpVisitItemActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setArchiveDetailMsg(@Nullable ArchiveDetailMsg ArchiveDetailMsg) {
        this.mArchiveDetailMsg = ArchiveDetailMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Taking and zeroing the flags under the lock means a setter called mid-pass raises a
            // new bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        FollowUpVisitItemActivity act = mAct;
        ArchiveDetailMsg archiveDetailMsg = mArchiveDetailMsg;
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;
        String archiveDetailMsgGetName = null;

        // 0x5 is act or catch-all. For example, if only setArchiveDetailMsg ran, dirtyFlags is
        // 0x2, and 0x2 & 0x5 is 0, so the listener is untouched, while 0x2 & 0x6 is 0x2, so the
        // text is updated.
        if ((dirtyFlags & 0x5L) != 0) {
                // If act is null the local stays null, and closeIv's listener is removed below.
                if (act != null) {
                    // read act::onClick
                    if (mActOnClickAndroidViewViewOnClickListener == null) {
                        mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue repoints the shared listener to the current activity and returns
                    // the listener itself.
                    actOnClickAndroidViewViewOnClickListener = mActOnClickAndroidViewViewOnClickListener.setValue(act);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null message leaves the name null, and that null is still written to the
                // TextView.
                if (archiveDetailMsg != null) {
                    // read archiveDetailMsg.name
                    archiveDetailMsgGetName = archiveDetailMsg.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener is set only when act changes, so changing just the message keeps the
            // previous one.
            this.closeIv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, archiveDetailMsgGetName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; it changes only through setValue.
         */
        public FollowUpVisitItemActivity value;
        public OnClickListenerImpl setValue(FollowUpVisitItemActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on unchanged to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): archiveDetailMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
