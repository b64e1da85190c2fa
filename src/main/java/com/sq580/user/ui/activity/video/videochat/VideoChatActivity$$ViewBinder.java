/*
 * Gives ButterKnife a binder for VideoChatActivity: each bind call returns a new ViewBinderHelper,
 * built from target, finder and source, as its Unbinder.
 */
package com.sq580.user.ui.activity.video.videochat;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ViewBinderHelper;

public class VideoChatActivity$$ViewBinder<T extends VideoChatActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewBinderHelper<>(target, finder, source);
  }
}
