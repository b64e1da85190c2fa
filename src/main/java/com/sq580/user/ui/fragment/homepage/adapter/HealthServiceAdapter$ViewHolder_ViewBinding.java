/*
 * Looks up the icon, name, value and action views of a health-service row by id in the source
 * view, casts each to its type and stores it in the holder's fields; unbind nulls all four and the
 * stored target.
 */
package com.sq580.user.ui.fragment.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class HealthServiceAdapter$ViewHolder_ViewBinding<T extends HealthServiceAdapter.ViewHolder>
        implements Unbinder
{
    /**
     * Held only between construction and unbind.
     */
    protected T target;

    public HealthServiceAdapter$ViewHolder_ViewBinding(T target, View source)
    {
        this.target = target;

        target.healthTypeIv = Utils.findRequiredViewAsType(source, R.id.health_type_iv, "field 'healthTypeIv'", ImageView.class);
        target.healthNameTv = Utils.findRequiredViewAsType(source, R.id.health_name_tv, "field 'healthNameTv'", TextView.class);
        target.healthValueTv = Utils.findRequiredViewAsType(source, R.id.health_value_tv, "field 'healthValueTv'", TextView.class);
        target.healthActionTv = Utils.findRequiredViewAsType(source, R.id.health_action_tv, "field 'healthActionTv'", TextView.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.healthTypeIv = null;
        target.healthNameTv = null;
        target.healthValueTv = null;
        target.healthActionTv = null;

        this.target = null;
    }
}
