/*
 * Binds one TelPhoneData entry to a single clickable text view inside a LinearLayout root. Setters
 * record dirty bits and request a rebind. executeBindings clears the bits under the lock, attaches
 * the click listener on a full refresh, and hands the item to SocialAdapter.setSocialTelPhone for
 * rendering. A click reads the current item, position and listener and forwards them when a
 * listener is set.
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

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.bindadapter.SocialAdapter;
import com.sq580.user.widgets.popuwindow.tel.TelPhoneData;

public class ItemDbSocialPhoneBindingImpl extends ItemDbSocialPhoneBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayout mboundView0;
  /**
   * Created once in the constructor with callback id 1 and attached on the first full refresh. It
   * routes clicks to _internalCallbackOnClick.
   */
  @Nullable
  public final View.OnClickListener mCallback63;

  /**
   * The bits are 0x1 item, 0x2 position, 0x4 listener and 0x8 full refresh. The starting value of
   * -1 holds every bit until invalidateAll sets it to 8.
   */
  public long mDirtyFlags = -1L;

  public ItemDbSocialPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemDbSocialPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.telPhoneTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback63 = new OnClickListener(this, 1);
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
      setItem((TelPhoneData) variable);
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

  public void setItem(@Nullable TelPhoneData Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  /**
   * Raises its own bit and requests a rebind, yet executeBindings writes no view for 0x2 or 0x4.
   * The click callback picks up the new value when it runs.
   */
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }
  public void setItemClick(@Nullable OnItemClickListener ItemClick) {
    this.mItemClick = ItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(61);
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
    TelPhoneData item = mItem;

    // 9 is 0x1 | 0x8, so the adapter runs after a new item or after invalidateAll. For example,
    // flags of 2 from setPosition give 2 & 9 = 0, and the view is left as it is.
    long temp0 = 9L;
    if ((dirtyFlags & 0x8L) != 0) {
      this.telPhoneTv.setOnClickListener(mCallback63);
    }
    if ((dirtyFlags & temp0) != 0) {
      // The item is passed even when it is null, so the adapter receives null when no item has
      // been set.
      SocialAdapter.setSocialTelPhone(this.telPhoneTv, item);
    }
  }

  /**
   * The fields are copied to locals first so a setter on another thread cannot change them between
   * the null check and the call. sourceId is ignored because there is only one callback.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // item
    TelPhoneData item = mItem;
    // position
    Integer position = mPosition;
    // itemClick
    OnItemClickListener itemClick = mItemClick;
    // itemClick != null
    boolean itemClickJavaLangObjectNull = false;

    itemClickJavaLangObjectNull = (itemClick) != (null);
    if (itemClickJavaLangObjectNull) {
      itemClick.onItemClick(telPhoneTv, position, item);
    }
  }
}
