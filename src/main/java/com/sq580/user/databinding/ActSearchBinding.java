/*
 * Abstract data-binding class for the search screen. It exposes the four views that carry ids or
 * expressions as final fields and keeps the two bindable variables, act and click, whose setters
 * the generated implementation overrides to mark bindings dirty. The static inflate methods go
 * through ViewDataBinding.inflateInternal, which returns the concrete binding for
 * R.layout.act_search.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.library.view.ClearEditText;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;
import com.sq580.user.ui.activity.querysocial.SearchActivity;

/**
 * Base binding for act_search: the search field and button, the search history list and the
 * community result list.
 */
public abstract class ActSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchEd;

  @NonNull
  public final RecyclerView searchRecordRv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final OptimumRecyclerView socialRv;

  /**
   * The implementation reads this when it forwards text changes; while it is null, typed text goes
   * nowhere.
   */
  @Bindable
  public SearchActivity mAct;

  /**
   * Wrapped and set on the search button during a rebind; a null value removes the button's click
   * listener.
   */
  @Bindable
  public View.OnClickListener mClick;

  public ActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText searchEd, RecyclerView searchRecordRv, TextView searchTv,
      OptimumRecyclerView socialRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEd = searchEd;
    this.searchRecordRv = searchRecordRv;
    this.searchTv = searchTv;
    this.socialRv = socialRv;
  }

  public abstract void setAct(@Nullable SearchActivity act);

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSearchBinding>inflateInternal(inflater, R.layout.act_search, root, attachToRoot, component);
  }
}
