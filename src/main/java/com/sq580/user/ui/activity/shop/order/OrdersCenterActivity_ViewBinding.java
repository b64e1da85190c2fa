/*
 * Fills the order-center activity's tab layout and view pager fields from the source hierarchy,
 * and unbind clears both again. No listeners are attached, so unbinding only drops these
 * references. A second unbind throws because target is already null.
 */
package com.sq580.user.ui.activity.shop.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallavel.lib.baseui.NoSlideViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Provides unbinding capabilities for {@link OrdersCenterActivity}.
 */
public class OrdersCenterActivity_ViewBinding implements Unbinder {
  public OrdersCenterActivity target;

  public OrdersCenterActivity_ViewBinding(OrdersCenterActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, 2131297562, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, 2131297806, "field 'mViewpager'", NoSlideViewPager.class);
  }

  @Override
  public void unbind() {
    OrdersCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
