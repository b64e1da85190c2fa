/*
 * Looks up the tab strip and the non-swiping view pager in the given view tree and stores them on
 * CareBpMainActivity, then clears them in unbind. The constructor assigns both fields straight
 * away, so the activity can use them once the binding exists; unbind works only once, because it
 * clears this.target first and a second call throws.
 */
package com.sq580.user.ui.activity.care.bloodpressure.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallavel.lib.baseui.NoSlideViewPager;
import com.google.android.material.tabs.TabLayout;
import com.sq580.user.R;

public class CareBpMainActivity_ViewBinding implements Unbinder {
    public CareBpMainActivity target;

    public CareBpMainActivity_ViewBinding(CareBpMainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // requested class, so a layout without either view fails here rather than at first use.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoSlideViewPager.class);
    }

    @Override
    public void unbind() {
        CareBpMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewpager = null;
    }
}
