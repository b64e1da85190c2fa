/*
 * Abstract binding for the pop_vaccine_option layout that gives typed access to close, confirm and
 * other buttons, a tab bar, and two lists each paired with a status view. Only a click listener is
 * bindable, and the subclass places it on the three buttons. The tab layout, status views and
 * lists are plain references that the hosting code must fill itself. inflate passes the layout id
 * to inflateInternal with either the given component or the default one.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;

public abstract class PopVaccineOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final UltimaTextView confirmTv;

  @NonNull
  public final StatusView oneClassStatusView;

  @NonNull
  public final RecyclerView oneClassVaccinesRv;

  @NonNull
  public final TextView otherTv;

  /**
   * Also the layout's root view: the implementation takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout selectDialogLl;

  /**
   * Held only as a reference; nothing in the binding adds tabs or listens for tab changes.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final StatusView twoClassStatusView;

  @NonNull
  public final RecyclerView twoClassVaccinesRv;

  @NonNull
  public final FrameLayout vaccineFl;

  /**
   * One listener shared by the close, confirm and other views; set it through setClick so the
   * change is flagged for rebinding.
   */
  @Bindable
  public View.OnClickListener mClick;

  public PopVaccineOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, UltimaTextView confirmTv, StatusView oneClassStatusView,
      RecyclerView oneClassVaccinesRv, TextView otherTv, LinearLayout selectDialogLl,
      TabLayout tabLayout, StatusView twoClassStatusView, RecyclerView twoClassVaccinesRv,
      FrameLayout vaccineFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.oneClassStatusView = oneClassStatusView;
    this.oneClassVaccinesRv = oneClassVaccinesRv;
    this.otherTv = otherTv;
    this.selectDialogLl = selectDialogLl;
    this.tabLayout = tabLayout;
    this.twoClassStatusView = twoClassStatusView;
    this.twoClassVaccinesRv = twoClassVaccinesRv;
    this.vaccineFl = vaccineFl;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static PopVaccineOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopVaccineOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds and returns as this
    // type.
    return ViewDataBinding.<PopVaccineOptionBinding>inflateInternal(inflater, R.layout.pop_vaccine_option, root, attachToRoot, component);
  }
}
