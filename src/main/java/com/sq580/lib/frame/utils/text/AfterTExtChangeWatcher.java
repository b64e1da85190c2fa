/*
 * Leaves the other two TextWatcher methods empty, so subclasses implement only afterTextChanged.
 */
package com.sq580.lib.frame.utils.text;

import android.text.TextWatcher;

/**
 * 只关心 afterTextChanged 的 TextWatcher
 */
public abstract class AfterTExtChangeWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
