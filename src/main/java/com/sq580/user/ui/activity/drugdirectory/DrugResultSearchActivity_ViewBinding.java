/*
 * Binds the ll_social layout and the tv_drugname text view of the drug result screen into its
 * activity, and clears them again on unbind. There are no click handlers, so the binding keeps no
 * view reference of its own.
 */
package com.sq580.user.ui.activity.drugdirectory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class DrugResultSearchActivity_ViewBinding implements Unbinder
{
    public DrugResultSearchActivity target;

    public DrugResultSearchActivity_ViewBinding(DrugResultSearchActivity target, View source)
    {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is absent or the view is not a
        // LinearLayout.
        target.llSocial = Utils.findRequiredViewAsType(source, R.id.ll_social, "field 'llSocial'", LinearLayout.class);
        target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drugname, "field 'tvDrugName'", TextView.class);
    }

    @Override
    public void unbind()
    {
        DrugResultSearchActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this first makes any later unbind throw "Bindings already cleared."
        this.target = null;

        target.llSocial = null;
        target.tvDrugName = null;
    }
}
