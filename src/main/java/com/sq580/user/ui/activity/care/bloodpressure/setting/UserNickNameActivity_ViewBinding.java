/*
 * Stores the two nickname edit fields of UserNickNameActivity from the given view tree and nulls
 * them again on unbind. The two lookups are independent, and the order of assignment has no
 * effect.
 */
package com.sq580.user.ui.activity.care.bloodpressure.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.library.view.ClearEditText;
import com.sq580.user.R;

public class UserNickNameActivity_ViewBinding implements Unbinder {
    public UserNickNameActivity target;

    public UserNickNameActivity_ViewBinding(UserNickNameActivity target, View source) {
        this.target = target;

        target.mBpUserOneEt = Utils.findRequiredViewAsType(source, R.id.bp_user_one_et, "field 'mBpUserOneEt'", ClearEditText.class);
        target.mBpUserTwoEt = Utils.findRequiredViewAsType(source, R.id.bp_user_two_et, "field 'mBpUserTwoEt'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        UserNickNameActivity target = this.target;
        // A null target means unbind already ran; throwing here makes a double release visible
        // instead of silently nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBpUserOneEt = null;
        target.mBpUserTwoEt = null;
    }
}
