/*
 * Fills the empty-state holder's image and text fields from its root view and sets them to null on
 * unbind. The lookup throws if either id is missing or has the wrong type. A second unbind throws
 * IllegalStateException.
 */
package com.sq580.user.widgets.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class DefaultEmptyViewHolder_ViewBinding implements Unbinder
{
    public DefaultEmptyViewHolder target;

    public DefaultEmptyViewHolder_ViewBinding( DefaultEmptyViewHolder target, View source )
    {
        this.target = target;

        target.mEmptyStatusIv = Utils.findRequiredViewAsType( source, R.id.empty_status_iv, "field 'mEmptyStatusIv'", ImageView.class );
        target.mEmptyStatusTv = Utils.findRequiredViewAsType( source, R.id.empty_status_tv, "field 'mEmptyStatusTv'", TextView.class );
    }

    @Override
    public void unbind()
    {
        DefaultEmptyViewHolder target = this.target;
        // The target is null only after an earlier unbind, so a repeated call is rejected rather
        // than ignored.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mEmptyStatusIv = null;
        target.mEmptyStatusTv = null;
    }
}
