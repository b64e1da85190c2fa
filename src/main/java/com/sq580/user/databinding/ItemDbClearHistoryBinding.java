/*
 * Declares the binding type for the clear-history row. It exposes the clearRecordTv text view plus
 * the item click listener, SearchRecord item and position that an implementation uses. Either
 * inflate overload passes the item_db_clear_history layout to the data binding library, and the
 * three-argument one supplies the library's default component.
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
import com.sq580.user.database.SearchRecord;

public abstract class ItemDbClearHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearRecordTv;

  public OnItemClickListener mItemClick;

  /**
   * In the implementation this item is never drawn. It is only passed along when clearRecordTv is
   * clicked.
   */
  public SearchRecord mItem;

  public Integer mPosition;

  public ItemDbClearHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearRecordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearRecordTv = clearRecordTv;
  }

  @NonNull
  public static ItemDbClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDbClearHistoryBinding>inflateInternal(inflater, R.layout.item_db_clear_history, root, attachToRoot, component);
  }
}
