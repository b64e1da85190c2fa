/*
 * Connects VideoInvitationActivity's fields to views in its layout and sends three clickable views
 * to the activity's reply, allow and reject methods. The constructor finds each view by id, checks
 * its type, stores it on the activity and, for the clickable ones, sets a debounced listener and
 * keeps the view. unbind reverses this once: it clears the target, nulls the fields, then detaches
 * the three listeners. A second unbind throws.
 */
package com.sq580.user.ui.activity.video.invitation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

/** ButterKnife 10 binding of the invitation screen's @BindView fields and @OnClick methods (the generated form). */
public class VideoInvitationActivity_ViewBinding implements Unbinder {
  private VideoInvitationActivity target;
  private View viewReply;
  private View viewAllow;
  private View viewReject;

  @UiThread
  public VideoInvitationActivity_ViewBinding(VideoInvitationActivity target) {
    // Searches the window's decor view, so the ids are looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoInvitationActivity_ViewBinding(final VideoInvitationActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws an IllegalStateException that names the field and method if the id
    // is missing, so a layout change fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.invitation_rl_reply, "field 'mReplyLinearlayout' and method 'clickReplyMessage'");
    target.mReplyLinearlayout = Utils.castView(view, R.id.invitation_rl_reply, "field 'mReplyLinearlayout'", LinearLayout.class);
    // Kept so unbind can remove this listener later.
    viewReply = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current
    // click has been handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReplyMessage();
      }
    });
    target.mNameTextview = Utils.findRequiredViewAsType(source, R.id.invitation_tv_name, "field 'mNameTextview'", TextView.class);
    target.mAvatarImageview = Utils.findRequiredViewAsType(source, R.id.invitation_iv_avatar, "field 'mAvatarImageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.invitation_btn_allow, "field 'mAllowChatButton' and method 'clickAollowChat'");
    target.mAllowChatButton = Utils.castView(view, R.id.invitation_btn_allow, "field 'mAllowChatButton'", Button.class);
    viewAllow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAollowChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.invitation_btn_reject, "field 'mRejectChatButton' and method 'clickRejectChat'");
    target.mRejectChatButton = Utils.castView(view, R.id.invitation_btn_reject, "field 'mRejectChatButton'", Button.class);
    viewReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRejectChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoInvitationActivity target = this.target;
    // target is cleared below, so a repeated unbind reaches this line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReplyLinearlayout = null;
    target.mNameTextview = null;
    target.mAvatarImageview = null;
    target.mAllowChatButton = null;
    target.mRejectChatButton = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding it.
    viewReply.setOnClickListener(null);
    viewReply = null;
    viewAllow.setOnClickListener(null);
    viewAllow = null;
    viewReject.setOnClickListener(null);
    viewReject = null;
  }
}
