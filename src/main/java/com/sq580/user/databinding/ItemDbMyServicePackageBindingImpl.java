/*
 * Fills a service package order card from a ServicePackageOrder and sends taps on its five action
 * views to one OnItemClickListener. Setters store the order, position or listener, set a dirty bit
 * and request a rebind. When the order changed or a full refresh is due, executeBindings takes the
 * bits under the lock and rewrites texts and visibilities. The order status picks which actions
 * show: 0 shows the bespeak button, 1 the frame in slot 11, and 2 the detail and delete buttons.
 * Clicks read the stored fields at the moment of the tap.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.ServicePackageUtil;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;
import com.sq580.user.utils.bindadapter.ServicePkgBindAdapter;

public class ItemDbMyServicePackageBindingImpl extends ItemDbMyServicePackageBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view needs a plain id, because every view is found by its binding tag, 15 slots in all.
    sViewsWithIds = null;
  }

  @NonNull
  public final CardView mboundView0;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final FrameLayout mboundView11;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView mboundView4;

  @NonNull
  public final TextView mboundView5;

  @NonNull
  public final TextView mboundView6;

  @NonNull
  public final TextView mboundView7;

  public final View.OnClickListener mCallback25;

  public final View.OnClickListener mCallback23;

  public final View.OnClickListener mCallback26;

  public final View.OnClickListener mCallback24;

  public final View.OnClickListener mCallback22;

  /**
   * Bit 0x1 marks the order, 0x2 the position, 0x4 the listener and 0x8 a full refresh.
   */
  public long mDirtyFlags = -1L;

  public ItemDbMyServicePackageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public ItemDbMyServicePackageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: detail is slot 8, evaluate 9, bespeak 10, service
    // record 12, unread marker 13 and delete 14.
    super(bindingComponent, root, 0
        , (UltimaTextView) bindings[10]
        , (UltimaTextView) bindings[14]
        , (UltimaTextView) bindings[8]
        , (UltimaTextView) bindings[9]
        , (UltimaTextView) bindings[12]
        , (RoundedImageView) bindings[13]
        );
    this.bespeakTv.setTag(null);
    this.deleteTv.setTag(null);
    this.detailTv.setTag(null);
    this.evaluateTv.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (FrameLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.serviceRecordTv.setTag(null);
    this.serviceUnreadIv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback25 = new OnClickListener(this, 4);
    mCallback23 = new OnClickListener(this, 2);
    mCallback26 = new OnClickListener(this, 5);
    mCallback24 = new OnClickListener(this, 3);
    mCallback22 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the pending bits with the full-refresh bit, which both attaches the listeners and
      // rebinds the order views.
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
    if (60 == variableId) {
      setItem((ServicePackageOrder) variable);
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

  public void setItem(@Nullable ServicePackageOrder Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  /**
   * Position and listener changes set bits that no branch of executeBindings tests, so they cause
   * a pass that changes nothing; these values are only read on click.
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
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step keeps any bit a setter sets during this
    // pass for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ServicePackageOrder item = mItem;

    boolean itemCanEvaluate = false;
    String itemPackName = null;
    boolean itemIsHasNewRecord = false;
    String itemUserName = null;
    String itemHospitalName = null;
    String itemDoctorName = null;
    long itemOrderTime = 0;
    long itemServiceEnd = 0;
    long itemServiceBegin = 0;
    int itemOrderStatus = 0;
    int itemEvaluateCount = 0;
    boolean itemOrderStatusEqualsZero = false;
    boolean itemOrderStatusEqualsOne = false;
    boolean itemOrderStatusEqualsTwo = false;
    String orderTimeDescribe = null;
    String orderTime = null;
    int orderStatusZeroVisibility = 0;
    int orderStatusOneVisibility = 0;
    int orderStatusTwoVisibility = 0;
    int hasNewRecordVisibility = 0;

    // Runs when the order changed (0x1) or on a full refresh (0x8). A null order leaves the
    // defaults, so the status is 0: the bespeak button shows and the other status views are
    // hidden.
    if ((dirtyFlags & 0x9L) != 0) {

        if (item != null) {
          // read item.userName
          itemUserName = item.getUserName();
          // read item.orderTime
          itemOrderTime = item.getOrderTime();
          // read item.doctorName
          itemDoctorName = item.getDoctorName();
          // read item.serviceBegin
          itemServiceBegin = item.getServiceBegin();
          // read item.evaluateCount
          itemEvaluateCount = item.getEvaluateCount();
          // read item.packName
          itemPackName = item.getPackName();
          // read item.isHasNewRecord
          itemIsHasNewRecord = item.isHasNewRecord();
          // read item.hospitalName
          itemHospitalName = item.getHospitalName();
          // read item.orderStatus
          itemOrderStatus = item.getOrderStatus();
          // read item.serviceEnd
          itemServiceEnd = item.getServiceEnd();
          // read item.canEvaluate
          itemCanEvaluate = item.isCanEvaluate();
        }
      if((dirtyFlags & 0x9L) != 0) {
        if(itemIsHasNewRecord) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        // read item.isHasNewRecord ? View.VISIBLE : View.GONE
        hasNewRecordVisibility = ((itemIsHasNewRecord) ? (View.VISIBLE) : (View.GONE));
        itemOrderStatusEqualsZero = itemOrderStatus == 0;
        itemOrderStatusEqualsOne = itemOrderStatus == 1;
        // read ServicePackageUtil.getOrderTimeDescribe(item.orderStatus)
        orderTimeDescribe = ServicePackageUtil.getOrderTimeDescribe(itemOrderStatus);
        itemOrderStatusEqualsTwo = itemOrderStatus == 2;
        // read ServicePackageUtil.getOrderTime(item.orderStatus, item.orderTime, item.serviceBegin, item.serviceEnd)
        orderTime = ServicePackageUtil.getOrderTime(itemOrderStatus, itemOrderTime, itemServiceBegin, itemServiceEnd);
      if((dirtyFlags & 0x9L) != 0) {
        if(itemOrderStatusEqualsZero) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x9L) != 0) {
        if(itemOrderStatusEqualsOne) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x9L) != 0) {
        if(itemOrderStatusEqualsTwo) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }

        // each status shows only its own actions
        orderStatusZeroVisibility = ((itemOrderStatusEqualsZero) ? (View.VISIBLE) : (View.GONE));
        orderStatusTwoVisibility = ((itemOrderStatusEqualsTwo) ? (View.VISIBLE) : (View.GONE));
        orderStatusOneVisibility = ((itemOrderStatusEqualsOne) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Listeners are attached once per full refresh and stay valid across order changes, because
      // the callback reads mItem when the tap happens.
      this.bespeakTv.setOnClickListener(mCallback24);
      this.deleteTv.setOnClickListener(mCallback26);
      this.detailTv.setOnClickListener(mCallback22);
      this.evaluateTv.setOnClickListener(mCallback23);
      this.serviceRecordTv.setOnClickListener(mCallback25);
    }
    if ((dirtyFlags & 0x9L) != 0) {
          this.bespeakTv.setVisibility(orderStatusZeroVisibility);
          // Detail and delete share the status-2 visibility.
          this.deleteTv.setVisibility(orderStatusTwoVisibility);
          this.detailTv.setVisibility(orderStatusTwoVisibility);
          // ServicePkgBindAdapter decides evaluate visibility from canEvaluate and the evaluate
          // count, not from the status.
          ServicePkgBindAdapter.setEvaluatePkgVisibility(this.evaluateTv, itemCanEvaluate, itemEvaluateCount);
          TextViewBindingAdapter.setText(this.mboundView1, itemPackName);
          this.mboundView11.setVisibility(orderStatusOneVisibility);
          TextViewBindingAdapter.setText(this.mboundView2, itemUserName);
          TextViewBindingAdapter.setText(this.mboundView3, orderTimeDescribe);
          TextViewBindingAdapter.setText(this.mboundView4, orderTime);
          TextViewBindingAdapter.setText(this.mboundView5, itemHospitalName);
          TextViewBindingAdapter.setText(this.mboundView6, itemDoctorName);
          // The text view in slot 7 gets its visibility from the raw status through
          // DataBindingAdapter.
          DataBindingAdapter.setMyServicePackTvVisible(this.mboundView7, itemOrderStatus);
          this.serviceUnreadIv.setVisibility(hasNewRecordVisibility);
      }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // item
    ServicePackageOrder item = mItem;
    // position
    Integer position = mPosition;
    // itemClick
    OnItemClickListener itemClick = mItemClick;
    // itemClick != null
    boolean itemClickJavaLangObjectNull = false;

    // Each case passes its own view as the first argument, so the listener can branch on which
    // action was tapped; with no listener set, the tap is ignored.
    switch (sourceId) {
      case 1:
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            itemClick.onItemClick(detailTv, position, item);
        }
        break;
      case 2:
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            itemClick.onItemClick(evaluateTv, position, item);
        }
        break;
      case 3:
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            itemClick.onItemClick(bespeakTv, position, item);
        }
        break;
      case 4:
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            itemClick.onItemClick(serviceRecordTv, position, item);
        }
        break;
      case 5:
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            itemClick.onItemClick(deleteTv, position, item);
        }
        break;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound (local field count 0), so there are no field changes to react
    // to.
    return false;
  }
}
