/*
 * Binds a single toggle button of a SafeSettingActivity by id from source and nulls it again on
 * unbind, which throws if called twice.
 */
package com.sq580.user.ui.activity.wallet.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zcw.togglebutton.ToggleButton;

public class SafeSettingActivity_ViewBinding implements Unbinder {
    public SafeSettingActivity target;

    public SafeSettingActivity_ViewBinding( SafeSettingActivity target, View source ) {
        this.target = target;

        // Throws if source has no view with this id or the view is not a ToggleButton.
        target.mSafeSettingTb = Utils.findRequiredViewAsType( source, 2131297356, "field 'mSafeSettingTb'", ToggleButton.class );
    }

    @Override
    public void unbind() {
        SafeSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mSafeSettingTb = null;
    }
}
