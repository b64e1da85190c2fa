/*
 * Supplies the view binding for MySettingActivity by returning a MySettingUnbinder built from the
 * target, finder and source.
 */
package com.sq580.user.ui.activity.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.MySettingUnbinder;

public class MySettingActivity$$ViewBinder<T extends MySettingActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new MySettingUnbinder<>(target, finder, source);
    }
}
