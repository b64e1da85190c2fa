/*
 * Holds the views and bound values for one doctor row: the doctor, its position and a click
 * listener, plus a name text view and a clickable container. Either inflate overload builds it
 * from the item_share_doctor layout and casts the result. The subclass turns the doctor into view
 * content and passes all three values to the listener on a tap.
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

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.shareillness.Doctor;

public abstract class ItemShareDoctorBinding extends ViewDataBinding {
  public Doctor mItem;

  /**
   * Receives the container, the position and the doctor when the row is tapped; null means taps do
   * nothing.
   */
  public OnItemClickListener mItemClick;

  public Integer mPosition;

  @NonNull
  public final TextView itemTextTv;

  @NonNull
  public final LinearLayout shareIllnessLl;

  public ItemShareDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTextTv, LinearLayout shareIllnessLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTextTv = itemTextTv;
    this.shareIllnessLl = shareIllnessLl;
  }

  @NonNull
  public static ItemShareDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShareDoctorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast holds because inflateInternal is given this class's own layout.
    return (ItemShareDoctorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_doctor, root, attachToRoot, bindingComponent);
  }
}
