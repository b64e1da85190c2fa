/*
 * Implements the care-person row. The avatar, nickname and phone come from a CarePeople item. The
 * action icon is chosen from the item's relationship and the primary flag. Clicks on the row
 * layout are forwarded to the item-click listener with the position and item. The dirty bits are
 * 0x1 for isPrimary, 0x2 for item, 0x4 for position, 0x8 for itemClick and 0x10 for a full
 * invalidation. executeBindings checks three masks: 0x13 for the action icon, 0x12 for the item's
 * texts and avatar, and 0x10 for the listener. No observable slot is reserved, so edits inside a
 * CarePeople take effect only when setItem is called again.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.care.publicentity.CarePeople;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.bindadapter.CareBindAdapter;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

public class ItemWatchCarePersonBindingImpl extends ItemWatchCarePersonBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @Nullable
  public final android.view.View.OnClickListener mCallback56;

  /**
   * Starts with every bit set, so the binding is pending until the constructor's invalidateAll
   * sets it to 0x10.
   */
  public long mDirtyFlags = -1L;

  public ItemWatchCarePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views, all found by binding tag because sViewsWithIds is null; slot 0 is the root row
    // layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemWatchCarePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange has no cases and the item is never
    // registered.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.actionIv.setTag(null);
    this.avatarIv.setTag(null);
    this.itemWatchCareLl.setTag(null);
    this.nameTv.setTag(null);
    this.phoneNumTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback56 = new OnClickListener(this, 1);
    // Sets the full-invalidation bit, so the first bind fills every view and attaches the
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Variable ids 54, 60, 77 and 61 select isPrimary, item, position and itemClick; any other id
    // returns false.
    if (54 == variableId) {
      setIsPrimary((java.lang.Boolean) variable);
    }
    else if (60 == variableId) {
      setItem((com.sq580.user.entity.care.publicentity.CarePeople) variable);
    }
    else if (77 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (61 == variableId) {
      setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setIsPrimary(@Nullable Boolean IsPrimary) {
    this.mIsPrimary = IsPrimary;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  /**
   * Stores the item without observing it; only calling this setter again redraws the row's texts
   * and avatar.
   */
  public void setItem(@Nullable CarePeople Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  /**
   * Bit 0x4 lies in none of executeBindings' masks; the position is read only when a click
   * happens.
   */
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }
  /**
   * Like position, the listener is read at click time, so its bit 0x8 redraws nothing.
   */
  public void setItemClick(@Nullable OnItemClickListener ItemClick) {
    this.mItemClick = ItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Snapshot of the fields taken after the flags are cleared; a setter running concurrently sets
    // fresh bits for another pass.
    java.lang.Boolean isPrimary = mIsPrimary;
    int itemRelationship = 0;
    java.lang.String itemHeadImg = null;
    java.lang.String itemCareUserId = null;
    java.lang.String itemNickName = null;
    java.lang.String itemMobile = null;
    boolean isPrimaryBoolean = false;
    com.sq580.user.entity.care.publicentity.CarePeople item = mItem;

    // For example, setIsPrimary(true) sets 0x1, which passes the 0x13 mask but not 0x12. Only the
    // relationship is re-read, and only the action icon is redrawn.
    if ((dirtyFlags & 0x13L) != 0) {
      // read ViewDataBinding.safeUnbox(isPrimary)
      isPrimaryBoolean = ViewDataBinding.safeUnbox(isPrimary);
        // With a null item, the relationship stays 0 and the icon is still set from it and the
        // flag.
        if (item != null) {
          // read item.relationship
          itemRelationship = item.getRelationship();
        }
      // Nested inside the 0x13 check; 0x12 is a subset of it, because only an item change or a
      // full invalidation needs the other item fields.
      if ((dirtyFlags & 0x12L) != 0) {

        if (item != null) {
          // read item.headImg
          itemHeadImg = item.getHeadImg();
          // read item.careUserId
          itemCareUserId = item.getCareUserId();
          // read item.nickName
          itemNickName = item.getNickName();
          // read item.mobile
          itemMobile = item.getMobile();
        }
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {

      CareBindAdapter.setCarePeopleActionIv(this.actionIv, itemRelationship, isPrimaryBoolean);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      // The default head drawable is loaded from resources on each avatar update and passed to the
      // adapter together with the image address.
      DataBindingAdapter.setImage(this.avatarIv, itemHeadImg, AppCompatResources.getDrawable(avatarIv.getContext(), R.drawable.icon_default_head), 0);
      // The nickname view receives both the care user id and the nickname, and the adapter decides
      // how to combine them.
      CareBindAdapter.setCarePeopleNickName(this.nameTv, itemCareUserId, itemNickName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumTv, itemMobile);
    }
    // The callback object never changes, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {

      this.itemWatchCareLl.setOnClickListener(mCallback56);
    }
  }
  /**
   * Copies the fields into locals so the null check and the call see the same values. sourceId is
   * not consulted, and the row layout is always passed as the clicked view. Nothing happens while
   * no listener is set.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    CarePeople item = mItem;
    // position
    java.lang.Integer position = mPosition;
    // itemClick
    OnItemClickListener itemClick = mItemClick;

    if (itemClick != null) {
      itemClick.onItemClick(itemWatchCareLl, position, item);
    }
  }
}
