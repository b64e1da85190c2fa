/*
 * Supplies ButterKnife view binding for the invitation screen by handing all binding work to
 * InvitationViewBinder.
 */
package com.sq580.user.ui.activity.video.invitation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.InvitationViewBinder;

public class VideoInvitationActivity$$ViewBinder<T extends VideoInvitationActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is what later releases these bindings.
    return new InvitationViewBinder<>(target, finder, source);
  }
}
