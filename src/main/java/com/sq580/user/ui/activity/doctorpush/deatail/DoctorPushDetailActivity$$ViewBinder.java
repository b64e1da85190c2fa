/*
 * Binds the push-detail screen's views for ButterKnife by handing the target activity, finder and
 * source to a DoctorPushDetailUnbinder.
 */
package com.sq580.user.ui.activity.doctorpush.deatail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.DoctorPushDetailUnbinder;

public class DoctorPushDetailActivity$$ViewBinder<T extends DoctorPushDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Builds the unbinder from the target, finder and source, in that order.
    return new DoctorPushDetailUnbinder<>(target, finder, source);
  }
}
