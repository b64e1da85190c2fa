/*
 * Binds the picture grid's item views for ButterKnife by passing the target holder, finder and
 * source to a PicViewHolderUnbinder.
 */
package com.sq580.user.ui.activity.doctorpush.deatail.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.PicViewHolderUnbinder;

public class HistoryDetailsPicAdapter$ViewHolder$$ViewBinder<T extends HistoryDetailsPicAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PicViewHolderUnbinder<>(target, finder, source);
  }
}
