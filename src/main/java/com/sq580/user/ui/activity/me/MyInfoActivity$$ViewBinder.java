/*
 * Supplies the view binding for MyInfoActivity by building a MyInfoUnbinder from the target,
 * finder and source and returning it as the Unbinder.
 */
package com.sq580.user.ui.activity.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.MyInfoUnbinder;

public class MyInfoActivity$$ViewBinder<T extends MyInfoActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new MyInfoUnbinder<>(target, finder, source);
    }
}
