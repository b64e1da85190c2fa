/*
 * Adapts Sq580Observer so callers override only the callbacks they need: each of the four
 * constructors forwards straight to the matching super constructor, and onResponse and onError are
 * left empty.
 */
package com.sq580.user.net.retrofit;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;

public class DefaultImlObserver<T> extends Sq580Observer<T> {

    /**
     * Passes true to the boolean super constructor, so it is equivalent to
     * DefaultImlObserver(true).
     */
    public DefaultImlObserver() {
        super(true);
    }

    public DefaultImlObserver(BaseCompatFragment baseCompatFragment) {
        super(baseCompatFragment);
    }

    public DefaultImlObserver(BaseCompatActivity baseCompatActivity) {
        super(baseCompatActivity);
    }

    public DefaultImlObserver(boolean showDialog) {
        super(showDialog);
    }

    @Override
    public void onResponse(T response) {
    }

    @Override
    public void onError(int errCode, String errMes) {

    }
}
