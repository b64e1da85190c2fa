/*
 * Web-view handler that accepts every bridge action and performs no work for it.
 */
package com.sq580.user.ui.activity.webview.presenter;

import com.sq580.jsbridge.CallBackFunction;
import com.sq580.user.ui.activity.webview.BaseWvActivity;

import java.util.Objects;

public class DoctorTeamIml extends BaseWvIml {


    public DoctorTeamIml(BaseWvActivity wvActivity) {
        super(wvActivity);
    }

    @Override
    public void handleAction(String action, String message, CallBackFunction function, BaseWvActivity wvActivity) {
        // The only effect is that a null action throws a NullPointerException.
        Objects.requireNonNull(action);
    }
}
