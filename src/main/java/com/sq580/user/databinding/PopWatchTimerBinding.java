/*
 * Abstract binding for the pop_watch_timer layout that holds a container view, three timer option
 * views and a cancel view. It has two bindable variables, a WatchTimerOption and a click listener.
 * The setters are abstract and left to a subclass, which is expected to flag changes and rebind.
 * inflate resolves the layout through inflateInternal with either the default component or a given
 * one.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.widgets.popuwindow.option.watch.WatchTimerOption;

public abstract class PopWatchTimerBinding extends ViewDataBinding {
  /**
   * Kept only as a typed reference; this class binds no data to it.
   */
  @NonNull
  public final LinearLayout popupAnima;

  @NonNull
  public final TextView timerCancelTv;

  @NonNull
  public final TextView timerFirstItemTv;

  @NonNull
  public final TextView timerSecondItemTv;

  @NonNull
  public final TextView timerThirdItemTv;

  /**
   * Bindable option model; assign it through setWatchTimerOption so the subclass can flag the
   * change and request a rebind.
   */
  @Bindable
  public WatchTimerOption mWatchTimerOption;

  /**
   * Listener set through setClickListener; unlike the other popups, the variable here is named
   * clickListener, so its setter is setClickListener rather than setClick.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public PopWatchTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupAnima, TextView timerCancelTv, TextView timerFirstItemTv,
      TextView timerSecondItemTv, TextView timerThirdItemTv) {
    // Stores the views passed in by the subclass constructor; the fields are final, so the view
    // references are fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.popupAnima = popupAnima;
    this.timerCancelTv = timerCancelTv;
    this.timerFirstItemTv = timerFirstItemTv;
    this.timerSecondItemTv = timerSecondItemTv;
    this.timerThirdItemTv = timerThirdItemTv;
  }

  public abstract void setWatchTimerOption(@Nullable WatchTimerOption watchTimerOption);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static PopWatchTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopWatchTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds and returns as this
    // type.
    return ViewDataBinding.<PopWatchTimerBinding>inflateInternal(inflater, R.layout.pop_watch_timer, root, attachToRoot, component);
  }
}
