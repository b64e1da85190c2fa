/*
 * Binds three required ToggleButton views of SecretSettingActivity into its fields on construction
 * and nulls them in unbind. No listeners are attached, so unbind only drops references. Because
 * target is cleared before the fields, a second unbind call throws IllegalStateException instead
 * of doing nothing.
 */
package com.sq580.user.ui.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zcw.togglebutton.ToggleButton;

public class SecretSettingActivity_ViewBinding implements Unbinder
{
    public SecretSettingActivity target;

    public SecretSettingActivity_ViewBinding(SecretSettingActivity target, View source)
    {
        this.target = target;

        target.mHealthFileTb = Utils.findRequiredViewAsType(source, 2131296798, "field 'mHealthFileTb'", ToggleButton.class);
        target.mBloodPressureTb = Utils.findRequiredViewAsType(source, 2131296406, "field 'mBloodPressureTb'", ToggleButton.class);
        target.mBloodSugarTb = Utils.findRequiredViewAsType(source, 2131296407, "field 'mBloodSugarTb'", ToggleButton.class);
    }

    @Override
    public void unbind()
    {
        SecretSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHealthFileTb = null;
        target.mBloodPressureTb = null;
        target.mBloodSugarTb = null;
    }
}
