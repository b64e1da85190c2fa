/*
 * Binds WatchNewCareActivity's tip label and phone number field, and forwards each finished text
 * edit in that field to the activity's nickNameChange. The same view is stored twice: cast onto
 * the target for its own use, and kept raw here so unbind can remove the text watcher. unbind
 * nulls the target fields, then detaches the watcher.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.library.view.ClearEditText;
import com.sq580.user.R;

public class WatchNewCareActivity_ViewBinding implements Unbinder {
    public WatchNewCareActivity target;

    public View phoneNumView;

    /**
     * Kept so the exact instance added in the constructor can be passed to
     * removeTextChangedListener; a new watcher would not match.
     */
    public TextWatcher nickNameWatcher;

    public WatchNewCareActivity_ViewBinding(final WatchNewCareActivity target, View source) {
        this.target = target;

        View view;
        target.mTipTv = Utils.findRequiredViewAsType(source, R.id.watch_tip_tv, "field 'mTipTv'", TextView.class);
        // One lookup serves both the field and the watcher, which is why the raw view is kept
        // before it is cast.
        view = Utils.findRequiredView(source, R.id.bind_no_et, "field 'mPhoneNumEt' and method 'nickNameChange'");
        target.mPhoneNumEt = Utils.castView(view, R.id.bind_no_et, "field 'mPhoneNumEt'", ClearEditText.class);
        this.phoneNumView = view;
        // Only afterTextChanged forwards; the other two callbacks are empty, so nickNameChange
        // receives the final Editable once per edit.
        nickNameWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2,
                                          int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.nickNameChange(p0);
            }
        };
        ((TextView) view).addTextChangedListener(nickNameWatcher);
    }

    @Override
    public void unbind() {
        WatchNewCareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTipTv = null;
        target.mPhoneNumEt = null;

        ((TextView) phoneNumView).removeTextChangedListener(nickNameWatcher);
        // The watcher is removed before both references are dropped; nulling phoneNumView first
        // would leave the watcher, and through it the activity, attached to the field.
        nickNameWatcher = null;
        phoneNumView = null;
    }
}
