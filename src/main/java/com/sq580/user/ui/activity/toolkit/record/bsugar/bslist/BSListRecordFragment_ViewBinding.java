/*
 * Binds the blood-sugar list fragment's tab bar to its field from an inflated layout and releases
 * it on unbind. Binding can be cleared only once; a repeated unbind throws.
 */
package com.sq580.user.ui.activity.toolkit.record.bsugar.bslist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sq580.user.R;

public class BSListRecordFragment_ViewBinding implements Unbinder {
  public BSListRecordFragment target;

  public BSListRecordFragment_ViewBinding(BSListRecordFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BSListRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
