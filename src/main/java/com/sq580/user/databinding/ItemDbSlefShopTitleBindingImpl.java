/*
 * Binds a Good to a one-line title row made of a LinearLayout root and titleTv. Setters store a
 * variable, raise a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and writes only the views they cover. Only the item drives a
 * view, so a new position never redraws the row.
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

import com.sq580.user.entity.shop.Good;

public class ItemDbSlefShopTitleBindingImpl extends ItemDbSlefShopTitleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a changed item and 0x4 a full refresh. The starting value of -1 has every bit
   * set until the constructor's invalidateAll replaces it with 4.
   */
  public long mDirtyFlags = -1L;

  public ItemDbSlefShopTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemDbSlefShopTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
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
    // Id 60 goes to setItem and id 77 to setPosition. Any other id returns false, which tells the
    // caller this layout has no such variable.
    if (60 == variableId) {
      setItem((Good) variable);
    }
    else if (77 == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Good Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  /**
   * Stores the value without raising a dirty bit or requesting a rebind, because executeBindings
   * never reads it.
   */
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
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
    Good item = mItem;
    String itemTitleContent = null;

    // 5 is 0x1 | 0x4, so the text is rewritten after either a new item or invalidateAll. For
    // example, flags of 4 give 4 & 5 = 4, which is non-zero.
    long temp0 = 5L;
    if ((dirtyFlags & temp0) != 0) {
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item
      Good item1 = item;

      itemJavaLangObjectNull = (item1) != (null);
      // With a null item the getter is skipped and null text is handed to the adapter instead of
      // the call throwing.
      if (itemJavaLangObjectNull) {
        itemTitleContent = item1.getTitleContent();
      }
    }
    if ((dirtyFlags & temp0) != 0) {
      TextViewBindingAdapter.setText(this.titleTv, itemTitleContent);
    }
  }
}
