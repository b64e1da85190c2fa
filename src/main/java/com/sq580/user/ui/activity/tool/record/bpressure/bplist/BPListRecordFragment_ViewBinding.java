/*
 * Binds BPListRecordFragment's tab layout from its root view and clears that reference again on
 * unbind.
 */
package com.sq580.user.ui.activity.tool.record.bpressure.bplist;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class BPListRecordFragment_ViewBinding<T extends BPListRecordFragment> implements Unbinder
{
    protected T target;

    public BPListRecordFragment_ViewBinding(T target, View source)
    {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // A second unbind on the same binding fails here instead of quietly clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTabLayout = null;

        this.target = null;
    }
}
