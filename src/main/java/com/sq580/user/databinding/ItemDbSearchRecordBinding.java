/*
 * Declares the binding type for the search-record list item layout. It holds the single text view
 * along with the item, position and click-listener variables that the concrete binding fills in.
 * Its inflate helpers create the binding from the item_db_search_record layout, using the default
 * component unless one is given.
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

public abstract class ItemDbSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchTv;

  public SearchRecord mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  /**
   * searchTv comes from the subclass's mapped views, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ItemDbSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTv = searchTv;
  }

  @NonNull
  public static ItemDbSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is for callers without their own binding component; it uses DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemDbSearchRecordBinding>inflateInternal(inflater, R.layout.item_db_search_record, root, attachToRoot, component);
  }
}
