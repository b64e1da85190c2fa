/*
 * Butter Knife view binder for the measure activity: bind builds a ViewUnbinder2 from the target,
 * finder and source and returns it as the Unbinder.
 */
package com.sq580.user.ui.activity.tool.bluetoothbsugar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ViewUnbinder2;

public class BSugarMeasureActivityNew$$ViewBinder<T extends BSugarMeasureActivityNew> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder2<>(target, finder, source);
  }
}
