/*
 * Binds the physique type screen's RecyclerView and the tv_unknow text view into its activity, and
 * taps on tv_unknow call testClick. The text view is found once and then cast, so its field and
 * the listener share one object. unbind clears both fields, detaches the listener and throws if
 * called again.
 */
package com.sq580.user.ui.activity.health.physique;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class PhysiqueTypeActivity_ViewBinding implements Unbinder
{
    public PhysiqueTypeActivity target;

    public View view;

    public PhysiqueTypeActivity_ViewBinding(final PhysiqueTypeActivity target, View source)
    {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
        // If tv_unknow is missing, the exception message quotes both the field and the method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.tv_unknow, "field 'mUnKnowTv' and method 'testClick'");
        target.mUnKnowTv = Utils.castView(view, R.id.tv_unknow, "field 'mUnKnowTv'", TextView.class);
        // The listener captures the constructor argument, not this.target, so only removing it in
        // unbind stops testClick calls.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.testClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        PhysiqueTypeActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mList = null;
        target.mUnKnowTv = null;

        // This clears the listener on the same view that was held in mUnKnowTv, which the activity
        // no longer references after the line above.
        view.setOnClickListener(null);
        view = null;
    }
}
