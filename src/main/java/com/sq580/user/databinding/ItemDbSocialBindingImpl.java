/*
 * Fills a social-entry row from a Social item and reports clicks on the row. Each setter stores
 * its value, raises a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the bits, derives the text, the distance visibility and a banner URL from the item, and
 * writes them to the views. A single click handler, created in the constructor, calls
 * _internalCallbackOnClick. That method reads the current item, position and listener at click
 * time, so changes to those take effect without a rebind.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.querycity.Social;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.ShopFormatUtil;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

import java.util.List;

public class ItemDbSocialBindingImpl extends ItemDbSocialBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * title_ll has an id but no bound expression, so it is found by id and placed in slot 6 of the
   * seven-slot array. Slots 0 to 5 are filled from the layout's binding tags, which the
   * constructor then clears with setTag(null).
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_ll, 6);
  }
  // views
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final LinearLayout mboundView5;
  /**
   * Click handler created with callback id 1. It is attached to socialRl only during the
   * full-refresh pass.
   */
  @Nullable
  public final View.OnClickListener mCallback6;

  /**
   * The bits are 0x1 item, 0x2 position, 0x4 click listener and 0x8 full refresh. Bits 0x10 to
   * 0x80 are set only on the local copy inside executeBindings, to record which branch was taken.
   */
  public long mDirtyFlags = -1L;

  public ItemDbSocialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemDbSocialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[6]
        );
    this.distanceTv.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.socialIv.setTag(null);
    this.socialRl.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnClickListener(this, 1);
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
      setItem((Social) variable);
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

  public void setItem(@Nullable Social Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  /**
   * The position and listener bits request a rebind, but executeBindings writes no view for them;
   * they act only through the click callback.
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
    List<String> itemNewBanner = null;
    String itemTitle = null;
    Social item = mItem;
    double itemDistance = 0.0;
    String stringGetSocialDistanceValItemDistance = null;
    boolean itemNoLocationData = false;
    int distanceVisibility = 0;
    String itemPosition = null;
    List<String> itemBusiness = null;
    String bannerIndex0 = null;
    boolean itemNewBannerValidate = false;
    String bannerUrl = null;

    // 9 is 0x1 | 0x8, so the item-derived views are recomputed after a new item or after
    // invalidateAll. A change to position or listener alone leaves them untouched.
    long temp0 = 9L;
    if ((dirtyFlags & temp0) != 0) {
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item
      Social item1 = item;

      itemJavaLangObjectNull = (item1) != (null);
      // With a null item every value keeps its default: null strings and lists, a distance of 0.0
      // and noLocationData false. The distance label therefore stays visible.
      if (itemJavaLangObjectNull) {
        itemNewBanner = item1.getNewBanner();
        itemTitle = item1.getTitle();
        itemNoLocationData = item1.isNoLocationData();
        itemDistance = item1.getDistance();
        itemBusiness = item1.getBusiness();
        itemPosition = item1.getPosition();
      }

      if ((dirtyFlags & temp0) != 0) {
        if (itemNoLocationData) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

      // This check picks between the banner list's first entry and an empty URL. For example, a
      // passing list of two URLs yields the first one, and a failing list yields "".
      itemNewBannerValidate = ValidateUtil.isValidate(itemNewBanner);
      // the distance is hidden when there is no location data
      distanceVisibility = itemNoLocationData ? View.GONE : View.VISIBLE;
      stringGetSocialDistanceValItemDistance = ShopFormatUtil.getSocialDistanceVal(itemDistance);
      if ((dirtyFlags & temp0) != 0) {
          if (itemNewBannerValidate) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
      }
    }
    // The first entry is read only when the 0x80 bit recorded a passing list. The extra null check
    // keeps get(0) from running on a null list.
    if ((dirtyFlags & 0x80L) != 0 && itemNewBanner != null) {
        // read item.newBanner[0]
        bannerIndex0 = itemNewBanner.get(0);
    }
    if ((dirtyFlags & temp0) != 0) {
        bannerUrl = (itemNewBannerValidate) ? (bannerIndex0) : ("");
    }
    if ((dirtyFlags & temp0) != 0) {
      TextViewBindingAdapter.setText(this.distanceTv, stringGetSocialDistanceValItemDistance);
      this.distanceTv.setVisibility(distanceVisibility);
      TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
      TextViewBindingAdapter.setText(this.mboundView3, itemPosition);
      DataBindingAdapter.setSocialTag(this.mboundView5, itemBusiness);
      // A null or empty URL is still handed to the adapter, together with the ic_item_social
      // drawable and 0 as the last argument; the adapter decides what is displayed.
      DataBindingAdapter.setImage(this.socialIv, bannerUrl, (AppCompatResources.getDrawable(socialIv.getContext(), R.drawable.ic_item_social)), 0);
    }
    // The listener object never changes, so it is attached only on a full refresh (0x8) and not on
    // every item change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.socialRl.setOnClickListener(mCallback6);
    }
  }

  /**
   * sourceId is not checked because this row has only one callback. The fields are copied to
   * locals first so a setter running on another thread cannot swap them between the null check and
   * the call.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // item
    Social item = mItem;
    // position
    Integer position = mPosition;
    // itemClick
    OnItemClickListener itemClick = mItemClick;
    // itemClick != null
    boolean itemClickJavaLangObjectNull = false;

    itemClickJavaLangObjectNull = (itemClick) != (null);
    if (itemClickJavaLangObjectNull) {
      // The view passed on is socialRl, whichever view raised the click.
      itemClick.onItemClick(socialRl, position, item);
    }
  }
}
