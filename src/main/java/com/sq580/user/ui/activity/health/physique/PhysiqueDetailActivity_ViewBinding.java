/*
 * Fills the physique detail screen's image view and three text views from the layout, and nulls
 * them on unbind. This screen has no bound click handlers, so unbind only clears fields after its
 * once-only check.
 */
package com.sq580.user.ui.activity.health.physique;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class PhysiqueDetailActivity_ViewBinding implements Unbinder
{
    public PhysiqueDetailActivity target;

    public PhysiqueDetailActivity_ViewBinding(PhysiqueDetailActivity target, View source)
    {
        this.target = target;

        // Each lookup throws IllegalStateException with the quoted field name if its id is missing
        // or has another view type. Once binding returns, the activity can use all four fields
        // without null checks.
        target.mPhysiqueDetailIv = Utils.findRequiredViewAsType(source, R.id.iv_physique_detail, "field 'mPhysiqueDetailIv'", ImageView.class);
        target.mCharacterTv = Utils.findRequiredViewAsType(source, R.id.tv_character, "field 'mCharacterTv'", TextView.class);
        target.mLivingTv = Utils.findRequiredViewAsType(source, R.id.tv_living, "field 'mLivingTv'", TextView.class);
        target.mMedicineTv = Utils.findRequiredViewAsType(source, R.id.tv_medicine, "field 'mMedicineTv'", TextView.class);
    }

    @Override
    public void unbind()
    {
        PhysiqueDetailActivity target = this.target;
        // A null target means unbind already ran; throwing here instead of returning makes a
        // double unbind visible.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPhysiqueDetailIv = null;
        target.mCharacterTv = null;
        target.mLivingTv = null;
        target.mMedicineTv = null;
    }
}
