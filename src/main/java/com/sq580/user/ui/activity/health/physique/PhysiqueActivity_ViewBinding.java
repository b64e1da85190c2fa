/*
 * Binds the physique screen so that taps on the iv_type image and on the bt_submit button both go
 * to one onClick in the activity, which receives the tapped view. Only the image is also stored on
 * the activity. Both views are kept here so unbind can detach their listeners.
 */
package com.sq580.user.ui.activity.health.physique;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class PhysiqueActivity_ViewBinding implements Unbinder
{
    public PhysiqueActivity target;

    public View view;

    /**
     * bt_submit, held only for unbind; the activity has no field for it.
     */
    public View view2;

    public PhysiqueActivity_ViewBinding(final PhysiqueActivity target, View source)
    {
        this.target = target;

        view = Utils.findRequiredView(source, R.id.iv_type, "field 'mPhysiqueTypeIv' and method 'onClick'");
        target.mPhysiqueTypeIv = Utils.castView(view, R.id.iv_type, "field 'mPhysiqueTypeIv'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // Passing v gives the shared onClick the tapped view, so it can tell iv_type apart
                // from bt_submit.
                target.onClick(v);
            }
        });
        // The description mentions only the method because bt_submit is not bound to a field.
        view2 = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
        view2.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        PhysiqueActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPhysiqueTypeIv = null;

        view.setOnClickListener(null);
        view = null;
        // Both listeners must be removed; clearing only view would leave bt_submit able to call
        // onClick after unbind.
        view2.setOnClickListener(null);
        view2 = null;
    }
}
