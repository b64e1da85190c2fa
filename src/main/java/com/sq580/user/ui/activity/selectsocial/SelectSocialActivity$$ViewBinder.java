/*
 * Binds a SelectSocialActivity for Butter Knife by passing the target, finder and source to a new
 * SelectSocialActivityUnbinder, which bind returns as the Unbinder.
 */
package com.sq580.user.ui.activity.selectsocial;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.SelectSocialActivityUnbinder;

public class SelectSocialActivity$$ViewBinder<T extends com.sq580.user.ui.activity.selectsocial.SelectSocialActivity> implements ViewBinder<T>  {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SelectSocialActivityUnbinder<>(target, finder, source);
  }
}
