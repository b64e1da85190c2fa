/*
 * Binds the blood-pressure list fragment's tab bar to its field from an inflated layout and
 * releases it on unbind. Binding can be cleared only once; a repeated unbind throws.
 */
package com.sq580.user.ui.activity.toolkit.record.bpressure.bplist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sq580.user.R;

public class BPListRecordFragment_ViewBinding implements Unbinder {
  public BPListRecordFragment target;

  public BPListRecordFragment_ViewBinding(BPListRecordFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BPListRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
