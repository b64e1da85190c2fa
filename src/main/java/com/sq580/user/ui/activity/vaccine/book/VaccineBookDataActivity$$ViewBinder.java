/*
 * Binds VaccineBookDataActivity for ButterKnife: bind creates a VaccineBookDataActivityUnbinder
 * from the target, finder and source, and returns it as the Unbinder.
 */
package com.sq580.user.ui.activity.vaccine.book;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.VaccineBookDataActivityUnbinder;

public class VaccineBookDataActivity$$ViewBinder<T extends VaccineBookDataActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new VaccineBookDataActivityUnbinder<T>(target, finder, source);
    }

}
