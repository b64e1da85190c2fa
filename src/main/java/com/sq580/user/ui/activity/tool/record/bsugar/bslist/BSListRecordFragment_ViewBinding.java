/*
 * Looks up the tab layout in the fragment's view and assigns it to mTabLayout, throwing if the id
 * is absent; unbind clears that field again.
 */
package com.sq580.user.ui.activity.tool.record.bsugar.bslist;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class BSListRecordFragment_ViewBinding<T extends BSListRecordFragment> implements Unbinder
{
    protected T target;

    public BSListRecordFragment_ViewBinding(T target, View source)
    {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // A second unbind throws, because the first call set target to null before clearing the
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
    }
}
