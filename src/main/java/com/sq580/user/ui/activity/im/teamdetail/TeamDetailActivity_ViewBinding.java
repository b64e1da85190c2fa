/*
 * Binds the required RelativeLayout to TeamDetailActivity.mEmptyRl on construction and nulls it in
 * unbind, with no listeners attached. The target reference is dropped before the field is cleared,
 * so a repeated unbind fails with IllegalStateException.
 */
package com.sq580.user.ui.activity.im.teamdetail;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TeamDetailActivity_ViewBinding implements Unbinder
{
    public TeamDetailActivity target;

    public TeamDetailActivity_ViewBinding(TeamDetailActivity target, View source)
    {
        this.target = target;

        target.mEmptyRl = Utils.findRequiredViewAsType(source, 2131296682, "field 'mEmptyRl'", RelativeLayout.class);
    }

    @Override
    public void unbind()
    {
        TeamDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyRl = null;
    }
}
