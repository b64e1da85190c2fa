/*
 * Supplies the view-binding hook for the reservation child screen: each bind call builds a
 * ChildActivityBinding from the target activity, finder and source.
 */
package com.sq580.user.ui.activity.reservation.child;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ChildActivityBinding;

public class ReservationChildActivity$$ViewBinder<T extends ReservationChildActivity>
    implements ViewBinder<T> {
  /**
   * The returned Unbinder is the binding object itself, so the caller releases the views through
   * it.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ChildActivityBinding<T>(target, finder, source);
  }
}
