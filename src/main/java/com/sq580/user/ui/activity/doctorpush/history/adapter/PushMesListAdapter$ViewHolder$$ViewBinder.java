/*
 * Binds a PushMesListAdapter view holder by handing the target, finder and source to a
 * ViewHolderUnbinder, which is returned so the bindings can later be released.
 */
package com.sq580.user.ui.activity.doctorpush.history.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ViewHolderUnbinder;

public class PushMesListAdapter$ViewHolder$$ViewBinder<T extends PushMesListAdapter$ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ViewHolderUnbinder<>(target, finder, source);
    }
}
