/*
 * Binds a SignGuideActivity for Butter Knife by passing the target, finder and source to a new
 * SignGuideActivityUnbinder, which bind returns as the Unbinder.
 */
package com.sq580.user.ui.activity.signguide;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.SignGuideActivityUnbinder;

public class SignGuideActivity$$ViewBinder<T extends com.sq580.user.ui.activity.signguide.SignGuideActivity> implements ViewBinder<T>  {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SignGuideActivityUnbinder<>(target, finder, source);
  }
}
