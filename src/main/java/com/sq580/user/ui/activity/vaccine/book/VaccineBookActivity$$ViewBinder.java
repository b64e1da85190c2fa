/*
 * Binds VaccineBookActivity for ButterKnife: bind creates a VaccineBookActivityUnbinder from the
 * target, finder and source, and returns it as the Unbinder.
 */
package com.sq580.user.ui.activity.vaccine.book;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.VaccineBookActivityUnbinder;

public class VaccineBookActivity$$ViewBinder<T extends VaccineBookActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new VaccineBookActivityUnbinder<T>(target, finder, source);
    }

}
