/*
 * Butter Knife view binder for ReservationBookActivity; bind hands the target, finder and source
 * to ViewUnbinder.
 */
package com.sq580.user.ui.activity.reservation.book;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ViewUnbinder;

public class ReservationBookActivity$$ViewBinder<T extends com.sq580.user.ui.activity.reservation.book.ReservationBookActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }
}
