/*
 * Holds the views and bound values for one order-record list row: an order record, its position,
 * five text or layout views and a top view. Callers get an instance from either inflate overload,
 * which inflates the item_order_record layout and casts the result. They then set the record and
 * position so the concrete subclass can push them into the views.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.entity.shop.order.OrderRecord;

public abstract class ItemOrderRecordBinding extends ViewDataBinding {
  /**
   * Record shown by this row; it may be null, and the subclass then binds a time of 0 and a null
   * description.
   */
  public OrderRecord mItem;

  public Integer mPosition;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View topView;

  /**
   * Receives views the subclass has already located; the view fields are final, so they cannot be
   * swapped after construction.
   */
  public ItemOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, TextView descriptionTv, TextView emptyTv, LinearLayout timeLl,
      TextView timeTv, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.descriptionTv = descriptionTv;
    this.emptyTv = emptyTv;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
    this.topView = topView;
  }

  @NonNull
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so a binding built this way uses whatever
    // component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast holds because inflateInternal is given this class's own layout.
    return (ItemOrderRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_record, root, attachToRoot, bindingComponent);
  }
}
