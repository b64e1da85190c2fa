/*
 * Holds the view references and bindable variables for the act_my_record layout: an action bar, a
 * view pager, and two tab rows, each with a label and an underline view. The variables are the
 * activity that handles taps and the selected tab index, and a subclass supplies their setters.
 * inflate passes R.layout.act_my_record to ViewDataBinding.inflateInternal, which builds the
 * concrete binding and calls this constructor with the views. The caller then sets the activity
 * and the selected tab, and the subclass recolors the labels and shows the matching underline.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.rallavel.lib.baseui.NoSlideViewPager;
import com.sq580.user.R;
import com.sq580.user.ui.activity.reservation.record.MyRecordActivity;

public abstract class ActMyRecordBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final RelativeLayout rlDoc;

  @NonNull
  public final RelativeLayout rlEpi;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvEpi;

  @NonNull
  public final View viewDoc;

  @NonNull
  public final View viewEpi;

  /**
   * Pager type used by this layout for the tab pages; its behavior is defined in its own library.
   */
  @NonNull
  public final NoSlideViewPager viewPager;

  /**
   * Activity whose onClick receives taps on both tab rows; while it is null, the rows have no
   * click listener.
   */
  @Bindable
  public MyRecordActivity mAct;

  /**
   * Selected tab index, boxed so it can be null; the subclass reads null as 0.
   */
  @Bindable
  public Integer mSelectTab;

  public ActMyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, RelativeLayout rlDoc, RelativeLayout rlEpi, TextView tvDoc,
      TextView tvEpi, View viewDoc, View viewEpi, NoSlideViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.rlDoc = rlDoc;
    this.rlEpi = rlEpi;
    this.tvDoc = tvDoc;
    this.tvEpi = tvEpi;
    this.viewDoc = viewDoc;
    this.viewEpi = viewEpi;
    this.viewPager = viewPager;
  }

  public abstract void setAct(@Nullable MyRecordActivity act);

  public abstract void setSelectTab(@Nullable Integer selectTab);

  @NonNull
  public static ActMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<ActMyRecordBinding>inflateInternal(inflater, R.layout.act_my_record, root, attachToRoot, component);
  }
}
