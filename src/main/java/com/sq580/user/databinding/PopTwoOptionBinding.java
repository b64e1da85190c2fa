/*
 * Abstract binding for the pop_two_option layout that exposes the cancel, first-option and
 * second-option text views. It has two bindable variables: a PopTwoOption item that supplies the
 * texts and colour, and one click listener shared by all three options. inflate passes the layout
 * id to inflateInternal. The subclass implements the setters, which flag changes and request a
 * rebind.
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

import com.sq580.user.R;
import com.sq580.user.widgets.popuwindow.option.PopTwoOption;

public abstract class PopTwoOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView firstItemTv;

  @NonNull
  public final TextView secondItemTv;

  /**
   * Source of the title, option and cancel strings and of the positive colour; assign it through
   * setItem.
   */
  @Bindable
  public PopTwoOption mItem;

  /**
   * A single listener for all three buttons; the clicked view is passed to it, so the handler can
   * tell which button was pressed.
   */
  @Bindable
  public View.OnClickListener mClick;

  public PopTwoOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView firstItemTv, TextView secondItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.firstItemTv = firstItemTv;
    this.secondItemTv = secondItemTv;
  }

  public abstract void setItem(@Nullable PopTwoOption item);

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static PopTwoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopTwoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTwoOptionBinding>inflateInternal(inflater, R.layout.pop_two_option, root, attachToRoot, component);
  }
}
