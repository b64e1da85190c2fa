/*
 * Looks up the image and two text views of a care-device row by id in the source view, casts each
 * to its type and stores it in the holder's fields, then nulls them all again on unbind.
 */
package com.sq580.user.ui.fragment.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class CareDeviceAdapter$ViewHolder_ViewBinding<T extends CareDeviceAdapter.ViewHolder>
        implements Unbinder
{
    protected T target;

    public CareDeviceAdapter$ViewHolder_ViewBinding(T target, View source)
    {
        this.target = target;

        target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDeviceImg'", ImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'mLocationTv'", TextView.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // Unbind works once per binding: after it clears target, a second call throws here instead
        // of writing to a null holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mDeviceImg = null;
        target.mNameTv = null;
        target.mLocationTv = null;

        this.target = null;
    }
}
