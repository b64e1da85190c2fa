/*
 * Declares the views and the bindable activity variable for the act_test layout: a close image, a
 * list, a reveal container and a watch-detail image. A concrete subclass implements setAct and the
 * binding logic, and the static inflate methods build an instance from the layout.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.user.R;
import com.sq580.user.ui.activity.health.followup.TestActivity;

public abstract class ActTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LinearLayout revealRoot;

  @NonNull
  public final ImageView watchDetailIv;

  @Bindable
  public TestActivity mAct;

  /**
   * Keeps the four views located by the subclass; the base constructor records the component, the
   * root and the count of observed fields.
   */
  public ActTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, RecyclerView listRv, LinearLayout revealRoot, ImageView watchDetailIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.listRv = listRv;
    this.revealRoot = revealRoot;
    this.watchDetailIv = watchDetailIv;
  }

  public abstract void setAct(@Nullable TestActivity act);

  @NonNull
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_test into the optional parent and returns its binding cast to
    // this type.
    return ViewDataBinding.<ActTestBinding>inflateInternal(inflater, R.layout.act_test, root, attachToRoot, component);
  }
}
