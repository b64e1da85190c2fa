/*
 * Implements the family-member editing binding, which binds no data to its views. It only maps the
 * header and the recycler view out of the layout and keeps the activity reference. The dirty flags
 * are kept, but executeBindings simply clears them, so invalidateAll and the first bind do no view
 * work.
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
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;
import com.sq580.user.ui.activity.familymember.AddFamilyMemberActivity;

public class ActEditFamilyMemberBindingImpl extends ActEditFamilyMemberBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both exposed views are found by id into slots 1 and 2. Slot 0 is the root layout, which
    // gives the three slots passed to mapBindings.
    sViewsWithIds.put(R.id.custom_head, 1);
    sViewsWithIds.put(R.id.optimum_rv, 2);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  public ActEditFamilyMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActEditFamilyMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomHead) bindings[1]
        , (OptimumRecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // executeBindings never reads this value; it only clears it.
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
      // Only variable id 4 is accepted; any other id returns false.
      if (4 == variableId) {
        setAct((AddFamilyMemberActivity) variable);
      }
      else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the activity without setting a dirty bit or requesting a rebind, because
   * executeBindings reads nothing from it.
   */
  public void setAct(@Nullable AddFamilyMemberActivity Act) {
    this.mAct = Act;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // nothing is bound in this layout; only the dirty state is cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
