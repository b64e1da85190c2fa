/*
 * Connects VideoChatActivity's fields to the views of its call layout and routes six clickable
 * views to the activity's single onClick(View). The constructor looks up every view by id, checks
 * its type and stores it on the activity. It also keeps the six clickable views here so their
 * listeners can be removed later. unbind reverses this: it clears the target first, nulls every
 * field, then detaches and drops the six listeners. The fields must not be used before binding or
 * after unbind, and unbind may run only once.
 */
package com.sq580.user.ui.activity.video.videochat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;
import com.tencent.av.opengl.ui.GLRootView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

/** ButterKnife 10 binding of the call screen's @BindView fields and its @OnClick method (the generated form). */
public class VideoChatActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, and that is how a second unbind is detected.
   */
  private VideoChatActivity target;
  /**
   * The six views that get click listeners. The other bound views get no listener and are not
   * kept.
   */
  private View viewSwapImagview;
  private View viewMuteSwitchLl;
  private View viewCamerSwitchLll;
  private View viewLoudspeakerSwitchLll;
  private View viewFullScreenSwitchLll;
  private View viewHandUpButton;

  @UiThread
  public VideoChatActivity_ViewBinding(VideoChatActivity target) {
    // The window's decor view is the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoChatActivity_ViewBinding(final VideoChatActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type. The layout's GLRootView and percent layouts must
    // therefore be exactly these classes or subclasses.
    target.mGLRootView = Utils.findRequiredViewAsType(source, R.id.gl_root_view, "field 'mGLRootView'", GLRootView.class);
    target.mVedioLayerUirl = Utils.findRequiredViewAsType(source, R.id.vediolayerui, "field 'mVedioLayerUirl'", RelativeLayout.class);
    target.mSwapll = Utils.findRequiredViewAsType(source, R.id.swap_ll, "field 'mSwapll'", PercentLinearLayout.class);
    // Clickable views are found with findRequiredView and cast separately. The same View object is
    // then stored on the target, kept here and given a listener. The description names both the
    // field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.swap_imagview, "field 'mSWAPImagView' and method 'onClick'");
    target.mSWAPImagView = Utils.castView(view, R.id.swap_imagview, "field 'mSWAPImagView'", ImageView.class);
    viewSwapImagview = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current
    // click has been handled, so a quick double tap on a call control runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the clicked view, so the activity tells the
        // controls apart by that view.
        target.onClick(p0);
      }
    });
    target.mToolsll = Utils.findRequiredViewAsType(source, R.id.tools_ll, "field 'mToolsll'", PercentLinearLayout.class);
    target.mDurationTextview = Utils.findRequiredViewAsType(source, R.id.duration_textview, "field 'mDurationTextview'", TextView.class);
    target.mVedionChatNowRelativelayout = Utils.findRequiredViewAsType(source, R.id.vedionchatnow, "field 'mVedionChatNowRelativelayout'", PercentRelativeLayout.class);
    target.mWaitVedioll = Utils.findRequiredViewAsType(source, R.id.wait_vedio, "field 'mWaitVedioll'", LinearLayout.class);
    // Each of the mute, camera, loudspeaker and full-screen groups binds its container as the
    // click target and its icon and label as plain fields.
    view = Utils.findRequiredView(source, R.id.mute_switch_ll, "field 'mMuteSwitchll' and method 'onClick'");
    target.mMuteSwitchll = Utils.castView(view, R.id.mute_switch_ll, "field 'mMuteSwitchll'", PercentLinearLayout.class);
    viewMuteSwitchLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The icon and label are fields only, with no listener, so a tap on them reaches onClick
    // through the container.
    target.mMuteSwitchImageview = Utils.findRequiredViewAsType(source, R.id.mute_switch_imageview, "field 'mMuteSwitchImageview'", ImageView.class);
    target.mMuteSwitchTextview = Utils.findRequiredViewAsType(source, R.id.mute_switch_textview, "field 'mMuteSwitchTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.camer_switch_lll, "field 'mCamerSwitchll' and method 'onClick'");
    target.mCamerSwitchll = Utils.castView(view, R.id.camer_switch_lll, "field 'mCamerSwitchll'", PercentLinearLayout.class);
    viewCamerSwitchLll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCamerSwitchImageview = Utils.findRequiredViewAsType(source, R.id.camer_switch_imageview, "field 'mCamerSwitchImageview'", ImageView.class);
    target.mCamerSwitchTextview = Utils.findRequiredViewAsType(source, R.id.camer_switch_textview, "field 'mCamerSwitchTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loudspeaker_switch_lll, "field 'mLoudspeakerSwitchll' and method 'onClick'");
    target.mLoudspeakerSwitchll = Utils.castView(view, R.id.loudspeaker_switch_lll, "field 'mLoudspeakerSwitchll'", PercentLinearLayout.class);
    viewLoudspeakerSwitchLll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoudspeakerSwitchImageview = Utils.findRequiredViewAsType(source, R.id.loudspeaker_switch_imageview, "field 'mLoudspeakerSwitchImageview'", ImageView.class);
    target.mLoudspeakerSwitchTextview = Utils.findRequiredViewAsType(source, R.id.loudspeaker_switch_textview, "field 'mLoudspeakerSwitchTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.full_screen_switch_lll, "field 'mFullScreenSwitchll' and method 'onClick'");
    target.mFullScreenSwitchll = Utils.castView(view, R.id.full_screen_switch_lll, "field 'mFullScreenSwitchll'", PercentLinearLayout.class);
    viewFullScreenSwitchLll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFullScreenSwitchImageview = Utils.findRequiredViewAsType(source, R.id.full_screen_switch_imageview, "field 'mFullScreenSwitchImageview'", ImageView.class);
    target.mFullScreenSwitchTextview = Utils.findRequiredViewAsType(source, R.id.full_screen_switch_textview, "field 'mFullScreenSwitchTextview'", TextView.class);
    // The hang-up button is the last clickable view and is bound as a Button.
    view = Utils.findRequiredView(source, R.id.hand_up_button, "field 'mHandUpButton' and method 'onClick'");
    target.mHandUpButton = Utils.castView(view, R.id.hand_up_button, "field 'mHandUpButton'", Button.class);
    viewHandUpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared first, so any later call sees null and throws.
    VideoChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even while the activity object
    // lives on. Activity code that runs after unbind finds these fields null.
    target.mGLRootView = null;
    target.mVedioLayerUirl = null;
    target.mSwapll = null;
    target.mSWAPImagView = null;
    target.mToolsll = null;
    target.mDurationTextview = null;
    target.mVedionChatNowRelativelayout = null;
    target.mWaitVedioll = null;
    target.mMuteSwitchll = null;
    target.mMuteSwitchImageview = null;
    target.mMuteSwitchTextview = null;
    target.mCamerSwitchll = null;
    target.mCamerSwitchImageview = null;
    target.mCamerSwitchTextview = null;
    target.mLoudspeakerSwitchll = null;
    target.mLoudspeakerSwitchImageview = null;
    target.mLoudspeakerSwitchTextview = null;
    target.mFullScreenSwitchll = null;
    target.mFullScreenSwitchImageview = null;
    target.mFullScreenSwitchTextview = null;
    target.mHandUpButton = null;

    // The anonymous listeners capture the activity, so detaching them stops the kept views from
    // holding it. The kept views are then dropped too.
    viewSwapImagview.setOnClickListener(null);
    viewSwapImagview = null;
    viewMuteSwitchLl.setOnClickListener(null);
    viewMuteSwitchLl = null;
    viewCamerSwitchLll.setOnClickListener(null);
    viewCamerSwitchLll = null;
    viewLoudspeakerSwitchLll.setOnClickListener(null);
    viewLoudspeakerSwitchLll = null;
    viewFullScreenSwitchLll.setOnClickListener(null);
    viewFullScreenSwitchLll = null;
    viewHandUpButton.setOnClickListener(null);
    viewHandUpButton = null;
  }
}
