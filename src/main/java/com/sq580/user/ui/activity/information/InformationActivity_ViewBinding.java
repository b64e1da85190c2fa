/*
 * Binds InformationActivity to its layout. Five required views are cast into its fields, and three
 * more views get debouncing click listeners: one calls onClick() and two both call showTelPopup().
 * Each clicked view is kept in a field so unbind can detach exactly the listeners it added after
 * nulling the activity's view fields. The binding is single-use, because unbind drops target first
 * and throws if called again.
 */
package com.sq580.user.ui.activity.information;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InformationActivity_ViewBinding implements Unbinder
{
    public InformationActivity target;

    /**
     * Held only so unbind can remove the listeners; these three views are not assigned to any
     * field of the activity.
     */
    public View view2131296382;
    public View view2131296561;
    public View view2131297103;

    public InformationActivity_ViewBinding(final InformationActivity target, View source)
    {
        this.target = target;

        View view;
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, 2131296886, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mNoContentRl = Utils.findRequiredViewAsType(source, 2131297105, "field 'mNoContentRl'", RelativeLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, 2131297501, "field 'mTitleTv'", TextView.class);
        target.mBottomContactRl = Utils.findRequiredViewAsType(source, 2131296420, "field 'mBottomContactRl'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131296970, "field 'mRecyclerView'", RecyclerView.class);
        // The local view variable is reused for each click target, so it must be copied into its
        // field before being reassigned, or unbind would lose the reference.
        view = Utils.findRequiredView(source, 2131296382, "method 'onClick'");
        view2131296382 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, 2131296561, "method 'showTelPopup'");
        view2131296561 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.showTelPopup();
            }
        });
        // A second view wired to the same showTelPopup handler, so taps on either view open the
        // same popup.
        view = Utils.findRequiredView(source, 2131297103, "method 'showTelPopup'");
        view2131297103 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.showTelPopup();
            }
        });
    }

    @Override
    public void unbind()
    {
        InformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNestedScrollView = null;
        target.mNoContentRl = null;
        target.mTitleTv = null;
        target.mBottomContactRl = null;
        target.mRecyclerView = null;

        // Listeners are cleared before the references are dropped, so these views stop calling
        // into the activity.
        view2131296382.setOnClickListener(null);
        view2131296382 = null;
        view2131296561.setOnClickListener(null);
        view2131296561 = null;
        view2131297103.setOnClickListener(null);
        view2131297103 = null;
    }
}
