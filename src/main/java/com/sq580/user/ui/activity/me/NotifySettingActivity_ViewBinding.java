/*
 * Binds four required ToggleButton views of NotifySettingActivity into its fields when constructed
 * and sets them back to null in unbind. No click or change listeners are attached here, and a
 * repeated unbind throws IllegalStateException.
 */
package com.sq580.user.ui.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zcw.togglebutton.ToggleButton;

public class NotifySettingActivity_ViewBinding implements Unbinder
{
    public NotifySettingActivity target;

    public NotifySettingActivity_ViewBinding(NotifySettingActivity target, View source)
    {
        this.target = target;

        // Lookups run in order, and the first missing or mistyped view throws, leaving the later
        // fields unset.
        target.mBabyTb = Utils.findRequiredViewAsType(source, 2131296381, "field 'mBabyTb'", ToggleButton.class);
        target.mPregnantTb = Utils.findRequiredViewAsType(source, 2131297236, "field 'mPregnantTb'", ToggleButton.class);
        target.mPressureTb = Utils.findRequiredViewAsType(source, 2131297238, "field 'mPressureTb'", ToggleButton.class);
        target.mSugarTb = Utils.findRequiredViewAsType(source, 2131297554, "field 'mSugarTb'", ToggleButton.class);
    }

    @Override
    public void unbind()
    {
        NotifySettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBabyTb = null;
        target.mPregnantTb = null;
        target.mPressureTb = null;
        target.mSugarTb = null;
    }
}
