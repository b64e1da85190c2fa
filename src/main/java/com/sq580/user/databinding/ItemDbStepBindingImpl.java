/*
 * Shows one Step record as a formatted step total and an HH:mm update time inside a RelativeLayout
 * root. setItem raises a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, formats both strings and writes them to the views. Position and click
 * listener are only stored, so changing them never redraws the row, and no click handling is
 * wired.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.care.watch.Step;

public class ItemDbStepBindingImpl extends ItemDbStepBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  /**
   * Bit 0x1 marks a new item and 0x8 a full refresh. The starting value of -1 is replaced by 8 in
   * invalidateAll during construction.
   */
  public long mDirtyFlags = -1L;

  public ItemDbStepBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, timeTv at 1 and stepCountTv at 2, matching the casts in the next
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemDbStepBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.stepCountTv.setTag(null);
    this.timeTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (60 == variableId) {
      setItem((Step) variable);
    }
    else if (77 == variableId) {
      setPosition((Integer) variable);
    }
    else if (61 == variableId) {
      setItemClick((OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Step Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  /**
   * Neither setter raises a dirty bit or requests a rebind, because no view depends on these
   * values.
   */
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
  }
  public void setItemClick(@Nullable OnItemClickListener ItemClick) {
    this.mItemClick = ItemClick;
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
    Step item = mItem;
    int itemTotalSteps = 0;
    String stringStepTipItemTotalSteps = null;
    long itemUpdateTime = 0;
    String stringLongToStringItemUpdateTimeHHMm = null;

    // 9 is 0x1 | 0x8. For example, flags of 1 after setItem give 1 & 9 = 1, so both texts are
    // recomputed.
    long temp0 = 9L;
    if ((dirtyFlags & temp0) != 0) {
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item
      Step item1 = item;

      itemJavaLangObjectNull = (item1) != (null);
      // A null item leaves both the update time and the total at 0, and both are still formatted
      // and shown.
      if (itemJavaLangObjectNull) {
        itemUpdateTime = item1.getUpdateTime();
        itemTotalSteps = item1.getTotalSteps();
      }

      stringLongToStringItemUpdateTimeHHMm = TimeUtil.longToString(itemUpdateTime, "HH:mm");
      // The step_tip resource is a format string, and the total (for example 1200) is supplied as
      // its argument.
      stringStepTipItemTotalSteps = stepCountTv.getResources().getString(R.string.step_tip, itemTotalSteps);
    }
    if ((dirtyFlags & temp0) != 0) {
      TextViewBindingAdapter.setText(this.stepCountTv, stringStepTipItemTotalSteps);
      TextViewBindingAdapter.setText(this.timeTv, stringLongToStringItemUpdateTimeHHMm);
    }
  }
}
