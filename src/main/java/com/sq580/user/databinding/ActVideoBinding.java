/*
 * Declares the typed binding for the act_video layout: a single PlayerView plus a bindable
 * VideoActivity variable. Callers create it through inflate, and the generated subclass supplies
 * setAct.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sq580.user.R;
import com.sq580.user.ui.activity.video.VideoActivity;

public abstract class ActVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @Bindable
  public VideoActivity mAct;

  /**
   * The constructor receives the already located PlayerView from the subclass, which has pulled it
   * out of its bindings array.
   */
  public ActVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  public abstract void setAct(@Nullable VideoActivity act);

  @NonNull
  public static ActVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default DataBindingComponent, so callers that don't supply one
    // still get any globally registered adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVideoBinding>inflateInternal(inflater, R.layout.act_video, root, attachToRoot, component);
  }
}
