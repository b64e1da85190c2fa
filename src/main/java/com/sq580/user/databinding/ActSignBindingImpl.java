/*
 * Concrete binding for act_sign that maps eight id-bearing views plus the root into a nine-slot
 * array and hands them to the base class. It keeps one dirty bit for invalidation. setIsOwnSign
 * only stores the value, and executeBindings clears the flags without touching any view.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;

public class ActSignBindingImpl extends ActSignBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The constructor below must read each view from the slot assigned here. For example,
    // doctor_rv is slot 8 and is passed as the second view.
    sViewsWithIds.put(R.id.common_actionbar, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.sign_status_tv, 3);
    sViewsWithIds.put(R.id.is_select_ll, 4);
    sViewsWithIds.put(R.id.social_name_tv, 5);
    sViewsWithIds.put(R.id.option_rv, 6);
    sViewsWithIds.put(R.id.doctor_title_tv, 7);
    sViewsWithIds.put(R.id.doctor_rv, 8);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * All bits are set at construction, so the binding stays pending until invalidateAll replaces
   * them with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ActSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base-class parameter order, not slot order, so reading a view from the
    // wrong slot would fail with a ClassCastException or bind the wrong view.
    super(bindingComponent, root, 0
        , (CustomHead) bindings[1]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[6]
        , (NestedScrollView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Variable id 53 is the only one handled; any other id returns false.
    if (53 == variableId) {
      setIsOwnSign((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsOwnSign(@Nullable Boolean IsOwnSign) {
    this.mIsOwnSign = IsOwnSign;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
