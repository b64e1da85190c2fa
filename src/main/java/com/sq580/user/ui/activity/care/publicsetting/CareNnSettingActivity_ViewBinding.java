/*
 * Stores the single nickname edit field of CareNnSettingActivity from the given view tree and
 * nulls it again on unbind.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.library.view.ClearEditText;
import com.sq580.user.R;

public class CareNnSettingActivity_ViewBinding implements Unbinder {
    public CareNnSettingActivity target;

    public CareNnSettingActivity_ViewBinding(CareNnSettingActivity target, View source) {
        this.target = target;

        target.mNickNameEt = Utils.findRequiredViewAsType(source, R.id.nick_name_et, "field 'mNickNameEt'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        CareNnSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity must not touch mNickNameEt, since unbind leaves it null.
        target.mNickNameEt = null;
    }
}
