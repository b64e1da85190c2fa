/*
 * Fills the follow-up visit screen from two data objects: a BaseArchiveName supplies the name and
 * archive number, and an ArchiveDetail supplies the exam date. setBase and setDetail store their
 * value, OR a bit into mDirtyFlags, notify listeners and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed.
 * setAct only stores the activity, and no view here reads it; setVariable routes numeric ids to
 * these setters.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.ArchiveDetail;
import com.sq580.user.entity.healtharchive.BaseArchiveName;
import com.sq580.user.ui.activity.health.followup.FollowUpVisitActivity;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

public class ActFollowUpVisitBindingImpl extends ActFollowUpVisitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold views found by id; slots 1 to 3 are the views carrying bound
        // expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.common_actionbar, 4);
        sViewsWithIds.put(R.id.archive_detail_sv, 5);
        sViewsWithIds.put(R.id.msg_rv, 6);
        sViewsWithIds.put(R.id.optimum_rv, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ActFollowUpVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the two inner TextViews, examDate and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActFollowUpVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StatusView) bindings[5]
            , (CustomHead) bindings[4]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            );
        // examDate sits in slot 3 as an expression-bound view, so its lookup tag is cleared like
        // those of the mboundView fields.
        this.examDate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag, and every mask in executeBindings includes it, so the
                // first pass fills all views.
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
        // The ids match those passed to notifyPropertyChanged, 23 for detail and 9 for base, while
        // 4 goes to setAct; any other id returns false and stores nothing.
        if (4 == variableId) {
            setAct((FollowUpVisitActivity) variable);
        }
        else if (23 == variableId) {
            setDetail((ArchiveDetail) variable);
        }
        else if (9 == variableId) {
            setBase((BaseArchiveName) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable FollowUpVisitActivity Act) {
        // No flag or rebind follows, so setting only the activity leaves the views as they are.
        this.mAct = Act;
    }

    @Override
    public void setDetail(@Nullable ArchiveDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // OR keeps bits that are already pending, so a base change made before the next pass
            // is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setBase(@Nullable BaseArchiveName Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
            // Flags are snapshotted and zeroed under the lock before the fields are read, so a
            // setter called during this pass sets a fresh bit and triggers another rebind rather
            // than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArchiveDetail detail = mDetail;
        BaseArchiveName base = mBase;
        String baseGetNumber = null;
        String baseGetName = null;

        // 0xc is base or catch-all. For example, if only setDetail ran, dirtyFlags is 0x2, and 0x2
        // & 0xc is 0, so the name and number are left alone, while 0x2 & 0xa is 0x2, so the date
        // is rebound.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null base both strings stay null and null is still passed to both setters
                // below.
                if (base != null) {
                    // read base.number
                    baseGetNumber = base.getNumber();
                    // read base.name
                    baseGetName = base.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The whole ArchiveDetail is handed over, even when it is null, and
            // DataBindingAdapter.setArchiveDate decides what the date view shows.
            DataBindingAdapter.setArchiveDate(this.examDate, detail);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, baseGetName);
            // mboundView1 shows the name as given, while the number goes through
            // DataBindingAdapter.setArchiveNumber.
            DataBindingAdapter.setArchiveNumber(this.mboundView2, baseGetNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): detail
        flag 2 (0x4L): base
        flag 3 (0x8L): null
    flag mapping end*/
}
