/*
 * Binds the service item evaluation layout, whose root LinearLayout sits in slot 0 of the mapped
 * view array and whose custom head and recycler view, in slots 1 and 2, are handed to the
 * superclass. Three variables (an activity, a package name and an evaluation body) arrive through
 * setVariable and are stored in the superclass fields, but executeBindings only clears the dirty
 * mask and writes nothing to any view. Dirty state is one long read and written while synchronized
 * on this binding.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ActServiceItemEvaluateBindingImpl extends ActServiceItemEvaluateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; mapBindings below sizes that array at 3,
        // with slot 0 the root and slots 1 and 2 taken from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_head, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActServiceItemEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActServiceItemEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which onFieldChange
        // routes to onChangeEvaluateBody.
        super(bindingComponent, root, 1
                , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the mask holds the invalidate-all bit before the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with the single
            // invalidate-all bit 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 4, 76 or 29, so a caller can tell that this layout has
     * no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.servicepackage.ServiceItemEvaluateActivity) variable);
        } else if (76 == variableId) {
            setPackageName((java.lang.String) variable);
        } else if (29 == variableId) {
            setEvaluateBody((com.sq580.user.entity.netbody.sq580.servicepack.ServiceRecordEvaluationBody) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; none of these three setters sets a dirty bit or requests a
     * rebind.
     */
    public void setAct(@Nullable com.sq580.user.ui.activity.servicepackage.ServiceItemEvaluateActivity Act) {
        this.mAct = Act;
    }

    public void setPackageName(@Nullable String PackageName) {
        this.mPackageName = PackageName;
    }

    public void setEvaluateBody(@Nullable com.sq580.user.entity.netbody.sq580.servicepack.ServiceRecordEvaluationBody EvaluateBody) {
        this.mEvaluateBody = EvaluateBody;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEvaluateBody((com.sq580.user.entity.netbody.sq580.servicepack.ServiceRecordEvaluationBody) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEvaluateBody(com.sq580.user.entity.netbody.sq580.servicepack.ServiceRecordEvaluationBody EvaluateBody, int fieldId) {
        // Only field id 0, a change of the whole observed object, sets bit 0x1; any other field id
        // is reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass, after which hasPendingBindings returns false
            // until something sets a bit again.
            mDirtyFlags = 0;
        }
    }
}
