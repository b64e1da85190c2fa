/*
 * Butter Knife view binder for the vaccine main screen: bind passes target, finder and source to a
 * VaccineMainActivityUnbinder and returns it.
 */
package com.sq580.user.ui.activity.vaccine.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.VaccineMainActivityUnbinder;

public class VaccineMainActivity$$ViewBinder<T extends VaccineMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new VaccineMainActivityUnbinder<>(target, finder, source);
  }
}
