/*
 * Binds the loading holder's image and tip text views from its root, and sets both fields to null
 * on unbind. Both views are required: a missing id or a wrong view type makes the constructor
 * throw. Unbinding twice throws.
 */
package com.sq580.user.widgets.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class DefaultLoadingViewHolder_ViewBinding implements Unbinder
{
    public DefaultLoadingViewHolder target;

    public DefaultLoadingViewHolder_ViewBinding( DefaultLoadingViewHolder target, View source )
    {
        this.target = target;

        target.mLoadingIv = Utils.findRequiredViewAsType( source, R.id.loading_iv, "field 'mLoadingIv'", ImageView.class );
        target.mLoadingTipTv = Utils.findRequiredViewAsType( source, R.id.loading_tip_tv, "field 'mLoadingTipTv'", TextView.class );
    }

    @Override
    public void unbind()
    {
        DefaultLoadingViewHolder target = this.target;
        // A null target here shows that bindings were already cleared, so the repeat call fails.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mLoadingIv = null;
        target.mLoadingTipTv = null;
    }
}
