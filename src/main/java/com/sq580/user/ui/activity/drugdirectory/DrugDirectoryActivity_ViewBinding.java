/*
 * Binds the drug directory screen's tag group and its search row into the activity, and a tap on
 * the row calls searchClick. The rl_search view is both a field and the click source, so it is
 * found once and then cast; unbind reverses this and throws if called twice.
 */
package com.sq580.user.ui.activity.drugdirectory;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

import me.gujun.android.taggroup.TagGroup;

public class DrugDirectoryActivity_ViewBinding implements Unbinder
{
    public DrugDirectoryActivity target;

    public View view;

    public DrugDirectoryActivity_ViewBinding(final DrugDirectoryActivity target, View source)
    {
        this.target = target;

        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
        // The description names both uses, so a missing id reports both in the exception message.
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'searchClick'");
        // castView only checks the type of the view already found; an rl_search that is not a
        // RelativeLayout throws IllegalStateException here.
        target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.searchClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        DrugDirectoryActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tagGroup = null;
        target.rlSearch = null;

        // view and rlSearch were the same object; its listener is cleared before the binding drops
        // its last reference to it.
        view.setOnClickListener(null);
        view = null;
    }
}
