/*
 * Declares the archive detail screen's action bar and list views, plus a title variable for the
 * layout. The static inflate overloads pass the layout id to ViewDataBinding.inflateInternal,
 * which creates the concrete binding.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;

public abstract class ActArchiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final OptimumRecyclerView optimumRv;

  /**
   * Title string for the layout. Assigning this field alone requests no rebind, so no view
   * changes.
   */
  public String mTitle;

  public ActArchiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.optimumRv = optimumRv;
  }

  @NonNull
  public static ActArchiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActArchiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the archive detail layout and returns its binding.
    return ViewDataBinding.<ActArchiveDetailBinding>inflateInternal(inflater, R.layout.act_archive_detail, root, attachToRoot, component);
  }
}
