/*
 * Holds the step-count and time text views, plus the bound Step, position and click listener, for
 * the item_db_step layout. The inflate overloads build it from that layout, and a subclass formats
 * the step total and the update time into the two views.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.care.watch.Step;

public abstract class ItemDbStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepCountTv;
  @NonNull
  public final TextView timeTv;

  public Step mItem;

  public Integer mPosition;

  /**
   * Held alongside mPosition; the subclass's setter stores it without requesting a rebind.
   */
  public OnItemClickListener mItemClick;

  public ItemDbStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stepCountTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepCountTv = stepCountTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemDbStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, or the default one supplied by the shorter overload, is passed through to the
   * library's inflation.
   */
  public static ItemDbStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDbStepBinding>inflateInternal(inflater, R.layout.item_db_step, root, attachToRoot, component);
  }
}
