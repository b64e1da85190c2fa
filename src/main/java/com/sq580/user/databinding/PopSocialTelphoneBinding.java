/*
 * Abstract binding for the pop_social_telphone layout that exposes typed references to a cancel
 * TextView and a FixedHeightRecyclerView, plus one bindable click listener. The layout is inflated
 * through ViewDataBinding.inflateInternal. The subclass implements setClick, which flags the
 * change so that the listener is later placed on the cancel view.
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

import com.sq580.lib.frame.wigets.dropdownmenu.FixedHeightRecyclerView;
import com.sq580.user.R;

public abstract class PopSocialTelphoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final FixedHeightRecyclerView phoneRv;

  /**
   * Read during binding. Set it only through setClick, so the change is flagged and a rebind is
   * requested.
   */
  @Bindable
  public View.OnClickListener mClick;

  public PopSocialTelphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, FixedHeightRecyclerView phoneRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.phoneRv = phoneRv;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static PopSocialTelphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component registered with DataBindingUtil applies
    // to this inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSocialTelphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast target is fixed by the type argument; the layout id selects which concrete binding
    // inflateInternal builds.
    return ViewDataBinding.<PopSocialTelphoneBinding>inflateInternal(inflater, R.layout.pop_social_telphone, root, attachToRoot, component);
  }
}
