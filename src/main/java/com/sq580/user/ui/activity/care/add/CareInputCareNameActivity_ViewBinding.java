/*
 * Binds the care-name screen: it finds the required name edit text, stores it in the activity, and
 * forwards every completed text change to onTextChange. The watcher and its view stay on the
 * binder so unbind can detach that exact listener, and unbind works only once.
 */
package com.sq580.user.ui.activity.care.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class CareInputCareNameActivity_ViewBinding implements Unbinder {
    public CareInputCareNameActivity target;

    public View careNameView;
    public TextWatcher careNameTextWatcher;

    public CareInputCareNameActivity_ViewBinding(final CareInputCareNameActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_care_name, "field 'mCareNameEt' and method 'onTextChange'");
        // castView throws with the quoted description if the view found under this id is not an
        // EditText.
        target.mCareNameEt = Utils.castView(view, R.id.et_care_name, "field 'mCareNameEt'", EditText.class);
        careNameView = view;
        careNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onTextChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(careNameTextWatcher);
    }

    @Override
    public void unbind() {
        CareInputCareNameActivity target = this.target;
        // Throws on a repeated unbind, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCareNameEt = null;

        ((TextView) careNameView).removeTextChangedListener(careNameTextWatcher);
        careNameTextWatcher = null;
        careNameView = null;
    }
}
